// Stand-in: invented name for com.google.firebase.installations.Utils (hands on to it).
package O2;

import com.google.firebase.installations.Utils;

import java.util.regex.Pattern;

import h2.AppContext;

public final class ClockHolder {
    public static final Pattern pattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static ClockHolder instance;
    private final Utils utils;

    public ClockHolder(AppContext clock) {
        utils = Utils.getInstance(clock);
    }
}
