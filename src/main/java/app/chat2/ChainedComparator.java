/*
 * Builds multi-key orderings. It wraps another comparator and, only when that comparator returns
 * 0, breaks the tie on a further field chosen by switching_field. Cases 0 to 3 break ties on
 * CloudUser by lowercased name, login, preview timestamp and online flag. Case 4 uses Candidate
 * previewTimestamp, and case 5 and the default use B0.p_2 fields. Nesting instances chains keys,
 * and each key is consulted only when all earlier ones tie.
 */
package app.chat2;

import java.util.Comparator;
import java.util.Locale;

public final class ChainedComparator<T> implements Comparator<T> {
    public final int switching_field;
    public final Comparator<T> delegate;

    /**
     * Without an explicit selector the comparator uses case 5, which requires B0.p_2 elements.
     */
    public ChainedComparator(Comparator<T> comparator) {
        this.switching_field = 5;
        this.delegate = comparator;
    }

    public ChainedComparator(Comparator<T> comparator, int i) {
        this.switching_field = i;
        this.delegate = comparator;
    }

    @Override
    public final int compare(T t, T t2) {
        switch (this.switching_field) {
            case 0: {
                int iCompare = ((ChainedComparator<T>) this.delegate).compare(t, t2);
                if (iCompare == 0) {
                    // Lowercasing with Locale.ROOT gives the same key on every device locale,
                    // avoiding the Turkish dotless i.
                    String strToLowerCase = ((CloudUser) t).name.toLowerCase(Locale.ROOT);
                    n3.j_2.d(strToLowerCase, "toLowerCase(...)");
                    String strToLowerCase2 = ((CloudUser) t2).name.toLowerCase(Locale.ROOT);
                    n3.j_2.d(strToLowerCase2, "toLowerCase(...)");
                    iCompare = K1.f_2.m(strToLowerCase, strToLowerCase2);
                }
                return iCompare;
            }
            case 1: {
                int iCompare2 = ((ChainedComparator<T>) this.delegate).compare(t, t2);
                return iCompare2 == 0 ? K1.f_2.m(((CloudUser) t).login, ((CloudUser) t2).login) : iCompare2;
            }
            case 2: {
                int iCompare3 = ((FieldComparator<T>) this.delegate).compare(t, t2);
                if (iCompare3 == 0) {
                    // A user without a preview counts as timestamp 0. t2's value is passed to
                    // K1.f_2.m first, the reverse of the argument order used in cases 0 and 1.
                    CloudPreview preview = ((CloudUser) t2).preview;
                    Long lValueOf = preview != null ? Long.valueOf(preview.ts) : Long.valueOf(0L);
                    CloudPreview preview2 = ((CloudUser) t).preview;
                    iCompare3 = K1.f_2.m(lValueOf, preview2 != null ? Long.valueOf(preview2.ts) : Long.valueOf(0L));
                }
                return iCompare3;
            }
            case 3: {
                int iCompare4 = ((ChainedComparator<T>) this.delegate).compare(t, t2);
                // The online flags are also passed with t2 first, as are the Candidate timestamps
                // in case 4.
                return iCompare4 == 0 ? K1.f_2.m(Boolean.valueOf(((CloudUser) t2).online), Boolean.valueOf(((CloudUser) t).online)) : iCompare4;
            }
            case 4: {
                int iCompare5 = ((FieldComparator<T>) this.delegate).compare(t, t2);
                return iCompare5 == 0 ? K1.f_2.m(Long.valueOf(((Candidate) t2).previewTimestamp), Long.valueOf(((Candidate) t).previewTimestamp)) : iCompare5;
            }
            case 5: {
                // Only this case calls the delegate through the plain Comparator interface without
                // a cast.
                int iCompare6 = this.delegate.compare(t, t2);
                if (iCompare6 == 0) {
                    u0.D_2 first = ((B0.p_2) t).c;
                    u0.D_2 second = ((B0.p_2) t2).c;
                    iCompare6 = u0.D_2.L.compare(first, second);
                }
                return iCompare6;
            }
            default: {
                int iCompare7 = ((ChainedComparator<T>) this.delegate).compare(t, t2);
                return iCompare7 == 0 ? K1.f_2.m(Integer.valueOf(((B0.p_2) t).g), Integer.valueOf(((B0.p_2) t2).g)) : iCompare7;
            }
        }
    }
}
