// Stand-in: obfuscated name for dagger's InstanceFactory (d = the instance, get returns it).
package O;

public final class e_2 implements javax.inject.Provider<Object> {
    public final Object d;

    public e_2(Object instance) { d = instance; }

    @Override public Object get() { return d; }
}
