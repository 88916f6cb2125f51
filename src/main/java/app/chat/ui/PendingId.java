/*
 * Holds a non-null id and a page that is not checked; zoomStart is always 0 as built here.
 */
package app.chat.ui;

import app.chat2.CloudImage;
import n3.Intrinsics;

/** An [id] together with its page. */
public final class PendingId {
    public final String id; public final CloudImage page; public final long zoomStart;

    public PendingId(String id, CloudImage page) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.page = page;
        zoomStart = 0L;
    }
}
