/*
 * Draws several small pieces of the chat screens and handles one reaction action, with kind
 * choosing the branch in e. Each instance carries two payload values, state and arg, whose types
 * depend on kind and are cast inside e. The drawing branches build nested rows, boxes or columns
 * through the composer, read colors and text styles via composer.k, and cache click handlers so
 * one object is reused until an input is flagged as changed. The reaction branch reads the current
 * session and chat id from ChatController and hands a ReactionJob to the controller's scope.
 */
package app.chat.ui;

import android.content.Context;


import app.call.CallUiLambda;
import app.chat.LanguageChoice;
import app.chat2.ChatController;
import app.chat2.CloudFailedOperation;
import app.chat2.CloudMessage;
import app.chat2.CloudSession;
import app.chat2.CloudUser;
import app.chat2.ReactionJob;
import app.common.AppHelpers;
import app.core.DeferredAction;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * All behaviour lives in e, and every field is final, so one instance always takes the same branch
 * with the same payloads on each call.
 */
public final class FeedbackScreenContent implements m3.e_2 {
    /**
     * Payload whose type depends on kind: a callback for 0 and 3, the CloudMessage for 1, inner
     * content invoked as m3.e_2 for 2, the glyph String for 4, the action for 5, a Context for 6
     * and a K.b0_2 for any other kind.
     */
    public final Object arg;
    /**
     * Selects the branch in e: values 0 to 6 have their own case, and any other value falls
     * through to the default button branch.
     */
    public final int kind;
    /**
     * Second payload: the item List for 0 and 4, the ChatController for 1, 5 and the default, a
     * K.b0_2 holding the text for 2, the CloudFailedOperation for 3 and the selected
     * LanguageChoice for 6. A value of the wrong type fails with ClassCastException when e casts
     * it.
     */
    public final Object state;

    /**
     * The first argument becomes state and the third becomes arg, the reverse of the order used by
     * the two-argument constructor.
     */
    public FeedbackScreenContent(Object obj, int i, Object obj2) {
        this.kind = i;
        this.state = obj;
        this.arg = obj2;
    }

