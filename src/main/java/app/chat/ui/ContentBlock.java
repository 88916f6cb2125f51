/*
 * Recomposition callback that calls MessageComposables.CallRow again with the stored arguments and
 * the current composer. The flags come from chatId ORed with 1 and passed through K.d_2.a0. The
 * changed argument given to invoke is only cast, and the stored fields are passed in the same
 * order the constructor takes them.
 */
package app.chat.ui;

import m3.Function0;
import m3.Function1;
import m3.Function2;
import app.chat2.ChatController;
import app.chat2.CloudUser;
import Z2.Unit;

/** Runs [MessageComposables.CallRow] again with the same arguments on recomposition. */
public final class ContentBlock implements Function2 {
    public final CloudUser sharedImageUris;
    public final String content;
    public final ChatController url;
    public final boolean code;
    public final kotlinx.coroutines.CoroutineScope participants; public final Function1 files; public final Function0 loadView; public final int chatId;
    public ContentBlock(CloudUser sharedImageUris, String content, ChatController url, kotlinx.coroutines.CoroutineScope participants, boolean code, Function1 files, Function0 loadView, int chatId) {
        this.sharedImageUris = sharedImageUris; this.content = content; this.url = url; this.participants = participants; this.code = code; this.files = files; this.loadView = loadView; this.chatId = chatId;
    }
    @Override public Object invoke(Object composer, Object changed) { K.p_2 current = (K.p_2) composer; ((Integer) changed).intValue();
        // chatId serves only as the flags value here, for example 4 becomes 5 before K.d_2.a0.
        int flags = K.d_2.a0(chatId | 1);
        MessageComposables.CallRow(sharedImageUris, content, url, participants, code, files, loadView, current, flags); return Unit.a; }
}
