package app.chat.ui;

import enums.EntryList;

/** The handles drawn on the crop rectangle, one per {@link Anchor}, with the sides each sits on. */
public enum CropHandle {
    NorthWest, North, NorthEast, East, SouthEast, South, SouthWest, West;

    public static final EntryList entries = new EntryList(values());
    public final boolean alignLeft;
    public final boolean alignTop;
    public final boolean alignRight;
    public final boolean alignBottom;

    CropHandle() {
        Anchor anchor = Anchor.valueOf(name());
        this.alignLeft = anchor.left;
        this.alignTop = anchor.top;
        this.alignRight = anchor.right;
        this.alignBottom = anchor.bottom;
    }
}
