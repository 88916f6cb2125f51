// Effect of rememberEmojiIndex: starts loading the emoji catalog once per process.
package app.chat.ui;

import android.content.Context;

public final class LoadEmojiIndexEffect implements m3.e_2 {
    private final Context context;

    public LoadEmojiIndexEffect(Context context, kotlin.coroutines.Continuation completion) {
        this.context = context;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        // Once a catalog is published, the null check skips everything. compareAndSet lets only
        // one caller flip catalogLoading from false to true, so concurrent effects start one
        // loader while the flag stays set.
        if (EmojiAssets.catalogFlow.getValue() == null && EmojiAssets.catalogLoading.compareAndSet(false, true)) {
            // The loader is given the application context, not the caller's context.
            y3.C_2.v(EmojiAssets.scope, null, null, new EmojiCatalogLoader(context.getApplicationContext(), null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
