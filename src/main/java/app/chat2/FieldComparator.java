/*
 * A single-key comparator chosen by switching_field. Case 0 orders CloudMessage by ts. Case 1
 * orders CloudUser by whether it is busy, meaning pending above 0 or any reaction events. Any
 * other value orders Candidate by whether it has unread messages. Case 1 and the default pass t2's
 * key first, the reverse of case 0.
 */
package app.chat2;

import java.util.Comparator;

public final class FieldComparator<T> implements Comparator<T> {
    public final int switching_field;

    public FieldComparator(int i) {
        this.switching_field = i;
    }

    @Override
    public final int compare(T t, T t2) {
        switch (this.switching_field) {
            case 0:
                return K1.f_2.m(((CloudMessage) t).ts, ((CloudMessage) t2).ts);
            case 1: {
                CloudUser cloudUser = (CloudUser) t2;
                Boolean busy = cloudUser.pending > 0 || !cloudUser.reactionEvents.isEmpty();
                CloudUser cloudUser2 = (CloudUser) t;
                return K1.f_2.m(busy, cloudUser2.pending > 0 || !cloudUser2.reactionEvents.isEmpty());
            }
            default:
                return K1.f_2.m(((Candidate) t2).unreadCount > 0, ((Candidate) t).unreadCount > 0);
        }
    }
}
