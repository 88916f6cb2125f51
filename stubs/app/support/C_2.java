// Stand-in: obfuscated name for the value app.chat.StateMapper (mode 1) wraps each emitted list in; its library class can't be told from the code (nothing builds that mapper), so a plain holder of the list.
package app.support;

import java.util.List;

public final class C_2 {
    public final List<?> a;

    public C_2(List<?> a) { this.a = a; }
}
