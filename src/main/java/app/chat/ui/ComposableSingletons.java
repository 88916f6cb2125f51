/*
 * Holds six shared composable wrappers, each an S.a_2 built once at class load from a fixed
 * integer key, a SingletonLambdaA or SingletonLambdaB member and false, so every caller reads the
 * same instance.
 */
package app.chat.ui;

public abstract class ComposableSingletons {
    public static final S.a_2 lambda1 = new S.a_2(373801628, SingletonLambdaA.e, false);
    public static final S.a_2 lambda2 = new S.a_2(1945075141, SingletonLambdaA.f, false);
    public static final S.a_2 lambda3 = new S.a_2(-1055473308, SingletonLambdaA.g, false);
    public static final S.a_2 lambda4 = new S.a_2(238945539, SingletonLambdaA.h, false);
    public static final S.a_2 lambda5 = new S.a_2(579893883, SingletonLambdaA.i, false);
    public static final S.a_2 lambda6 = new S.a_2(-2137973499, SingletonLambdaB.e, false);
}
