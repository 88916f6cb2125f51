// Stand-in: obfuscated name for com.google.firebase.components.Component as the cycle check reads it (b = provided interfaces, e = instantiation, c = dependencies).
package C2;

import java.util.Set;

public final class b_2 {
    public final Set<Object> b;
    public final int e;
    public final Set<Dependency> c;

    public b_2(Set<Object> provided, int instantiation, Set<Dependency> dependencies) {
        b = provided;
        e = instantiation;
        c = dependencies;
    }

    public static final class Dependency {
        public final Object a;
        public final int b;
        public final int c;

        public Dependency(Object anInterface, int type, int injection) {
            a = anInterface;
            b = type;
            c = injection;
        }
    }
}
