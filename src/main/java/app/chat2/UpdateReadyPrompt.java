package app.chat2;

/** The check found a newer version: the dialog offers to install it (or to do it later). */
public final class UpdateReadyPrompt extends UpdatePrompt {
    public final AppUpdateInfo info;

    public UpdateReadyPrompt(AppUpdateInfo info) {
        super(R.string.update_install_prompt, info.versionName);
        this.info = info;
    }
}
