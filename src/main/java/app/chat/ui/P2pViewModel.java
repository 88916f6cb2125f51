/*
 * Keeps chat-screen state: holders for showP2P, p2pSheetShown, activityCount and
 * emojiPickerVisible built with K.d_2.O and K.V_2.i, plus plain fields for a pending Back action,
 * a close action and the time of the last Back press. onToggleRequested takes the first matching
 * case in a fixed order (open sheet, pending action, close action, isStackAlive, then the showP2P
 * flag) and returns a BackPressResult. Only showP2P is read from and written to savedState, under
 * the key "showP2P".
 */
package app.chat.ui;

import java.util.LinkedHashMap;

public final class P2pViewModel extends androidx.lifecycle.V_2 {
    public boolean hasPendingAction;
    public m3.a_2 pendingAction;
    public boolean hasCloseAction;
    public CloseAction closeAction;
    public Long lastTapMillis;
    public final androidx.lifecycle.K_2 savedState;
    public final CurrentTimeMillisFunction clock;
    public final K.i0_2 showP2P;
    public final K.i0_2 p2pSheetShown;
    public final K.i0_2 activityCount;

    /** The constructor that the activity's saved-state factory finds. */
    public P2pViewModel(androidx.lifecycle.SavedStateHandle handle) {
        this(new androidx.lifecycle.K_2(handle));
    }

    public P2pViewModel(androidx.lifecycle.K_2 savedState) {
        super();
        this.savedState = savedState;
        clock = CurrentTimeMillisFunction.INSTANCE;
        LinkedHashMap regular = savedState.a;
        Object stored;
        // If reading the entry throws ClassCastException, the key is removed from savedState.a and
        // then from savedState.c. A present entry in c rethrows before d is touched; otherwise the
        // key is removed from d too and the flag starts as false.
        try {
            stored = regular.get("showP2P");
        } catch (ClassCastException e) {
            regular.remove("showP2P");
            if (savedState.c.remove("showP2P") != null) {
                throw new ClassCastException();
            }
            savedState.d.remove("showP2P");
            stored = null;
        }
        Boolean storedValue = (Boolean) stored;
        Boolean initial = storedValue != null ? storedValue.booleanValue() : false;
        K.V_2 policy = K.V_2.i;
        showP2P = K.d_2.O(initial, policy);
        p2pSheetShown = K.d_2.O(Boolean.FALSE, policy);
        activityCount = K.d_2.O(0, policy);
    }

    public final BackPressResult onToggleRequested(boolean isStackAlive, CloseAction onCloseAction) {
        if ((Boolean) p2pSheetShown.getValue()) {
            // setShowP2P writes p2pSheetShown, so this closes the sheet and leaves showP2P
            // unchanged.
            setShowP2P(false);
        } else if (hasPendingAction) {
            m3.a_2 action = this.pendingAction;
            if (action != null) {
                action.a();
            }
            // Each flag is cleared after its action runs, so the next Back press falls through to
            // the later cases. pendingAction and closeAction themselves stay set.
            hasPendingAction = false;
        } else if (hasCloseAction) {
            CloseAction close = this.closeAction;
            if (close != null) {
                close.a();
            }
            hasCloseAction = false;
        } else if (isStackAlive) {
            onCloseAction.a();
        } else {
            if (!(Boolean) showP2P.getValue()) {
                // A second press within two seconds of the first one exits.
                Long lastTap = this.lastTapMillis;
                // Example: a press at 10,000 ms stores 10,000 and returns BackPressHint. Another
                // press at 11,500 comes 1,500 later, so it clears the time and returns
                // BackPressExit; one at 12,500 would instead store 12,500 and return the hint
                // again.
                long now = ((Number) clock.invoke()).longValue();
                BackPressResult result;
                if (lastTap != null && now - lastTap <= 2000L) {
                    this.lastTapMillis = null;
                    result = BackPressExit.INSTANCE;
                } else {
                    this.lastTapMillis = now;
                    result = BackPressHint.INSTANCE;
                }
                return result;
            }
            Boolean hidden = Boolean.FALSE;
            // With showP2P true, Back turns it off, saves that, and clears lastTapMillis, so a
            // later exit needs two fresh presses.
            showP2P.setValue(hidden);
            savedState.b(hidden, "showP2P");
            this.lastTapMillis = null;
        }
        return BackPressHandled.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public final K.b0_2<Boolean> emojiPickerVisible = K.d_2.O(Boolean.FALSE, K.V_2.i);

    public final void toggleEmojiPicker() {
        emojiPickerVisible.setValue(!(Boolean) emojiPickerVisible.getValue());
    }

    public final void hideEmojiPicker() {
        emojiPickerVisible.setValue(Boolean.FALSE);
    }

    /** While the recording bar shows, Back stops the recording without sending it (DeferredAction 3). */
    public final void onRecordingShown(app.chat2.ChatController controller) {
        hideEmojiPicker();
        new app.core.DeferredAction(this, 3, controller).a();
    }

    public final void onRecordingHidden() {
        // Clearing both fields means the pending-action branch of onToggleRequested is no longer
        // taken.
        hasPendingAction = false;
        pendingAction = null;
    }

    /** What Back does next (cancel an edit or a reply); null gives Back its usual meaning. */
    public final void setBackHandler(kotlin.jvm.functions.Function0 handler) {
        hasPendingAction = handler != null;
        // A non-null handler is wrapped in a lambda that calls invoke. The flag and the action are
        // set together, so null clears both.
        pendingAction = handler == null ? null : () -> handler.invoke();
    }

    public final void setShowP2P(boolean show) {
        Boolean value = show;
        p2pSheetShown.setValue(value);
    }

    /** The screen shown (P2P or cloud), as the chat screen reads it. */
    public final K.i0_2 getSelectedTab() {
        return showP2P;
    }
}
