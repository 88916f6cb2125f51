// Stand-in: kotlin.Result under another package (same as Z2.m_2).
package Z2;

public final class Result extends m_2 {
    public Result(Object value) { super(value); }
}
