// Stand-in: invented name for androidx.profileinstaller.ProfileInstaller.writeProfile with a silent diagnostics callback.
package install;

import android.content.Context;
import androidx.profileinstaller.ProfileInstaller;
import java.util.concurrent.Executor;

public final class Installer {
    public static final ProfileInstaller.DiagnosticsCallback DEFAULT_CALLBACK = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {}

        @Override
        public void onResultReceived(int code, Object data) {}
    };

    private Installer() {}

    /**
     * force is ignored; the three-argument writeProfile called here writes without forcing.
     */
    public static void install(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callback, boolean force) {
        ProfileInstaller.writeProfile(context, executor, callback);
    }
}
