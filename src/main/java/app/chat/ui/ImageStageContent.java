/*
 * Wraps the editor stage as a three-argument callback. d casts its second argument to the
 * composer, then either calls composer.R() or draws ImageDefaults.EditorStage with the three held
 * states.
 */
package app.chat.ui;

/** Content of the image editor's stage box: {@link ImageDefaults#EditorStage} over the editor, the bitmap and the load-failure flag. */
public final class ImageStageContent implements m3.f_2 {
    public final EditorState editorState;
    public final K.b0_2 bitmapState;
    public final K.b0_2 failedState;
    public final int kind;

    public ImageStageContent(EditorState editorState, K.b0_2 bitmapState, K.b0_2 failedState, int kind) {
        this.editorState = editorState;
        this.bitmapState = bitmapState;
        this.failedState = failedState;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object composerArg, Object changed) {
        K.p_2 composer = (K.p_2) composerArg;
        // Only bits 1 and 16 of the changed flags are tested. The stage is drawn unless bit 16 is
        // set, bit 1 is clear and composer.D() is true.
        if ((((Number) changed).intValue() & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            ImageDefaults.EditorStage(editorState, bitmapState, failedState, composer, 0);
        }
        return Z2.z_2.a;
    }
}
