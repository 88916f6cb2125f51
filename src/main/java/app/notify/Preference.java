/*
 * Holds a string key and a possibly null Long value. equals checks identity and type, then passes
 * the key pair and the value pair to n3.j_2.a, and hashCode uses the same two fields.
 */
package app.notify;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Preference)) {
            return false;
        }
        if(!n3.j_2.a(this.key, ((Preference)other).key)) {
            return false;
        }
        return n3.j_2.a(this.value, ((Preference)other).value);
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        Long value = this.value;
        // A null value adds nothing, so the result is the key hash times 31 (0x1F). Otherwise the
        // value hash is added after that multiply.
        return value == null ? result * 0x1F : result * 0x1F + value.hashCode();
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ')';
    }
}
