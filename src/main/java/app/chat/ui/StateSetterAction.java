/*
 * One action class whose behavior is picked by caseId. Most cases write a fixed value into the
 * held state: true, false, null or an empty string. Cases 0, 6 and 7 go through MessageComposables
 * helpers, case 9 increments a counter, and cases 14 to 18 call a function stored in the state.
 * a() delegates to invoke. InlineImage uses case 19 to open the gallery viewer and case 20 to
 * close it.
 */
package app.chat.ui;

import K.MutableState;
import Z2.Unit;
import m3.Function0;
import m3.Function1;

public final class StateSetterAction implements m3.a_2 {

	public final int caseId;
	public final MutableState state;

	public StateSetterAction(int caseId, MutableState state) {
		this.caseId = caseId;
		this.state = state;
	}

	@Override public final Object a() {
		return invoke();
	}

	@Override public final Object invoke() {
		Unit unit = Unit.a;
		MutableState state = this.state;
		// Every case returns Unit except 16 and 17, which return TRUE after calling the stored
		// Function1 with 1 or -1. Any caseId outside 0 to 23 falls to the default branch and sets
		// the state to null.
		switch (caseId) {
			case 0:
				MessageComposables.assignBoolean(state, false);
				break;
			case 1:
				state.setValue(Boolean.TRUE);
				break;
			case 2:
				state.setValue("");
				break;
			case 3:
				state.setValue(null);
				break;
			case 4:
				state.setValue(Boolean.TRUE);
				break;
			case 5:
				state.setValue(Boolean.FALSE);
				break;
			case 6:
				MessageComposables.setBooleanState(state, true);
				break;
			case 7:
				MessageComposables.setBooleanState(state, false);
				break;
			case 8:
				state.setValue(Boolean.TRUE);
				break;
			case 9:
				// Reads the counter through ComposeScreensKt.resumeCount and stores one more, so a
				// count of 3 becomes 4.
				state.setValue(ComposeScreensKt.resumeCount((K.b0_2) state) + 1);
				break;
			case 10:
				state.setValue(Boolean.TRUE);
				break;
			case 11:
				state.setValue(Boolean.FALSE);
				break;
			case 12:
				state.setValue(null);
				break;
			case 13:
				state.setValue(Boolean.TRUE);
				break;
			case 14:
				((Function0) state.getValue()).invoke();
				break;
			case 15:
				((Function0) state.getValue()).invoke();
				break;
			case 16:
				((Function1) state.getValue()).invoke(1);
				return Boolean.TRUE;
			case 17:
				((Function1) state.getValue()).invoke(-1);
				return Boolean.TRUE;
			case 18:
				((Function0) state.getValue()).invoke();
				break;
			case 19:
				state.setValue(Boolean.TRUE);
				break;
			case 20:
				state.setValue(Boolean.FALSE);
				break;
			case 21:
				state.setValue(Boolean.FALSE);
				break;
			case 22:
				state.setValue(Boolean.FALSE);
				break;
			case 23:
				state.setValue(null);
				break;
			default:
				state.setValue(null);
				break;
		}
		return unit;
	}
}
