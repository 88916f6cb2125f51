/*
 * Each e call emits one showToggleRow per option of the setting picked by kind, marks the row
 * whose value equals selectedState's current value, and gives each row an action that writes that
 * option to settings when invoked. Kinds 0 to 3 pair an enum value with an int that becomes the
 * label through t1.i_2.c and build a DeferredAction; kind 4 walks TextScales.textScales with
 * SliderValueSetter; any other kind offers 1, 2 and 3 with SettingsSetter. selectedState must hold
 * a value of the kind's type, since kind 4 and the default cast it to Number.
 */
package app.chat.ui;

import app.chat.ColorScheme;
import app.chat.CornerStyle;
import app.chat.FontChoice;
import app.chat.SettingsStore;
import app.chat.TextScales;
import app.chat.ThemeMode;
import app.core.DeferredAction;
import java.util.Iterator;
import java.util.List;

// Composable content that lists the options of one setting as toggle rows; kind selects the setting.

public final class OptionListContent implements m3.e_2 {
    /**
     * Chooses the branch in e; it is fixed at construction, so an instance always shows the same
     * option set.
     */
    public final int kind;
    public final SettingsStore settings;
    /**
     * Read on every e call to decide which row is selected; this class never writes it.
     */
    public final K.b0_2 selectedState;

    public OptionListContent(SettingsStore settings, K.b0_2 selectedState, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.selectedState = selectedState;
    }

