/*
 * Three two-argument callbacks picked by kind. Kind 0 turns a list of Uri into their string forms,
 * and kind 1 returns a CloudMessage id while ignoring its int index. Any other kind flattens an
 * EditorState into eight values: rotation, four crop fields, aspect-ratio ordinal, progress and
 * active flag. Whatever restores these values must read them in the same order.
 */
package app.chat.ui;

import android.net.Uri;

import app.chat2.CloudMessage;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ListSaver implements Function2 {
    public final int kind;

    public ListSaver(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.saveable.SaverScope listSaver = (androidx.compose.runtime.saveable.SaverScope) p1;
                Iterable iterable = (List) p2;
                Intrinsics.checkNotNullParameter(listSaver, "$this$listSaver");
                Intrinsics.checkNotNullParameter(iterable, "it");
                // The initial capacity comes from a3.p_2.Z with 10, the strings keep the source
                // order, and a null Uri in the list throws on toString.
                ArrayList list = new ArrayList<>(a3.p_2.Z(iterable, 10));
                for (Uri uri : (Iterable<Uri>) iterable) {
                    list.add(uri.toString());
                }
                return list;
            }
            case 1: {
                ((Integer) p1).intValue();
                CloudMessage m = (CloudMessage) p2;
                Intrinsics.checkNotNullParameter(m, "m");
                return m.id;
            }
            default: {
                androidx.compose.runtime.saveable.SaverScope listSaver = (androidx.compose.runtime.saveable.SaverScope) p1;
                EditorState it = (EditorState) p2;
                Intrinsics.checkNotNullParameter(listSaver, "$this$listSaver");
                Intrinsics.checkNotNullParameter(it, "it");
                Object[] elements = new Object[8];
                elements[0] = it.rotation.h();
                // getCrop() is called once per field, so the four values describe one rect only
                // if it stays the same across these calls.
                elements[1] = it.getCrop().left;
                elements[2] = it.getCrop().top;
                elements[3] = it.getCrop().width;
                elements[4] = it.getCrop().height;
                // The enum ordinal is stored, so reordering AspectRatio constants changes which
                // ratio a stored number maps back to.
                elements[5] = ((AspectRatio) it.aspectRatioState.getValue()).ordinal();
                elements[6] = it.progressState.h();
                elements[7] = it.isActive();
                // Slots 0 to 7 hold rotation, left, top, width, height, aspect ordinal, progress
                // and active flag, and are passed together to a3.o_2.T.
                return a3.o_2.T(elements);
            }
        }
    }
}
