// Stand-in: obfuscated name for androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader (a = context; the code loads the font itself).
package I0;

import android.content.Context;

public final class b_2 {
    public final Context a;

    public b_2(Context context) {
        a = context.getApplicationContext();
    }
}
