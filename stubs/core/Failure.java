// Stand-in: kotlin.Result.Failure under another package (a Z2.l_2).
package core;

public final class Failure extends Z2.l_2 {
    public Failure(Throwable exception) { super(exception); }
}
