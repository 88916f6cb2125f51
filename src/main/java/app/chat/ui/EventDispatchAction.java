package app.chat.ui;

// Wraps the captured text in a D0.f_2 and passes it to the captured v0.h_2.
// Every kind does the same.
public final class EventDispatchAction implements m3.a_2 {
   public final int kind;
   public final v0.g0_2 dispatcher;
   public final String message;

   public EventDispatchAction(v0.g0_2 dispatcher, String message, int kind) {
      this.kind = kind;
      this.dispatcher = dispatcher;
      this.message = message;
   }

   @Override
   public final Object a() {
      D0.f_2 event;
      switch (this.kind) {
         case 0:
            // A new event is built on each call. The dispatcher must be a v0.h_2, or the cast
            // throws ClassCastException.
            event = new D0.f_2(this.message, null, 6);
            ((v0.h_2) this.dispatcher).a(event);
            return Z2.z_2.a;
         case 1:
            event = new D0.f_2(this.message, null, 6);
            ((v0.h_2) this.dispatcher).a(event);
            return Z2.z_2.a;
         default:
            event = new D0.f_2(this.message, null, 6);
            ((v0.h_2) this.dispatcher).a(event);
            return Z2.z_2.a;
      }
   }
}
