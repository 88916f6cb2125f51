// The message menu's row and time format, under the names DropdownMenuContent uses (both live in MessageComposables).
package app.chat.ui;

public final class MessageMenu {
    public static final java.text.SimpleDateFormat timeFormat = MessageComposables.timeFormat;

    private MessageMenu() {}

    public static void MenuItem(i0.f_2 icon, String label, long tint, boolean enabled, m3.a_2 onClick, K.p_2 composer, int changed, int defaults) {
        MessageComposables.MenuEntry(icon, label, tint, enabled, onClick, composer, changed, defaults);
    }
}
