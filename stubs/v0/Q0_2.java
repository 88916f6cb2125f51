// Stand-in: obfuscated name for androidx.compose.ui.platform.ViewConfiguration as the code implements it (a touchSlop, b handwritingSlop, c maximumFlingVelocity, d handwritingGestureLineMargin, e doubleTapMinTimeMillis, f doubleTapTimeoutMillis, g longPressTimeoutMillis, h minimumTouchTargetSize).
package v0;

import androidx.compose.ui.platform.ViewConfiguration;
import java.lang.reflect.Proxy;
import ui.Real;

public interface Q0_2 {
    float a();
    float b();
    float c();
    float d();
    long e();
    long f();
    long g();
    long h();

    /** A real configuration seen as a Q0_2. */
    static Q0_2 of(ViewConfiguration v) {
        return new Q0_2() {
            public float a() { return v.getTouchSlop(); }
            public float b() { return v.getHandwritingSlop(); }
            public float c() { return v.getMaximumFlingVelocity(); }
            public float d() { return v.getHandwritingGestureLineMargin(); }
            public long e() { return v.getDoubleTapMinTimeMillis(); }
            public long f() { return v.getDoubleTapTimeoutMillis(); }
            public long g() { return v.getLongPressTimeoutMillis(); }
            public long h() { return (Long) Real.on(v, "getMinimumTouchTargetSize-MYxV2XQ"); }
        };
    }

    /** A Q0_2 as a real configuration. */
    static ViewConfiguration real(Q0_2 q) {
        return (ViewConfiguration) Proxy.newProxyInstance(ViewConfiguration.class.getClassLoader(), new Class<?>[] {ViewConfiguration.class}, (p, m, args) -> switch (m.getName()) {
            case "getTouchSlop" -> q.a();
            case "getHandwritingSlop" -> q.b();
            case "getMaximumFlingVelocity" -> q.c();
            case "getHandwritingGestureLineMargin" -> q.d();
            case "getDoubleTapMinTimeMillis" -> q.e();
            case "getDoubleTapTimeoutMillis" -> q.f();
            case "getLongPressTimeoutMillis" -> q.g();
            case "getMinimumTouchTargetSize-MYxV2XQ" -> q.h();
            case "equals" -> p == args[0];
            case "hashCode" -> System.identityHashCode(p);
            default -> q.toString();
        });
    }
}
