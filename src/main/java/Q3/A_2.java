package Q3;

/**
 * A message button: a is its id, b its label, c the value it sends.
 */
public final class A_2 {
    public final String a;
    public final String b;
    public final String c;

    public A_2(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
