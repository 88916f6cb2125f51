package app.chat.ui;

import android.net.Uri;

import app.chat.model.ChatMessage;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function2 used as a saver or key lambda. kind picks the conversion, and each kind expects
 * different argument types.
 */
public final class ListSaver implements Function2 {
    public final int kind;

    public ListSaver(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                T.b_2 listSaver = (T.b_2) p1;
                Iterable iterable = (List) p2;
                Intrinsics.checkNotNullParameter(listSaver, "$this$listSaver");
                Intrinsics.checkNotNullParameter(iterable, "it");
                ArrayList list = new ArrayList<>(a3.p_2.Z(iterable, 10));
                // Each Uri becomes its toString form; a null element throws here.
                for (Uri uri : (Iterable<Uri>) iterable) {
                    list.add(uri.toString());
                }
                return list;
            }
            case 1: {
                ((Integer) p1).intValue();
                ChatMessage m = (ChatMessage) p2;
                Intrinsics.checkNotNullParameter(m, "m");
                return m.id;
            }
            default: {
                T.b_2 listSaver = (T.b_2) p1;
                EditorState it = (EditorState) p2;
                Intrinsics.checkNotNullParameter(listSaver, "$this$listSaver");
                Intrinsics.checkNotNullParameter(it, "it");
                // Slot order is the saved layout: rotation, crop left, top, width, height, mode
                // ordinal, zoom, mirrored. Reordering CropMode constants changes the stored
                // ordinal.
                Object[] elements = new Object[8];
                elements[0] = it.rotationState.h();
                // cropRect() is called once per field, so the four values describe one rect only
                // if it stays the same across these calls.
                elements[1] = it.cropRect().left;
                elements[2] = it.cropRect().top;
                elements[3] = it.cropRect().width;
                elements[4] = it.cropRect().height;
                elements[5] = ((CropMode) it.modeState.getValue()).ordinal();
                elements[6] = it.zoomState.h();
                elements[7] = it.mirrored();
                return a3.o_2.T(elements);
            }
        }
    }
}
