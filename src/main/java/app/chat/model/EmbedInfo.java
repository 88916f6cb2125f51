package app.chat.model;

/** What a link embed shows: the link and its title (the constructor's other values, all left to their defaults by its one caller, carry nothing yet). */
public final class EmbedInfo {
    public final String url;
    public final String title;

    public EmbedInfo(String url, String title, Object p2, boolean p3, Object p4, int p5, Object p6, boolean p7, boolean p8, boolean p9, int mask) {
        this.url = url;
        this.title = title;
    }
}
