/*
 * Immutable holder of an on/off flag, a shadow style and a FlagAction kept as tint, with no
 * behaviour of its own.
 */
package app.chat.ui;

import app.call.FlagAction;

public final class ShadowParams {
    public final boolean enabled;
    public final ShadowStyle spec;
    public final FlagAction tint;

    public ShadowParams(boolean enabled, ShadowStyle spec, FlagAction callUiAction) {
        this.enabled = enabled;
        this.spec = spec;
        this.tint = callUiAction;
    }
}
