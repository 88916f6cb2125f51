/*
 * Three device kinds, each holding one fixed int in iconRes.
 */
package app.chat.ui;

public enum DeviceType {
    Browser(2131558673),
    Terminal(2131558672),
    Phone(2131558671);

    public final int iconRes;

    DeviceType(int iconRes) {
        this.iconRes = iconRes;
    }
}