    /**
     * Fixes kind to 4, the glyph and count branch; glyph is stored as arg and items as state,
     * matching the casts in that case.
     */
    public FeedbackScreenContent(String glyph, List items) {
        this.kind = 4;
        this.arg = glyph;
        this.state = items;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        W.n_2 baseModifier = W.n_2.a;
        K.V_2 emptySlot = K.l_2.a;
        Z2.z_2 unit = Z2.z_2.a;
        Object arg = this.arg;
        Object state = this.state;
        switch (this.kind) {
            case 0: {
                K.p_2 composer = (K.p_2) obj;
                // If the low two bits of the flags equal 2 and composer.D() is true, only
                // composer.R() runs and nothing below is emitted; for example flags 6 (binary 110)
                // qualify, while flags 3 do not.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Outer column built from columnPolicy; the header row and then the list are
                    // emitted inside it.
                    s.w_2 columnPolicy = s.u_2.a(s.k_2.c, W.b_2.p, composer, 0);
                    int compositeKey = composer.P;
                    K.m0_2 locals = composer.m();
                    W.q materialized = W.a_2.d(composer, baseModifier);
                    u0.k_2.c.getClass();
                    u0.i_2 nodeConstructor = u0.j_2.b;
                    // Each nested layout repeats the same sequence: read the composite key and
                    // locals, materialize the modifier, then write measure policy, locals, key and
                    // modifier in that order.
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.k0();
                    }
                    u0.h_2 setMeasurePolicy = u0.j_2.f;
                    K.d_2.W(composer, columnPolicy, setMeasurePolicy);
                    u0.h_2 setLocals = u0.j_2.e;
                    K.d_2.W(composer, locals, setLocals);
                    u0.h_2 setCompositeKey = u0.j_2.g;
                    if (composer.O || !n3.j_2.a(composer.M(), Integer.valueOf(compositeKey))) {
                        j.n_2.k(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    u0.h_2 setModifier = u0.j_2.d;
                    K.d_2.W(composer, materialized, setModifier);
                    W.q fillMaxSize = androidx.compose.foundation.layout.c_2.a;
                    K.W0_2 colorsLocal = H.b0_2.a;
                    // The header row fills the available size, takes a background color from the
                    // colors local and passes padding values 10 and 3.
                    W.q rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.a(fillMaxSize, ((H.Z_2) composer.k(colorsLocal)).r, d0.J_2.a), 10, 3);
                    W.h_2 centerVertically = W.b_2.n;
                    s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, centerVertically, composer, 48);
                    int compositeKey2 = composer.P;
                    K.m0_2 locals2 = composer.m();
                    W.q materialized2 = W.a_2.d(composer, rowModifier);
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.k0();
                    }
                    K.d_2.W(composer, rowPolicy, setMeasurePolicy);
                    K.d_2.W(composer, locals2, setLocals);
                    if (composer.O || !n3.j_2.a(composer.M(), Integer.valueOf(compositeKey2))) {
                        j.n_2.k(compositeKey2, composer, compositeKey2, setCompositeKey);
                    }
                    K.d_2.W(composer, materialized2, setModifier);
                    // Title and subtitle both come from string resources; the title gets the
                    // s.l0_2.a() modifier while the subtitle passes null, and they use different
                    // color fields from the same colors local.
                    String title = t1.i_2.c(2131558665, composer);
                    K.W0_2 typographyLocal = H.c3_2.a;
                    D0.J_2 textStyle = ((H.b3_2) composer.k(typographyLocal)).o;
                    long colorTextPrimary = ((H.Z_2) composer.k(colorsLocal)).a;
                    H.T2_2.b(title, s.l0_2.a(), colorTextPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    String subtitle = t1.i_2.c(2131558664, composer);
                    D0.J_2 textStyle2 = ((H.b3_2) composer.k(typographyLocal)).o;
                    H.T2_2.b(subtitle, null, ((H.Z_2) composer.k(colorsLocal)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
                    composer.q(true);
                    // The list modifier is built from baseModifier with the value 210 passed to
                    // c_2.f, not from the header's fill-size modifier.
                    W.q listModifier = androidx.compose.foundation.layout.c_2.f(baseModifier, 0.0f, 210, 1);
                    composer.X(274781632);
                    List items = (List) state;
                    // The list content is a DeferredAction over items and callback; it is rebuilt
                    // only when either is flagged as changed or the stored value is still
                    // emptySlot, otherwise the stored instance is reused.
                    boolean itemsChanged = composer.h(items);
                    m3.c_2 callback = (m3.c_2) arg;
                    boolean changed = itemsChanged | composer.f(callback);
                    Object rememberedValue = composer.M();
                    if (changed || rememberedValue == emptySlot) {
                        rememberedValue = new DeferredAction(items, 7, callback);
                        composer.h0(rememberedValue);
                    }
                    m3.c_2 listContent = (m3.c_2) rememberedValue;
                    composer.q(false);
                    // The list receives the cached listContent, so a pass with the same items and
                    // callback hands it the same object.
                    m0.c_2.y(listModifier, null, null, false, null, null, null, false, listContent, composer, 6, 254);
                    composer.q(true);
                }
                return unit;
            }
            case 1: {
                // Sends a reaction with the given emoji for the message in the current session and chat.
                String emoji = (String) obj;
                // The Boolean is passed through unchanged into the ReactionJob.
                boolean booleanValue = (Boolean) obj2;
                n3.j_2.e(emoji, "emoji");
                CloudMessage message = (CloudMessage) arg;
                ChatController chatController = (ChatController) state;
                chatController.getClass();
                String messageId = message.id;
                n3.j_2.e(messageId, "id");
                // Without a current session or a chat id nothing is sent and unit is returned;
                // both values are read from the controller's flows at call time, so the reaction
                // goes to whichever chat is current when the emoji is chosen.
                CloudSession session = (CloudSession) chatController.accountFlow.getValue();
                if (session != null) {
                    String chatId = (String) chatController.chatIdFlow.getValue();
                    if (chatId != null) {
                        CloudUser user = session.user;
                        // The session key is derived from the whole session, and the user's login
                        // is passed alongside it into the job.
                        String sessionKey = AppHelpers.buildSessionKey(session);
                        // The timestamp is taken at the moment of the call, before the job is
                        // created.
                        long currentTimeMillis = System.currentTimeMillis();
                        ReactionJob reactionJob = new ReactionJob(chatController, sessionKey, chatId, messageId, emoji, user.login, booleanValue, currentTimeMillis, null);
                        // The job is handed to y3.C_2.v together with chatController.scope.
                        y3.C_2.v(chatController.scope, null, null, reactionJob, 3);
                    }
                }
                return unit;
            }
            case 2: {
                K.p_2 composer2 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.R();
                } else {
                    W.q fillMaxSize = androidx.compose.foundation.layout.c_2.a;
                    // The value 40 is used twice, for the row through c_2.f and for the clear
                    // button's size, so changing it affects both.
                    float size = 40;
                    W.q rowModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.f(fillMaxSize, size, 0.0f, 2), 14, 0.0f, 4, 0.0f, 10);
                    W.h_2 centerVertically = W.b_2.n;
                    s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, centerVertically, composer2, 48);
                    int compositeKey3 = composer2.P;
                    K.m0_2 locals3 = composer2.m();
                    W.q materialized3 = W.a_2.d(composer2, rowModifier);
                    u0.k_2.c.getClass();
                    u0.i_2 nodeConstructor = u0.j_2.b;
                    composer2.b0();
                    if (composer2.O) {
                        composer2.l(nodeConstructor);
                    } else {
                        composer2.k0();
                    }
                    u0.h_2 setMeasurePolicy = u0.j_2.f;
                    K.d_2.W(composer2, rowPolicy, setMeasurePolicy);
                    u0.h_2 setLocals = u0.j_2.e;
                    K.d_2.W(composer2, locals3, setLocals);
                    u0.h_2 setCompositeKey = u0.j_2.g;
                    if (composer2.O || !n3.j_2.a(composer2.M(), Integer.valueOf(compositeKey3))) {
                        j.n_2.k(compositeKey3, composer2, compositeKey3, setCompositeKey);
                    }
                    u0.h_2 setModifier = u0.j_2.d;
                    K.d_2.W(composer2, materialized3, setModifier);
                    // The box holds the hint and the field content passed in arg.
                    W.q boxModifier = s.l0_2.a();
                    s0.F boxPolicy = s.o_2.e(W.b_2.d, false);
                    int compositeKey4 = composer2.P;
                    K.m0_2 locals4 = composer2.m();
                    W.q materialized4 = W.a_2.d(composer2, boxModifier);
                    composer2.b0();
                    if (composer2.O) {
                        composer2.l(nodeConstructor);
                    } else {
                        composer2.k0();
                    }
                    K.d_2.W(composer2, boxPolicy, setMeasurePolicy);
                    K.d_2.W(composer2, locals4, setLocals);
                    if (composer2.O || !n3.j_2.a(composer2.M(), Integer.valueOf(compositeKey4))) {
                        j.n_2.k(compositeKey4, composer2, compositeKey4, setCompositeKey);
                    }
                    K.d_2.W(composer2, materialized4, setModifier);
                    composer2.X(752548160);
                    SimpleDateFormat simpleDateFormat = MessageComposables.timeFormat;
                    K.b0_2 mutableState = (K.b0_2) state;
                    // Hint is shown only while the input is empty.
                    if (((String) mutableState.getValue()).length() == 0) {
                        String hint = t1.i_2.c(2131558693, composer2);
                        D0.J_2 textStyle3 = ((H.b3_2) composer2.k(H.c3_2.a)).k;
                        H.T2_2.b(hint, null, ((H.Z_2) composer2.k(H.b0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle3, composer2, 0, 3120, 55290);
                    }
                    composer2.q(false);
                    // The content in arg is invoked with flags 0 after the hint check, so both are
                    // emitted into the same box.
                    Integer num = 0;
                    ((m3.e_2) arg).e(composer2, num);
                    composer2.q(true);
                    composer2.X(-2006607367);
                    // The clear button uses the opposite test to the hint: with "" only the hint
                    // shows, with "a" only the button shows.
                    if (((String) mutableState.getValue()).length() > 0) {
                        composer2.X(-2006603640);
                        // Its click handler, a StateSetterAction bound to mutableState, is rebuilt
                        // only if mutableState is flagged as changed or the stored value is still
                        // emptySlot.
                        boolean changed = composer2.f(mutableState);
                        Object rememberedValue2 = composer2.M();
                        if (changed || rememberedValue2 == emptySlot) {
                            rememberedValue2 = new StateSetterAction(2, mutableState);
                            composer2.h0(rememberedValue2);
                        }
                        m3.a_2 onClick = (m3.a_2) rememberedValue2;
                        composer2.q(false);
                        // The button is sized with the same 40 as the row and draws
                        // trailingIconContent.
                        H.J0_2.f(onClick, androidx.compose.foundation.layout.c_2.i(baseModifier, size), false, null, null, ComposableSingletons$ReactionComposablesKt.trailingIconContent, composer2, 196656, 28);
                    }
                    composer2.q(false);
                    composer2.q(true);
                }
                return unit;
            }
            case 3: {
                K.p_2 composer3 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.R();
                } else {
                    W.q rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 10, 6);
                    W.h_2 centerVertically = W.b_2.n;
                    s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, centerVertically, composer3, 48);
                    int compositeKey5 = composer3.P;
                    K.m0_2 locals5 = composer3.m();
                    W.q materialized5 = W.a_2.d(composer3, rowModifier);
                    u0.k_2.c.getClass();
                    u0.i_2 nodeConstructor = u0.j_2.b;
                    composer3.b0();
                    if (composer3.O) {
                        composer3.l(nodeConstructor);
                    } else {
                        composer3.k0();
                    }
                    K.d_2.W(composer3, rowPolicy, u0.j_2.f);
                    K.d_2.W(composer3, locals5, u0.j_2.e);
                    u0.h_2 setCompositeKey = u0.j_2.g;
                    if (composer3.O || !n3.j_2.a(composer3.M(), Integer.valueOf(compositeKey5))) {
                        j.n_2.k(compositeKey5, composer3, compositeKey5, setCompositeKey);
                    }
                    K.d_2.W(composer3, materialized5, u0.j_2.d);
                    CloudFailedOperation failedOperation = (CloudFailedOperation) state;
                    // The error text puts failedOperation.reason into a formatted string resource
                    // as its single argument.
                    String errorMessage = t1.i_2.d(2131558599, new Object[]{failedOperation.reason}, composer3);
                    W.q textModifier = s.l0_2.a();
                    D0.J_2 textStyle4 = ((H.b3_2) composer3.k(H.c3_2.a)).o;
                    H.T2_2.b(errorMessage, textModifier, ((H.Z_2) composer3.k(H.b0_2.a)).z, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer3, 0, 0, 65528);
                    composer3.X(-558924038);
                    m3.c_2 callback = (m3.c_2) arg;
                    // The retry handler is a DeferredAction over callback and failedOperation,
                    // rebuilt when either is flagged as changed, so a new failure gets a handler
                    // bound to that failure and not to the previous one.
                    boolean changed2 = composer3.f(callback) | composer3.f(failedOperation);
                    Object rememberedValue3 = composer3.M();
                    if (changed2 || rememberedValue3 == emptySlot) {
                        rememberedValue3 = new DeferredAction(callback, 5, failedOperation);
                        composer3.h0(rememberedValue3);
                    }
                    m3.a_2 onClick = (m3.a_2) rememberedValue3;
                    composer3.q(false);
                    H.J0_2.i(onClick, null, false, null, null, null, null, null, null, ComposableSingletons$ReactionComposablesKt.errorButtonContent, composer3, 805306368, 510);
                    composer3.q(true);
                }
                return unit;
            }
            case 4: {
                K.p_2 composer4 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.R();
                } else {
                    W.q rowModifier = androidx.compose.foundation.layout.b_2.k(baseModifier, 4, 0.0f, 2);
                    W.h_2 centerVertically = W.b_2.n;
                    s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, centerVertically, composer4, 48);
                    int compositeKey6 = composer4.P;
                    K.m0_2 locals6 = composer4.m();
                    W.q materialized6 = W.a_2.d(composer4, rowModifier);
                    u0.k_2.c.getClass();
                    u0.i_2 nodeConstructor = u0.j_2.b;
                    composer4.b0();
                    if (composer4.O) {
                        composer4.l(nodeConstructor);
                    } else {
                        composer4.k0();
                    }
                    K.d_2.W(composer4, rowPolicy, u0.j_2.f);
                    K.d_2.W(composer4, locals6, u0.j_2.e);
                    u0.h_2 setCompositeKey = u0.j_2.g;
                    if (composer4.O || !n3.j_2.a(composer4.M(), Integer.valueOf(compositeKey6))) {
                        j.n_2.k(compositeKey6, composer4, compositeKey6, setCompositeKey);
                    }
                    K.d_2.W(composer4, materialized6, u0.j_2.d);
                    // An icon of size 15 is drawn from the glyph in arg, followed by a spacer of 3
                    // before the count.
                    W.q iconModifier = androidx.compose.foundation.layout.c_2.i(baseModifier, 15);
                    ComposeScreensKt.showGlyphIcon((String) arg, iconModifier, 0L, composer4, 48);
                    s.c_2.b(composer4, androidx.compose.foundation.layout.c_2.m(baseModifier, 3));
                    // The count is the list size as text: a list of three items shows "3" and an
                    // empty list shows "0"; the items themselves are not read.
                    H.T2_2.b(String.valueOf(((List) state).size()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H.b3_2) composer4.k(H.c3_2.a)).o, composer4, 0, 0, 65534);
                    composer4.q(true);
                }
                return unit;
            }
            case 5: {
                K.p_2 composer5 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.D()) {
                    composer5.R();
                } else {
                    // The button shape is read through composer5.k from H.c2_2.a.
                    y.d_2 shape = ((H.b2_2) composer5.k(H.c2_2.a)).b;
                    composer5.X(828610496);
                    ChatController chatController = (ChatController) state;
                    // The handler is a DeferredAction over chatController and action, rebuilt when
                    // either is flagged as changed or the slot is still emptySlot.
                    boolean controllerChanged = composer5.h(chatController);
                    m3.a_2 action = (m3.a_2) arg;
                    boolean changed3 = controllerChanged | composer5.f(action);
                    Object rememberedValue4 = composer5.M();
                    if (changed3 || rememberedValue4 == emptySlot) {
                        rememberedValue4 = new DeferredAction(chatController, 6, action);
                        composer5.h0(rememberedValue4);
                    }
                    m3.a_2 onClick = (m3.a_2) rememberedValue4;
                    composer5.q(false);
                    H.J0_2.b(onClick, null, false, shape, null, null, null, null, null, ButtonLabels.ok.content, composer5, 805306368, 502);
                }
                return unit;
            }
            case 6: {
                K.p_2 composer6 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.D()) {
                    composer6.R();
                } else {
                    // Three choices in a fixed order, System, Ru, then En, each paired with its
                    // label resource; one toggle row is emitted per choice.
                    for (Z2.j_2 choice : (List<Z2.j_2>) a3.o_2.T(new Z2.j_2[]{new Z2.j_2(LanguageChoice.System, Integer.valueOf(2131558629)), new Z2.j_2(LanguageChoice.Ru, Integer.valueOf(2131558628)), new Z2.j_2(LanguageChoice.En, Integer.valueOf(2131558627))})) {
                        LanguageChoice language = (LanguageChoice) choice.d;
                        String label = t1.i_2.c(((Number) choice.e).intValue(), composer6);
                        // A row is selected when its choice is the same enum constant as state, so
                        // for state Ru only the middle row is marked.
                        boolean selected = ((LanguageChoice) state) == language;
                        composer6.X(-430054343);
                        Context context = (Context) arg;
                        // Each row caches its own DeferredAction over context and its language, so
                        // every row's handler is bound to that row's choice.
                        boolean changed4 = composer6.h(context) | composer6.f(language);
                        Object rememberedValue5 = composer6.M();
                        if (changed4 || rememberedValue5 == emptySlot) {
                            rememberedValue5 = new DeferredAction(context, 10, language);
                            composer6.h0(rememberedValue5);
                        }
                        m3.a_2 onClick = (m3.a_2) rememberedValue5;
                        composer6.q(false);
                        ComposeScreensKt.showToggleRow(label, selected, false, onClick, composer6, 0);
                    }
                }
                return unit;
            }
            default: {
                K.p_2 composer7 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.D()) {
                    composer7.R();
                } else {
                    composer7.X(-97591748);
                    ChatController chatController = (ChatController) state;
                    // Only chatController decides whether the ViewModelActionCallback is rebuilt;
                    // arg is captured when it is built, so a different arg alone keeps the stored
                    // callback.
                    boolean changed5 = composer7.h(chatController);
                    Object rememberedValue6 = composer7.M();
                    if (changed5 || rememberedValue6 == emptySlot) {
                        rememberedValue6 = new ViewModelActionCallback(chatController, (K.b0_2) arg, 3);
                        composer7.h0(rememberedValue6);
                    }
                    m3.a_2 onClick = (m3.a_2) rememberedValue6;
                    composer7.q(false);
                    // The button draws PreviewLambdas2.seventhLabel and calls the cached onClick.
                    H.J0_2.f(onClick, null, false, null, null, PreviewLambdas2.seventhLabel, composer7, 196608, 30);
                }
                return unit;
            }
        }
    }
}
