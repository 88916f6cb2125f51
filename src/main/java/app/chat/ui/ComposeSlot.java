/*
 * Emits one of four composable bodies picked by kind, each given a receiver scope, a K.p_2
 * composer and an int of changed bits. Kind 0 lays out four action entries, and kind 1 builds a
 * column under the given insets with a message list, a state summary and a panel picked by the
 * configured flag. Kind 2 shows a link embed card, and any other kind draws a box with an optional
 * hint around a field lambda. The four slots are cast per kind, so a wrong pairing of kind and
 * contents only fails with ClassCastException once invoke runs.
 */
package app.chat.ui;

import app.chat.model.EmbedInfo;
import app.chat.ChatState;
import app.chat.SyncEngine;
import app.chat.StateUpdateAction;
import app.common.FloatHash;
import d0.s_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable slot lambdas; {@code kind} selects which content is emitted.
 */
public final class ComposeSlot implements Function3 {
    public final int kind;
    /**
     * Per kind: 0 reads all four slots as Function0 handlers; 1 reads a t.v_2 list state, a K.b0_2
     * holding ChatState, a SyncEngine and a K.b0_2 for the idle action; 2 reads the url, two more
     * strings and a Function1; the default reads H.Z_2 colours, BubbleCorners, the text tested for
     * emptiness and the hint string.
     */
    public final Object content1;
    public final Object content2;
    public final Object content3;
    public final Object content4;

