/*
 * Returns a modifier from B0.l_2.a carrying one comma-joined label and a list of actions, both
 * handed to CallUiLambda kind 3. The label joins the non-blank title, description, subtitle,
 * notes, footer and attribute summary. The list holds an entry for onPrimaryAction only when it is
 * non-null, and always one for onSecondaryAction. Label, list and CallUiLambda are each cached
 * through M() and h0(), and rebuilt only when an input reports a change or M() returns K.l_2.a.
 */
package app.chat.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.call.CallUiLambda;
import app.chat.StateUpdateAction;
import app.ui.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ComposedLabelModifier implements m3.f_2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String footer;
    public final boolean showSecondaryNote;
    public final boolean showPrimaryNote;
    public final Map attributes;
    public final m3.a_2 onPrimaryAction;
    public final m3.a_2 onSecondaryAction;

    public ComposedLabelModifier(String title, String subtitle, String description, String footer, boolean showSecondaryNote, boolean showPrimaryNote, Map attributes, m3.a_2 onPrimaryAction, m3.a_2 onSecondaryAction) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
        this.showSecondaryNote = showSecondaryNote;
        this.showPrimaryNote = showPrimaryNote;
        this.attributes = attributes;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        W.q modifier;
        K.p_2 composer = (K.p_2) obj2;
        ((Number) obj3).intValue();
        n3.j_2.e((W.q) obj, "$this$composed");
        composer.X(-2035705172);
        Resources resources = ((Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        composer.X(214997112);
        // Resources is a change key too, so a new Resources instance rebuilds the label.
        boolean zChanged = composer.f(resources);
        String str = this.title;
        boolean zChanged2 = zChanged | composer.f(str);
        String str2 = this.subtitle;
        boolean zChanged3 = zChanged2 | composer.f(str2);
        String str3 = this.description;
        boolean zChanged4 = zChanged3 | composer.f(str3);
        String str4 = this.footer;
        boolean zChanged5 = zChanged4 | composer.f(str4);
        boolean z = this.showSecondaryNote;
        boolean zChanged6 = zChanged5 | composer.g(z);
        boolean z2 = this.showPrimaryNote;
        boolean zChanged7 = zChanged6 | composer.g(z2);
        Map map = this.attributes;
        boolean zChanged8 = zChanged7 | composer.f(map);
        Object rememberedValue = composer.M();
        K.V_2 empty = K.l_2.a;
        if (zChanged8 || rememberedValue == empty) {
            // Each note string is fetched only when its flag is set; otherwise it is null and
            // later dropped.
            String primaryNote = z2 ? resources.getString(2131558444) : null;
            String secondaryNote = z ? resources.getString(2131558440) : null;
            n3.j_2.b(resources);
            // An empty map yields null; otherwise its entries are formatted by Callback(resources,
            // 13), joined with ", " and put into a resource string.
            String attributeText = !map.isEmpty()
                    ? resources.getString(2131558443, a3.n_2.n0((Iterable) map.entrySet(), ", ", null, null, new Callback(resources, 13), 30))
                    : null;
            // Non-null parts in display order; blank ones are skipped below
            ArrayList arrayList = a3.o_2.U(new String[]{str, str3, str2, primaryNote, secondaryNote, str4, attributeText});
            ArrayList arrayList2 = new ArrayList();
            for (Object obj4 : arrayList) {
                if (!v3.m_2.y((String) obj4)) {
                    arrayList2.add(obj4);
                }
            }
            // Order is title, description, subtitle, not field order; e.g. title "Ann",
            // description "", subtitle "online" and nothing else gives "Ann, online".
            rememberedValue = a3.n_2.n0(arrayList2, ", ", null, null, null, 62);
            composer.h0(rememberedValue);
        }
        String str5 = (String) rememberedValue;
        composer.q(false);
        m3.a_2 primaryAction = this.onPrimaryAction;
        // The list's cache keys are only whether a primary action exists and the two labels; the
        // callbacks reach its entries through these state holders, not directly.
        K.b0_2 mutableStateS = K.d_2.S(primaryAction, composer);
        K.b0_2 mutableStateS2 = K.d_2.S(this.onSecondaryAction, composer);
        boolean z3 = primaryAction != null;
        String strC = t1.i_2.c(2131558654, composer);
        String strC2 = t1.i_2.c(2131558441, composer);
        composer.X(215027612);
        boolean zChanged9 = composer.g(z3) | composer.f(strC) | composer.f(strC2);
        Object rememberedValue2 = composer.M();
        if (zChanged9 || rememberedValue2 == empty) {
            b3.b_2 actionBuilder = n2.a_2.m();
            if (z3) {
                // Added only with a primary action, so the list has one or two entries, primary
                // first.
                actionBuilder.add(new B0.d_2(strC, new StateUpdateAction(3, mutableStateS)));
            }
            actionBuilder.add(new B0.d_2(strC2, new StateUpdateAction(4, mutableStateS2)));
            rememberedValue2 = n2.a_2.j(actionBuilder);
            composer.h0(rememberedValue2);
        }
        List list = (List) rememberedValue2;
        composer.q(false);
        W.n_2 modifierCompanion = W.n_2.a;
        composer.X(215037253);
        // The CallUiLambda is rebuilt when the label or the list instance changes.
        boolean zChanged10 = composer.f(str5) | composer.h(list);
        Object rememberedValue3 = composer.M();
        if (zChanged10 || rememberedValue3 == empty) {
            rememberedValue3 = new CallUiLambda(str5, list, 3);
            composer.h0(rememberedValue3);
        }
        m3.c_2 semanticsBlock = (m3.c_2) rememberedValue3;
        composer.q(false);
        modifier = B0.l_2.a(modifierCompanion, true, semanticsBlock);
        composer.q(false);
        return modifier;
    }
}
