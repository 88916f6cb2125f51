/*
 * Re-invokes InlineImages.InlineImage with the eleven values captured at construction and the
 * composer given to e. $$changed has its lowest bit set before going through K.d_2.a0, while
 * $$default goes through K.d_2.a0 without that change.
 */
package app.chat.ui;

import java.util.List;

import app.chat2.CloudImage;

public final class TextFieldCall implements m3.e_2 {
    public final int $$changed;

    public final int $$default;

    public final m3.a_2 $onLeadingClick;

    public final m3.a_2 $onTrailingClick;

    public final List $options;

    public final m3.f_2 $optionRow;

    public final m3.c_2 $onSelect;

    public final y.d_2 $selection;

    public final W.q $modifier;

    public final CloudImage $textStyle;

    public final String $value;

    public final String $label;

    public final m3.c_2 $onValueChange;

    /**
     * Parameters are taken in the exact order that e passes them on, which differs from the order
     * the fields are declared in; changed and defaults are the two trailing ints.
     */
    public TextFieldCall(String value, CloudImage textStyle, y.d_2 selection, String label, m3.c_2 onValueChange, W.q modifier, m3.a_2 onLeadingClick, m3.a_2 onTrailingClick, List options, m3.c_2 onSelect, m3.f_2 optionRow, int changed, int defaults) {
        this.$value = value;
        this.$textStyle = textStyle;
        this.$selection = selection;
        this.$label = label;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$onLeadingClick = onLeadingClick;
        this.$onTrailingClick = onTrailingClick;
        this.$options = options;
        this.$onSelect = onSelect;
        this.$optionRow = optionRow;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object e(Object composerObj, Object flags) {
        K.p_2 composer = (K.p_2) composerObj;
        InlineImages.InlineImage(this.$value, this.$textStyle, this.$selection, this.$label, this.$onValueChange, this.$modifier, this.$onLeadingClick, this.$onTrailingClick, this.$options, this.$onSelect, this.$optionRow, composer, K.d_2.a0(this.$$changed | 1), K.d_2.a0(this.$$default));
        return Z2.z_2.a;
    }
}
