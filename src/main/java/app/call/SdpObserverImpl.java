/*
 * Receives WebRTC results for one session's local descriptions and forwards them to the call
 * manager. A created description goes first to the callback. It is then turned into an Offer or
 * Answer signal and sent through the manager's sink, but only if the manager's current call id
 * matches this session's peer. A create or set failure is logged and launches a CallFailCoroutine
 * on the manager's scope. A successful set only runs the onSuccess hook.
 */
package app.call;

import android.util.Log;

import app.support.AppUtilsKt;

import coroutines.CoroutineScopes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import n3.Intrinsics;

import kotlinx.serialization.json.JsonObject;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SdpObserverImpl implements SdpObserver {
   public final Function1 callback;
   public final WebRtcSession peer;
   public final Function0 onSuccess;

   public SdpObserverImpl(Function1 callback, WebRtcSession peer, Function0 onSuccess) {
      this.callback = callback;
      this.peer = peer;
      this.onSuccess = onSuccess;
   }

   @Override
   public final void onCreateFailure(String reason) {
      Intrinsics.checkNotNullParameter(reason, "reason");
      Log.w("WebRtcEngine", "SDP create failed: " + reason);
      CallRef ref = this.peer.listener;
      CallManager manager = ref.controller;
      CoroutineScopes.launch(manager.scope, null, null, new CallFailCoroutine(manager, ref.peer, null), 3);
   }

   @Override
   public final void onCreateSuccess(SessionDescription sdp) {
      Intrinsics.checkNotNullParameter(sdp, "sdp");
      // Runs before the call-id check, so the callback sees every created description, even one
      // that is never signaled.
      this.callback.invoke(sdp);
      CallRef ref = this.peer.listener;
      String description = sdp.description;
      Intrinsics.checkNotNullExpressionValue(description, "description");
      String type = sdp.type.canonicalForm();
      Intrinsics.checkNotNullExpressionValue(type, "canonicalForm(...)");
      CallManager manager = ref.controller;
      // Only signal descriptions that belong to the call currently shown.
      if (Intrinsics.areEqual(CallStates.callIdOf(((CallUiState)manager.stateFlow.getValue()).call), ref.peer)) {
         boolean renegotiate;
         // An offer is flagged as renegotiation only while manager.remoteSet is true. Example:
         // with remoteSet true, an "offer" gives renegotiate true and the flag is then cleared, so
         // an immediate second offer gives false.
         if (type.equals("offer") && manager.remoteSet) {
            renegotiate = true;
         } else {
            renegotiate = false;
         }

         // Cleared for every signaled description, answers included, so one remoteSet affects at
         // most the next signal.
         manager.remoteSet = false;
         // Any type other than "offer" is sent as an Answer. An Offer also carries the "audio"
         // label and the manager's clock value.
         JsonObject signal = AppUtilsKt.toCallSignalJson(!type.equals("offer") ? new Answer(ref.peer, description)
               : new Offer(ref.peer, description, "audio", ((Number)manager.clock.invoke()).longValue(), renegotiate));
         String callId = ref.callId;
         manager.sink.send(callId, signal);
      }

   }

   @Override
   public final void onSetFailure(String reason) {
      Intrinsics.checkNotNullParameter(reason, "reason");
      Log.w("WebRtcEngine", "SDP set failed: " + reason);
      CallRef ref = this.peer.listener;
      CallManager manager = ref.controller;
      CoroutineScopes.launch(manager.scope, null, null, new CallFailCoroutine(manager, ref.peer, null), 3);
   }

   @Override
   public final void onSetSuccess() {
      this.onSuccess.invoke();
   }
}
