/*
 * Holds one static SingletonHolder whose getInstance lazily creates the shared ReactionStore. The
 * store is checked once without a lock and again while holding this holder's lock, so concurrent
 * first calls build only one store. The Context of the call that builds it is kept, and later
 * contexts are ignored.
 */
package app.chat.ui;

import android.content.Context;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE;

    public static String lastKey;
    public static BitmapResult cachedResult;

    static {
        SingletonHolder singletonHolder = new SingletonHolder();
        INSTANCE = singletonHolder;
    }

    public SingletonHolder() {
    }

    public ReactionStore getInstance(Context context) {
        ReactionStore reactionStore = ReactionStore.instance;
        if (reactionStore == null) {
            synchronized (this) {
                ReactionStore reactionStore2 = ReactionStore.instance;
                if (reactionStore2 == null) {
                    reactionStore2 = new ReactionStore(context);
                    ReactionStore.instance = reactionStore2;
                }
                return reactionStore2;
            }
        }
        return reactionStore;
    }
}
