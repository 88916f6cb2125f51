package P;

/** The P2P engine's queue of unsent messages (TimedText, oldest first), kept to at most {@code a} entries. */
public class m_2 {
    /** Capacity. */
    public int a;
    /** The queue, an a3.k_2 (ArrayDeque). */
    public Object b;
}