    public ComposeSlot(Object content1, Object content2, Object content3, Object content4, int kind) {
        this.kind = kind;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                s.l0_2 rowScope = (s.l0_2) p1;
                K.p_2 composer = (K.p_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                // When changed & 17 equals 16 and composer.D() is true, composer.R() runs instead
                // of the four entries; for example, changed 16 can take that path, while 0 or 17
                // always emits.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    // All four calls share the same trailing arguments, so only the handler slot
                    // and its ChatComposables icon differ, in slot order 1 to 4.
                    H.J0_2.f(
                            (Function0) content1, null, false, null, null,
                            ChatComposables.firstActionIcon, composer, 196608, 30
                    );
                    H.J0_2.f(
                            (Function0) content2, null, false, null, null,
                            ChatComposables.secondActionIcon, composer, 196608, 30
                    );
                    H.J0_2.f(
                            (Function0) content3, null, false, null, null,
                            ChatComposables.thirdActionIcon, composer, 196608, 30
                    );
                    H.J0_2.f(
                            (Function0) content4, null, false, null, null,
                            ChatComposables.fourthActionIcon, composer, 196608, 30
                    );
                }
                return Unit.INSTANCE;
            }
            case 1: {
                s.e0_2 insets = (s.e0_2) p1;
                K.p_2 composer = (K.p_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(insets, "insets");
                // When bits 6 are clear, composer.f(insets) folds in 4 if true or 2 if false.
                // Changed 16 with false becomes 18, and 18 & 19 is 18, so the column is skipped
                // only if composer.D() also holds, while changed 0 becomes 2 and is always built.
                if ((((changed & 6) == 0 ? changed | (composer.f(insets) ? 4 : 2) : changed) & 19) == 18
                        && composer.D()) {
                    composer.R();
                } else {
                    W.n_2 companion = W.n_2.a;
                    W.q paddedModifier = androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.layout.c_2.c, insets);
                    s.w_2 columnPolicy = s.u_2.a(s.k_2.c, W.b_2.p, composer, 0);
                    // keyHash is read before the node is started and compared with composer.M()
                    // afterwards; FloatHash.updateCompositeKeyHash runs when they differ or
                    // composer.O is set.
                    int keyHash = composer.P;
                    K.m0_2 locals = composer.m();
                    W.q materialized = W.a_2.d(composer, paddedModifier);
                    u0.k_2.c.getClass();
                    u0.i_2 nodeFactory = u0.j_2.b;
                    composer.b0();
                    // composer.O chooses between composer.l with the node factory and
                    // composer.k0(); after either, the column policy, locals, key hash and
                    // modifier are written in that order.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    K.d_2.W(composer, columnPolicy, u0.j_2.f);
                    K.d_2.W(composer, locals, u0.j_2.e);
                    u0.h_2 setKeyHash = u0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                        FloatHash.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    K.d_2.W(composer, materialized, u0.j_2.d);
                    W.q listModifier = s.x_2.b(companion).h(androidx.compose.foundation.layout.c_2.a);
                    float horizontal = 12;
                    float vertical = 10;
                    s.f0_2 contentPadding = new s.f0_2(horizontal, vertical, horizontal, vertical);
                    s.h_2 spacing = new s.h_2(6);
                    // Inside this group a new ListContentLambda over chatState is built and stored
                    // with composer.h0 only when composer.f(chatState) is true or composer.M()
                    // returns the K.l_2.a marker, so an unchanged chatState keeps the stored
                    // lambda.
                    composer.X(-559945830);
                    K.b0_2 chatState = (K.b0_2) this.content2;
                    boolean stateChanged = composer.f(chatState);
                    Object cached = composer.M();
                    K.V_2 empty = K.l_2.a;
                    if (stateChanged || cached == empty) {
                        cached = new ListContentLambda(1, chatState);
                        composer.h0(cached);
                    }
                    Function1 listContent = (Function1) cached;
                    composer.q(false);
                    t.v_2 listState = (t.v_2) this.content1;
                    m0.c_2.y(listModifier, listState, contentPadding, false, spacing, null, null, false, listContent,
                            composer, 28032, 224);
                    // The summary and the configured check below both read chatState.getValue(),
                    // the same holder the list lambda captures.
                    ChatUi.stateSummary((ChatState) chatState.getValue(), composer, 8);
                    H.J0_2.e(null, 0.0F, ((H.Z_2) composer.k(H.b0_2.a)).A, composer, 0, 3);
                    // configured true shows ChatUi.activePanel with content3 as a SyncEngine;
                    // false shows ChatUi.idlePanel with a StateUpdateAction of kind 7 over
                    // content4.
                    if (((ChatState) chatState.getValue()).configured) {
                        composer.X(-177988218);
                        ChatUi.activePanel((SyncEngine) content3, composer, 0);
                        composer.q(false);
                    } else {
                        composer.X(-177929814);
                        composer.X(-559927713);
                        Object cachedAction = composer.M();
                        // This cache tests only for the K.l_2.a marker and not content4, so the
                        // first StateUpdateAction stored stays in use on later passes.
                        if (cachedAction == empty) {
                            cachedAction = new StateUpdateAction(7, (K.b0_2) content4);
                            composer.h0(cachedAction);
                        }
                        Function0 action = (Function0) cachedAction;
                        composer.q(false);
                        ChatUi.idlePanel(action, composer, 6);
                        composer.q(false);
                    }
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                t.c_2 itemScope = (t.c_2) p1;
                K.p_2 composer = (K.p_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    final String url = (String) content1;
                    // Only url and content2 are set; every other field is null, false or 0, with
                    // 4092 as the final argument.
                    EmbedInfo embedInfo = new EmbedInfo(
                            url,
                            (String) content2,
                            null,
                            false,
                            null,
                            0,
                            null,
                            false,
                            false,
                            false,
                            4092
                    );
                    composer.X(-2095973562);
                    Function1 onClick = (Function1) content4;
                    // The non-short-circuit | runs composer.f on both onClick and url every time;
                    // the LinkClickLambda is rebuilt when either reports true or nothing is stored
                    // yet.
                    boolean clickChanged = composer.f(onClick) | composer.f(url);
                    Object obj = composer.M();
                    if (clickChanged || obj == K.l_2.a) {
                        obj = new LinkClickLambda(0, url, onClick);
                        composer.h0(obj);
                    }
                    Function0 clickAction = (Function0) obj;
                    composer.q(false);
                    LinkEmbeds.embedCard(
                            embedInfo, url, null, (String) content2,
                            (String) content3, true, true, null, null, null, false, false,
                            null, null, null, clickAction, composer,
                            1769472, 0, 32644
                    );
                }
                return Unit.INSTANCE;
            }
            default: {
                Function2 content = (Function2) p1;
                K.p_2 composer = (K.p_2) p2;
                int type = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(content, "field");
                // This is the same folding as kind 1, but through composer.h on the field lambda.
                // Type 16 with a false result becomes 18, which passes the 19 mask test below.
                if ((type & 6) == 0) {
                    type |= composer.h(content)
                            ? 4
                            : 2;
                }
                if ((type & 19) == 18 && composer.D()) {
                    composer.R();
                } else {
                    // Modifier chain in order: c_2.f with 48 on c_2.a, then foundation a_2.a with
                    // colors.r and a shape from the BubbleCorners radius, then b_2.j with 14 and
                    // 12.
                    W.q sized = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a, 48,
                            0.0F, 2);
                    H.Z_2 colors = (H.Z_2) content1;
                    y.d_2 shape = y.e_2.a(((BubbleCorners) content2).radius);
                    W.q padded = androidx.compose.foundation.layout.b_2.j(
                            androidx.compose.foundation.a_2.a(sized, colors.r, shape), 14, 12);
                    s0.F boxPolicy = s.o_2.e(W.b_2.g, false);
                    int keyHash = composer.P;
                    K.m0_2 locals = composer.m();
                    W.q materialized = W.a_2.d(composer, padded);
                    u0.k_2.c.getClass();
                    u0.i_2 nodeFactory = u0.j_2.b;
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    K.d_2.W(composer, boxPolicy, u0.j_2.f);
                    K.d_2.W(composer, locals, u0.j_2.e);
                    u0.h_2 setKeyHash = u0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                        FloatHash.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    K.d_2.W(composer, materialized, u0.j_2.d);
                    composer.X(-451697312);
                    // The hint shows only while the content3 string is empty, coloured by
                    // s_2.b(0.7F, colors.s) with the k style from H.c3_2.a; the field is invoked
                    // after it in the same box either way.
                    if (((String) content3).length() == 0) {
                        D0.J_2 hintStyle = ((H.b3_2) composer.k(H.c3_2.a)).k;
                        long hintColor = s_2.b(0.7F, colors.s);
                        H.T2_2.b(
                                (String) content4,
                                null,
                                hintColor,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                hintStyle,
                                composer,
                                0,
                                0,
                                65530
                        );
                    }
                    composer.q(false);
                    // Only bits 1 to 3 of type reach the field; for example, type 18 passes 2 and
                    // type 20 passes 4.
                    content.invoke(composer, type & 14);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
