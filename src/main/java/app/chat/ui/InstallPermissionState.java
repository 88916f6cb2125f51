// What rememberInstallPermission hands the update section: whether the app may install packages, and the actions that open the setting or install (FlagAction 2).
package app.chat.ui;

public final class InstallPermissionState {
    public final boolean granted;
    public final m3.a_2 openSettings;
    public final m3.Function0 request;

    public InstallPermissionState(boolean granted, m3.a_2 openSettings, m3.Function0 request) {
        this.granted = granted;
        this.openSettings = openSettings;
        this.request = request;
    }
}
