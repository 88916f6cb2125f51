// Stand-in: androidx.compose.runtime.internal.ComposableLambdaImpl under another name (an S.a_2).
package lambda;

public class ComposableLambda extends S.a_2 {
    public ComposableLambda(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
