/*
 * Holds two channel version names as a fixed list, calls_v2 before calls_v1.
 */
package app.call;

import app.support.CollectionsKt;

import java.util.List;

public abstract class CallApiVersions {
    public static final List CHANNEL_VERSIONS = CollectionsKt.listOf(new String[]{"calls_v2", "calls_v1"});
}
