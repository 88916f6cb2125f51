/*
 * Draws the body of an animated-visibility block as a glass-styled, bordered panel that holds a
 * flow row of toolbar entries. The constructor captures a shape, accents, depth tokens, entries, a
 * callback and an enabled flag. invoke reads these to build one modifier chain. It then hands
 * entries, onAction and enabled to an EditorToolbarContent lambda, which the flow row renders as
 * its content.
 */
package app.chat.ui;


import animation.VisibilityScope;

import collections.Lists;

import core.Unit;

import functions.BoolCallback;
import functions.ComposeFunction3;

import n3.Intrinsics;

import lambdas.ComposableLambdaFactory;

import layout.FlowLayout;
import layout.RowArrangements;
import layout.Spacing;
import layout.VerticalArrangement;

import runtime.Composer;

import shapes.RoundedShape;

import ui.Modifier;

import units.UnitHelpers;

import java.util.List;

public final class AnimatedPanel implements ComposeFunction3 {
    public final RoundedShape shape;
    public final MeltadorAccents accents;
    public final DepthStyle tokens;
    public final List entries;
    public final BoolCallback onAction;
    public final boolean enabled;

    public AnimatedPanel(RoundedShape shape, MeltadorAccents accents, DepthStyle tokens, List entries, BoolCallback onAction, boolean enabled) {
        this.shape = shape;
        this.accents = accents;
        this.tokens = tokens;
        this.entries = entries;
        this.onAction = onAction;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        VisibilityScope scope = (VisibilityScope) first;
        Composer composer = (Composer) second;
        ((Number) third).intValue();
        // The receiver must be non-null, and the name given here is the one reported if it is
        // null.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        W.q fillWidth = androidx.compose.foundation.layout.c_2.a;
        float inset = MessageComposables.horizontalInset;
        // The same value 8 is passed again as the last spacing argument on the bordered modifier,
        // so both places change together if it is edited.
        float bottom = 8;
        Modifier padded = androidx.compose.foundation.layout.b_2.m(fillWidth, inset, 0.0F, inset, bottom, 2);
        MeltadorAccents accents = this.accents;
        long panelFill = accents.glass;
        DepthStyle tokens = this.tokens;
        ShadowElevation glass = tokens.floating;
        // The list holds a single element: highlights taken from the same DepthStyle as the
        // floating shadow, so swapping tokens changes the shadow and the highlight together.
        List highlights = Lists.listOf(GlassEffects.highlights(tokens));
        Modifier glassy = GlassEffects.glass(padded, shape, panelFill, glass, highlights, 16);
        RoundedShape panelShape = shape;
        // The border is 1 wide and reuses the panel shape, so its outline follows the same corners
        // as the glass fill.
        Modifier bordered = androidx.compose.foundation.layout.b_2.j(UnitHelpers.border(glassy, 1, accents.glassLine, panelShape), 10, bottom);
        VerticalArrangement start = RowArrangements.START;
        float gap = 6;
        // The gap of 6 is wrapped twice and passed as both spacing arguments of the flow row.
        FlowLayout.flowRow(bordered, new Spacing(gap), new Spacing(gap), 0, 0, null, ComposableLambdaFactory.create(236567610, new EditorToolbarContent(0, entries, onAction, this.enabled), composer), composer,
                1573296, 56);
        return Unit.INSTANCE;
    }
}
