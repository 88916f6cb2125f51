/*
 * Packs three unrelated one-argument callbacks into one Function1. The constructor that was used
 * fixes kind, and kind picks the branch that invoke runs. Kind 0 forwards a continuation to
 * AppUtilsKt.refreshMessageStatuses, kind 1 reacts to a Boolean by reading Compose MutableState
 * holders, and kind 2 reacts to a glyph string by looking it up in a map. target, source and
 * callback hold a different type for each kind, so each branch casts them back to what its
 * constructor stored.
 */
package app.sync;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;

import app.support.AppUtilsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda implements Function1 {

    public final int kind;

    public final Object target;

    public final String id;

    public final Object source;

    public final Object callback;

    public ActionLambda(MessageDao target, String id, String source, List callback) {
        this.kind = 0;
        this.target = target;
        this.id = id;
        this.source = source;
        this.callback = callback;
    }

    public ActionLambda(String id, MutableState target, MutableState source, MutableState callback) {
        this.kind = 1;
        this.id = id;
        this.target = target;
        this.source = source;
        this.callback = callback;
    }

    public ActionLambda(Function2 target, Map source, String id, Function0 callback) {
        this.kind = 2;
        this.target = target;
        this.source = source;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Continuation completion = (Continuation) obj;
                MessageDao dao = (MessageDao) this.target;
                dao.getClass();
                // The getClass call fails fast with a NullPointerException on a null dao. The
                // call's return value is handed back as is.
                return AppUtilsKt.refreshMessageStatuses(dao, id, (String) source, (List) callback, completion);
            }
            case 1: {
                boolean value = (Boolean) obj;
                // A false value does nothing. A true value calls the function held in source with
                // an empty string, but only while the state in target equals id. The function held
                // in callback then runs for every true value.
                if (value && Intrinsics.areEqual((String) ((MutableState) target).getValue(), id)) {
                    ((Function1) ((MutableState) source).getValue()).invoke("");
                }
                if (value) {
                    ((Function0) ((MutableState) callback).getValue()).invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                String s = (String) obj;
                Intrinsics.checkNotNullParameter(s, "glyph");
                List list = (List) ((Map) source).get(s);
                // A glyph with no entry counts as an empty list, so b is true whenever id is
                // absent. For example, with the map x→[a], id a gives false and id b gives true.
                Boolean b = !(list == null ? CollectionsKt.emptyList() : list).contains(id);
                ((Function2) target).invoke(s, b);
                ((Function0) callback).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
