/*
 * Captures the splash state values and the activity once, then on each g() call hands all five to
 * MainActivity.shouldHoldSplash and returns its answer.
 */
package app.chat;

import net.meltador.android.MainActivity;

public final class ActivityUpdateCallback implements d1.d_2 {
    public final boolean ready;
    public final boolean failed;
    public final Throwable error;
    public final long startedAt;
    public final MainActivity activity;

    public ActivityUpdateCallback(boolean ready, boolean failed, Throwable error, long startedAt, MainActivity activity) {
        this.ready = ready;
        this.failed = failed;
        this.error = error;
        this.startedAt = startedAt;
        this.activity = activity;
    }

    @Override
    public final boolean g() {
        // The fields are final, so every call reuses the values captured at construction.
        return MainActivity.shouldHoldSplash(this.ready, this.failed, this.error, this.startedAt, this.activity);
    }
}
