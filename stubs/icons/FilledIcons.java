// Stand-in: invented name for the cache field of Icons.Filled.MarkChatUnread (the code builds the vector on first use).
package icons;

public final class FilledIcons {
    public static vector.ImageVector markChatUnread;

    private FilledIcons() {}
}
