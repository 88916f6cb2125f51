/*
 * Resumption frame for ChatSyncEngine.sendStagedFileMessages, which holds the engine instance it
 * resumes on in service.
 */
package app.chat2;

import f3.ContinuationImpl;

public final class PollContinuation extends f3.ContinuationImpl {
    public ChatSyncEngine L$0;
    public Object result;
    public int label;
    public final ChatSyncEngine service;

    public PollContinuation(ChatSyncEngine service, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // This calls the method on the service instance, after setting the sign bit of label,
        // instead of going through a static entry point.
        Object objPollInbox = this.service.sendStagedFileMessages(null, 0, this);
        return objPollInbox;
    }
}
