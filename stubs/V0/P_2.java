// Stand-in: obfuscated name for androidx.core.app.Person (a name, b icon, c uri, d key, e bot, f important).
package V0;

import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

public final class P_2 {
    public CharSequence a;
    public IconCompat b;
    public String c;
    public String d;
    public boolean e;
    public boolean f;

    public final Person r() { return new Person.Builder().setName(a).setIcon(b).setUri(c).setKey(d).setBot(e).setImportant(f).build(); }
}
