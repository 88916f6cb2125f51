/*
 * Builds four composable icon lambdas for the P2P chat top bar, each pairing a filled Material
 * icon with a localised description. The icon helper wraps each lambda in S.a_2 under a fixed key,
 * and all four are created once when the class loads.
 */
package app.chat.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons of the P2P chat top bar actions (ComposeSlot kind 0, in the slots SettingsContent fills): cloud chat, send a file, nudge, settings. */
public final class ChatComposables {
    /**
     * The keys run consecutively, so no two of these lambdas share a key.
     */
    public static final S.a_2 firstActionIcon = icon(-1560512287, androidx.compose.material.icons.filled.CloudKt.getCloud(Icons.Filled.INSTANCE), R.string.p2p_cloud_chat);
    public static final S.a_2 secondActionIcon = icon(-1560512286,
            androidx.compose.material.icons.filled.AttachFileKt.getAttachFile(Icons.Filled.INSTANCE), R.string.p2p_send_file);
    public static final S.a_2 thirdActionIcon = icon(-1560512285,
            androidx.compose.material.icons.filled.VibrationKt.getVibration(Icons.Filled.INSTANCE), R.string.p2p_nudge);
    public static final S.a_2 fourthActionIcon = icon(-1560512284,
            androidx.compose.material.icons.filled.SettingsKt.getSettings(Icons.Filled.INSTANCE), R.string.title_settings);

    private ChatComposables() {}

    private static S.a_2 icon(int key, ImageVector vector, int description) {
        return new S.a_2(key, (m3.e_2) (composerArg, changedArg) -> {
            K.p_2 composer = (K.p_2) composerArg;
            // The draw is skipped through R() when the changed bits masked by 3 equal 2 and D()
            // returns true. Otherwise the icon is drawn with its description resolved through the
            // composer.
            if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                H.x0_2.a(vector, t1.i_2.c(description, composer), null, 0L, composer, 0, 12);
            } else {
                composer.R();
            }
            return Z2.z_2.a;
        }, false);
    }
}