    @Override
    public Object e(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                K.p_2 composer = (K.p_2) arg0;
                Number n = (Number) arg1;
                int $changed = n.intValue();

                // When the low two bits of $changed equal 2 and composer.D() returns true,
                // composer.R() is called and no rows are emitted; otherwise the whole list is
                // built again.
                if (($changed & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    List<Z2.j_2> items = (List<Z2.j_2>) a3.o_2.T(
                            new Z2.j_2(ThemeMode.Auto, 2131558778),
                            new Z2.j_2(ThemeMode.Light, 2131558774),
                            new Z2.j_2(ThemeMode.Dark, 2131558772)
                    );

                    // Rows appear in list order, so Auto, Light, Dark here; reordering the pairs
                    // reorders the rows.
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        Z2.j_2 pair = (Z2.j_2) it.next();
                        ThemeMode mode = (ThemeMode) pair.d;
                        String label = t1.i_2.c(((Number) pair.e).intValue(), composer);
                        // Identity comparison is enough for enum constants, so at most one row is
                        // selected, and none if selectedState holds a value of another type.
                        boolean selected = selectedState.getValue() == mode;
                        // Each row opens a group with this per-kind key and closes it with
                        // composer.q(false) once the action is resolved; the X and q calls are
                        // paired within every iteration.
                        composer.X(-430532248);
                        // Using | rather than || makes both composer.h and composer.f run on every
                        // row.
                        boolean changed = composer.h(settings) | composer.f(mode);
                        Object remembered = composer.M();
                        // A new DeferredAction is built only when one of those calls returns true
                        // or composer.M() returns K.l_2.a; it is then stored with composer.h0, and
                        // otherwise the object from M() is reused, so a row keeps one action
                        // object across passes until then.
                        if (changed || remembered == K.l_2.a) {
                            // The int 8 goes to DeferredAction with settings and the mode; each
                            // enum kind passes a different one: 8, 9, 11 and 12.
                            remembered = new DeferredAction(settings, 8, mode);
                            composer.h0(remembered);
                        }
                        m3.a_2 action = (m3.a_2) remembered;
                        composer.q(false);
                        ComposeScreensKt.showToggleRow(label, selected, false, action, composer, 0);
                    }
                }
                break;
            }
            case 1: {
                K.p_2 composer = (K.p_2) arg0;
                Number n = (Number) arg1;
                int $changed = n.intValue();

                if (($changed & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    List<Z2.j_2> items = (List<Z2.j_2>) a3.o_2.T(
                            new Z2.j_2(ColorScheme.Paper, 2131558777),
                            new Z2.j_2(ColorScheme.Green, 2131558773),
                            new Z2.j_2(ColorScheme.Amber, 2131558770),
                            new Z2.j_2(ColorScheme.Blue, 2131558771),
                            new Z2.j_2(ColorScheme.Matrix, 2131558775),
                            new Z2.j_2(ColorScheme.Mono, 2131558776)
                    );

                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        Z2.j_2 pair = (Z2.j_2) it.next();
                        ColorScheme mode = (ColorScheme) pair.d;
                        String label = t1.i_2.c(((Number) pair.e).intValue(), composer);
                        boolean selected = selectedState.getValue() == mode;
                        // Each kind uses its own key for X, so groups from different kinds never
                        // share a key.
                        composer.X(-430523706);
                        boolean changed = composer.h(settings) | composer.f(mode);
                        Object remembered = composer.M();
                        if (changed || remembered == K.l_2.a) {
                            remembered = new DeferredAction(settings, 9, mode);
                            composer.h0(remembered);
                        }
                        m3.a_2 action = (m3.a_2) remembered;
                        composer.q(false);
                        ComposeScreensKt.showToggleRow(label, selected, false, action, composer, 0);
                    }
                }
                break;
            }
            case 2: {
                K.p_2 composer = (K.p_2) arg0;
                Number n = (Number) arg1;
                int $changed = n.intValue();

                if (($changed & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    List<Z2.j_2> items = (List<Z2.j_2>) a3.o_2.T(
                            new Z2.j_2(FontChoice.Serif, 2131558607),
                            new Z2.j_2(FontChoice.Mono, 2131558605),
                            new Z2.j_2(FontChoice.Sans, 2131558606)
                    );

                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        Z2.j_2 pair = (Z2.j_2) it.next();
                        FontChoice mode = (FontChoice) pair.d;
                        String label = t1.i_2.c(((Number) pair.e).intValue(), composer);
                        boolean selected = selectedState.getValue() == mode;
                        composer.X(-430515482);
                        boolean changed = composer.h(settings) | composer.f(mode);
                        Object remembered = composer.M();
                        if (changed || remembered == K.l_2.a) {
                            remembered = new DeferredAction(settings, 11, mode);
                            composer.h0(remembered);
                        }
                        m3.a_2 action = (m3.a_2) remembered;
                        composer.q(false);
                        ComposeScreensKt.showToggleRow(label, selected, false, action, composer, 0);
                    }
                }
                break;
            }
            case 3: {
                K.p_2 composer = (K.p_2) arg0;
                Number n = (Number) arg1;
                int $changed = n.intValue();

                if (($changed & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    List<Z2.j_2> items = (List<Z2.j_2>) a3.o_2.T(
                            new Z2.j_2(CornerStyle.Sharp, 2131558697),
                            new Z2.j_2(CornerStyle.Soft, 2131558698),
                            new Z2.j_2(CornerStyle.Round, 2131558696)
                    );

                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        Z2.j_2 pair = (Z2.j_2) it.next();
                        CornerStyle mode = (CornerStyle) pair.d;
                        String label = t1.i_2.c(((Number) pair.e).intValue(), composer);
                        boolean selected = selectedState.getValue() == mode;
                        composer.X(-430472344);
                        boolean changed = composer.h(settings) | composer.f(mode);
                        Object remembered = composer.M();
                        if (changed || remembered == K.l_2.a) {
                            remembered = new DeferredAction(settings, 12, mode);
                            composer.h0(remembered);
                        }
                        m3.a_2 action = (m3.a_2) remembered;
                        composer.q(false);
                        ComposeScreensKt.showToggleRow(label, selected, false, action, composer, 0);
                    }
                }
                break;
            }
            case 4: {
                K.p_2 composer = (K.p_2) arg0;
                Number n = (Number) arg1;
                int $changed = n.intValue();

                if (($changed & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Rows follow the order of TextScales.textScales; each element is read as a
                    // Number and converted to float.
                    List<Number> items = (List<Number>) TextScales.textScales;

                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        Number num = (Number) it.next();
                        float scale = num.floatValue();
                        // The label truncates 100 times the scale to an int, so 1.5 gives "150%"
                        // and 0.75 gives "75%".
                        String label = (int) (100 * scale) + "%";
                        // This is exact float equality: a stored scale that differs from every
                        // list entry by any rounding leaves all rows unselected.
                        boolean selected = ((Number) selectedState.getValue()).floatValue() == scale;
                        composer.X(-430463864);
                        // composer.c takes the float scale here, where the enum kinds pass their
                        // value to composer.f.
                        boolean changed = composer.h(settings) | composer.c(scale);
                        Object remembered = composer.M();
                        if (changed || remembered == K.l_2.a) {
                            // When invoked, SliderValueSetter calls settings.setTextScale with
                            // this row's scale.
                            remembered = new SliderValueSetter(settings, scale);
                            composer.h0(remembered);
                        }
                        m3.a_2 action = (m3.a_2) remembered;
                        composer.q(false);
                        ComposeScreensKt.showToggleRow(label, selected, false, action, composer, 0);
                    }
                }
                break;
            }
            default: {
                K.p_2 composer = (K.p_2) arg0;
                Number n = (Number) arg1;
                int $changed = n.intValue();

                if (($changed & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Offers the values 1, 2 and 3 with labels "1" to "3"; the bound is exclusive,
                    // so 4 is never a row.
                    for (int i = 1; i < 4; ++i) {
                        String label = String.valueOf(i);
                        // selectedState must hold a Number here; a stored 0 or 4 leaves no row
                        // selected.
                        boolean selected = ((Number) selectedState.getValue()).intValue() == i;
                        composer.X(-430437487);
                        boolean changed = composer.h(settings) | composer.d(i);
                        Object remembered = composer.M();
                        if (changed || remembered == K.l_2.a) {
                            // This SettingsSetter constructor sets kind 0, so invoking it passes i
                            // through c4.l_2.x with bounds 1 and 3 and stores the result under
                            // "rosterPreviewLines" and in AppPreferences.columns.
                            remembered = new SettingsSetter(settings, i);
                            composer.h0(remembered);
                        }
                        m3.a_2 action = (m3.a_2) remembered;
                        composer.q(false);
                        ComposeScreensKt.showToggleRow(label, selected, false, action, composer, 0);
                    }
                }
                break;
            }
        }
        return Z2.z_2.a;
    }
}
