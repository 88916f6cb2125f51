/*
 * Resumes ChatEventHandler2.fetchFileId: k stores the value, sets label's top bit and calls
 * fetchFileId(null, null, this); COROUTINE_SUSPENDED is passed back as is, and any other result is
 * wrapped in a new Z2.m_2.
 */
package app.chat2;

import java.io.Serializable;

public final class RepoCallContinuation2 extends f3.c_2 {
   public final ChatEventHandler2 repo;

   public Object result;

   public int label;

   public RepoCallContinuation2(ChatEventHandler2 handler, f3.c_2 completion) {
      super(completion);
      this.repo = handler;
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Serializable value = this.repo.fetchFileId((String)null, (String)null, this);
      return value == e3.a_2.COROUTINE_SUSPENDED?value:new Z2.m_2(value);
   }
}
