/*
 * Saves the chat draft when this effect is disposed, but only if the enabled state reads true at
 * that moment; otherwise nothing is saved. Every state is read inside dispose, so the saved values
 * are the latest ones rather than those captured at construction.
 */
package app.chat.ui;

import app.chat2.ChatController;
import app.chat2.CloudDraft;
import app.chat2.CloudMessage;
import app.chat2.CloudReply;

// On dispose, when the enabled state is set, builds a draft from the captured states and
// passes it with the current body to ChatController.saveDraft.
public final class DraftSaveOnDispose implements K.H_2 {
   public final ChatController viewModel;
   public final K.b0_2 draftEnabled;
   public final K.b0_2 draftBody;
   public final K.b0_2 draftTitle;
   public final K.b0_2 draftType;
   public final K.b0_2 draftTarget;

   public DraftSaveOnDispose(ChatController viewModel, K.b0_2 draftEnabled, K.b0_2 draftBody, K.b0_2 draftTitle, K.b0_2 draftType, K.b0_2 draftTarget) {
      this.viewModel = viewModel;
      this.draftEnabled = draftEnabled;
      this.draftBody = draftBody;
      this.draftTitle = draftTitle;
      this.draftType = draftType;
      this.draftTarget = draftTarget;
   }

   @Override
   public final void dispose() {
      if ((Boolean) this.draftEnabled.getValue()) {
         String currentDraftBody = (String) this.draftBody.getValue();
         CloudReply cloudReply;
         // The draft takes the title, the CloudReply held in draftType, and only the id of the
         // draftTarget reply. A null target gives a null id instead of failing.
         CloudDraft draft = new CloudDraft((String) this.draftTitle.getValue(), (CloudReply) this.draftType.getValue(),
                 (cloudReply = (CloudReply) this.draftTarget.getValue()) != null ? cloudReply.id : null);
         this.viewModel.saveDraft(currentDraftBody, draft);
      }
   }
}
