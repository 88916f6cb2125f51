package app.chat.ui;

/** Texts of the update section. */
public final class UpdateSingletons {
    public static final S.a_2 grantPermissionLabel = ButtonLabels.allow.content;

    private UpdateSingletons() {}
}
