// Stand-in: obfuscated name for kotlin.reflect.KProperty.
package t3;

public interface e_2 extends kotlin.reflect.KProperty<Object> {
}
