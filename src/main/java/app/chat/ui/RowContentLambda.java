/*
 * Re-invokes MessageComposables.animateBanner with the captured CloudFailure, dark-theme flag and
 * background color, plus the composer given to e. $$changed goes through K.d_2.a0 with its lowest
 * bit set, while $$default is passed unchanged.
 */
package app.chat.ui;

import app.chat2.CloudFailure;

public final class RowContentLambda implements m3.e_2 {
    public final long $backgroundColor;

    public final boolean $isDarkTheme;

    public final int $$changed;

    public final CloudFailure $state;

    public final int $$default;

    public RowContentLambda(CloudFailure cloudState, boolean isDarkTheme, long backgroundColor, int changed, int defaults) {
        this.$state = cloudState;
        this.$isDarkTheme = isDarkTheme;
        this.$backgroundColor = backgroundColor;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object e(Object composerObj, Object flags) {
        K.p_2 composer = (K.p_2) composerObj;
        MessageComposables.animateBanner(this.$state, this.$isDarkTheme, this.$backgroundColor, composer, K.d_2.a0(this.$$changed | 1), this.$$default);
        return Z2.z_2.a;
    }
}
