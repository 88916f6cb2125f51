// Stand-in: kotlin.jvm.functions.Function0 under another package (invoke also named a; the supertype of m3.a_2).
package m3;

@SuppressWarnings("rawtypes")
public interface Function0 extends Z2.e_2, kotlin.jvm.functions.Function0 {
    default Object a() { return invoke(); }

    @Override
    default Object invoke() { return a(); }
}
