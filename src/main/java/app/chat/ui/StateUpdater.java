/*
 * One-argument callback bound to a single Compose state holder, where mode chooses how the
 * incoming value becomes the state's new value: stored as is, transformed, filtered, merged into a
 * list, derived from layout coordinates, or forwarded to a function kept in the state. Mode 1
 * instead fills a LazyColumn from the chat entries held in the state. The state's value type must
 * suit the mode, since each branch casts it. Every branch returns unit except mode 26, which
 * returns the callback's string.
 */
package app.chat.ui;

import android.net.Uri;
import app.chat.ChatState;
import app.chat2.CaptionUtil;
import app.ui.SelectorLambda;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Set;

public final class StateUpdater implements m3.c_2 {
    public final int mode;
    public final K.b0_2 state;

    public StateUpdater(int mode, K.b0_2 state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object g(Object obj) {
        Z2.z_2 unit = Z2.z_2.a;
        K.b0_2 state = this.state;
        switch (this.mode) {
            case 0: {
                b0.r_2 value = (b0.r_2) obj;
                n3.j_2.e(value, "it");
                // Stores the result of the value's a(), not the wrapper itself.
                state.setValue(value.a());
                return unit;
            }
            case 1: {
                t.h_2 scope = (t.h_2) obj;
                n3.j_2.e(scope, "$this$LazyColumn");
                SimpleDateFormat simpleDateFormat = ChatUi.timeFormat;
                List list = ((ChatState) state.getValue()).entries;
                SelectorLambda selector = new SelectorLambda(27);
                int size = list.size();
                // Count, keys and item content all use the entries list read once here, so they
                // agree for this pass.
                scope.n(size, new B.v_2(selector, 17, list), new ListItemLambda(list, 0, false), new S.a_2(-632812321, new L0.c_2(list, 1), true));
                return unit;
            }
            case 2: {
                s0.p_2 coordinates = (s0.p_2) obj;
                n3.j_2.e(coordinates, "it");
                // Stores what s0.V_2.e derives from the node's layout coordinates.
                state.setValue(s0.V_2.e(coordinates));
                return unit;
            }
            case 3: {
                s0.p_2 coordinates = (s0.p_2) obj;
                n3.j_2.e(coordinates, "it");
                // B() is split into its high and low 32-bit halves; for example 0x0000006400000032
                // gives 100 and 50, which are then combined with l(0L).
                state.setValue(p3.a_2.e(coordinates.l(0L), C1.w_2.d((int) (coordinates.B() >> 32), (int) (4294967295L & coordinates.B()))));
                return unit;
            }
            case 4: {
                String id = (String) obj;
                n3.j_2.e(id, "id");
                CloudSelection cloudSelection = (CloudSelection) state.getValue();
                cloudSelection.getClass();
                Set ids = cloudSelection.ids;
                // Whether the id is already in the set picks which of the two set operations runs;
                // a new CloudSelection is stored either way, so the state always receives a fresh
                // object.
                state.setValue(ids.contains(id) ? new CloudSelection(app.support.F.C(ids, id)) : new CloudSelection(app.support.F.F(ids, id)));
                return unit;
            }
            case 5: {
                List uris = (List) obj;
                n3.j_2.e(uris, "uris");
                // The incoming uris are combined with the current list by a3.n_2.r0, and the
                // result replaces that list.
                state.setValue(a3.n_2.r0((List) state.getValue(), uris));
                return unit;
            }
            case 6: {
                String text = (String) obj;
                n3.j_2.e(text, "it");
                SimpleDateFormat timeFormat = MessageComposables.timeFormat;
                // Modes 6 to 9 and 18, 19, 22, 27 and 28 all store the text unchanged.
                state.setValue(text);
                return unit;
            }
            case 7: {
                String text = (String) obj;
                n3.j_2.e(text, "it");
                SimpleDateFormat timeFormat = MessageComposables.timeFormat;
                state.setValue(text);
                return unit;
            }
            case 8: {
                String text = (String) obj;
                n3.j_2.e(text, "it");
                SimpleDateFormat timeFormat = MessageComposables.timeFormat;
                state.setValue(text);
                return unit;
            }
            case 9: {
                String text = (String) obj;
                n3.j_2.e(text, "it");
                SimpleDateFormat timeFormat = MessageComposables.timeFormat;
                state.setValue(text);
                return unit;
            }
            case 10: {
                Uri uri = (Uri) obj;
                n3.j_2.e(uri, "it");
                SimpleDateFormat timeFormat = MessageComposables.timeFormat;
                // The uri is combined with the current list through a3.n_2.s0; mode 12 does the
                // same.
                state.setValue(a3.n_2.s0((List) state.getValue(), uri));
                return unit;
            }
            case 11: {
                c0.c_2 offset = (c0.c_2) obj;
                SimpleDateFormat timeFormat = MessageComposables.timeFormat;
                // The offset is ignored, and the state is reset to zero.
                state.setValue(Float.valueOf(0.0f));
                return unit;
            }
            case 12: {
                Uri uri = (Uri) obj;
                n3.j_2.e(uri, "it");
                SimpleDateFormat timeFormat = MessageComposables.timeFormat;
                state.setValue(a3.n_2.s0((List) state.getValue(), uri));
                return unit;
            }
            case 13: {
                s0.p_2 coordinates = (s0.p_2) obj;
                n3.j_2.e(coordinates, "it");
                c0.d_2 bounds = s0.V_2.e(coordinates);
                SimpleDateFormat timeFormat = MessageComposables.timeFormat;
                // Gives the same result as mode 2.
                state.setValue(bounds);
                return unit;
            }
            case 14:
                state.setValue((P0.j_2) obj);
                return unit;
            case 15: {
                // Only the low 32 bits are tested: for 0x0000001000000005 they give 5, so true is
                // stored, while a low half of zero or one that reads as negative gives false.
                boolean positive = ((int) (((P0.j_2) obj).a & 4294967295L)) > 0;
                SimpleDateFormat timeFormat = MessageComposables.timeFormat;
                state.setValue(Boolean.valueOf(positive));
                return unit;
            }
            case 16: {
                c0.c_2 offset = (c0.c_2) obj;
                // Modes 16 and 17 ignore the offset and run the action held in the state.
                SimpleDateFormat timeFormat = MessageComposables.timeFormat;
                ((m3.a_2) state.getValue()).a();
                return unit;
            }
            case 17: {
                c0.c_2 offset = (c0.c_2) obj;
                SimpleDateFormat timeFormat = MessageComposables.timeFormat;
                ((m3.a_2) state.getValue()).a();
                return unit;
            }
            case 18: {
                String text = (String) obj;
                n3.j_2.e(text, "it");
                SimpleDateFormat timeFormat = MessageComposables.timeFormat;
                state.setValue(text);
                return unit;
            }
            case 19: {
                String text = (String) obj;
                n3.j_2.e(text, "it");
                SimpleDateFormat timeFormat = MessageComposables.timeFormat;
                state.setValue(text);
                return unit;
            }
            case 20: {
                String text = (String) obj;
                n3.j_2.e(text, "it");
                // Modes 20 and 21 store the text after v3.m_2.O and toString, not the raw input.
                state.setValue(v3.m_2.O(text).toString());
                return unit;
            }
            case 21: {
                String text = (String) obj;
                n3.j_2.e(text, "it");
                state.setValue(v3.m_2.O(text).toString());
                return unit;
            }
            case 22: {
                String text = (String) obj;
                n3.j_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 23: {
                String text = (String) obj;
                n3.j_2.e(text, "it");
                // Stores CaptionUtil's truncated caption rather than the raw text.
                String caption = CaptionUtil.truncateCaption(text);
                state.setValue(caption);
                return unit;
            }
            case 24: {
                Uri uri = (Uri) obj;
                // Forwards the uri to the callback held in the state without changing the state.
                n3.j_2.e(uri, "it");
                ((m3.c_2) state.getValue()).g(uri);
                return unit;
            }
            case 25: {
                long packed = ((P0.j_2) obj).a;
                // Stores a new wrapper around the same packed value rather than the received
                // object.
                state.setValue(new P0.j_2(packed));
                return unit;
            }
            case 26: {
                String text = (String) obj;
                n3.j_2.e(text, "it");
                // The only mode that returns a value: the state's function result, cast to String.
                return (String) ((m3.c_2) state.getValue()).g(text);
            }
            case 27: {
                String text = (String) obj;
                n3.j_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 28: {
                String text = (String) obj;
                n3.j_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            default: {
                String text = (String) obj;
                n3.j_2.e(text, "it");
                // Any mode above 28 stores the text after ComposeScreensKt.digitsOnly.
                state.setValue(ComposeScreensKt.digitsOnly(text));
                return unit;
            }
        }
    }
}
