/*
 * Orders CloudUser values by one of two keys chosen by sortKey: 0 compares the timestamps of their
 * previews, and any other value compares their blocked fields, both through K1.f_2.m.
 */
package app.chat.ui;

import app.chat2.CloudPreview;
import app.chat2.CloudUser;
import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final int sortKey;

    public ItemComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (sortKey) {
            case 0: {
                // The value from o2 is passed first and the one from o1 second, the reverse of the
                // default branch; a user with no preview counts as timestamp 0.
                CloudPreview preview1 = ((CloudUser) o2).preview;
                Long val1;
                if (preview1 != null) {
                    val1 = Long.valueOf(preview1.ts);
                } else {
                    val1 = 0L;
                }

                CloudPreview preview2 = ((CloudUser) o1).preview;
                Long val2;
                if (preview2 != null) {
                    val2 = Long.valueOf(preview2.ts);
                } else {
                    val2 = 0L;
                }

                return K1.f_2.m(val1, val2);
            }
            default: {
                return K1.f_2.m(
                        ((CloudUser) o1).blocked,
                        ((CloudUser) o2).blocked
                );
            }
        }
    }
}
