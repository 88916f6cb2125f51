// Stand-in: invented name for kotlinx.serialization.internal.ObjectSerializer (final there, so its interface).
package serial;

public interface SingletonSerializer<T> extends kotlinx.serialization.KSerializer<T> {}
