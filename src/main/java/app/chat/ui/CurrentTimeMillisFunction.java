/*
 * A singleton Function0 that returns System.currentTimeMillis(), boxed as a Long, on each call.
 */
package app.chat.ui;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction extends n3.h_2 implements Function0 {
  /**
   * Passes arity 0, System as the owner, the method name and its JVM descriptor "()J" (no
   * arguments, returns long) to n3.h_2; the final 0 is forwarded as given.
   */
  public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

  @Override
  public final Object invoke() {
    return System.currentTimeMillis();
  }

  public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
