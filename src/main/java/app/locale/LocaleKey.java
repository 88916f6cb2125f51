/*
 * Wraps a Locale as a key whose hash code and string form both come from its language tag. equals
 * rules out null, other types and identity, then passes both tags to j_2.a.
 */
package app.locale;

import java.util.Locale;

import n3.j_2;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof LocaleKey)) {
            return false;
        } else {
            if (this == other) {
                return true;
            } else {
                return j_2.a(locale.toLanguageTag(), ((LocaleKey)other).locale.toLanguageTag());
            }
        }
    }

    @Override
    public final int hashCode() {
        // Only the language tag feeds the hash, so two wrappers over Locale objects with the same
        // tag hash alike.
        return locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return locale.toLanguageTag();
    }
}
