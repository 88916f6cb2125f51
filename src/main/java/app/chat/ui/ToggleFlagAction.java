/*
 * Click action with two paths chosen by mode. A positive mode runs onTrue. Zero or a negative mode
 * sets flag to false and then marks done through MessageComposables.assignFlag. Both paths return
 * Unit.
 */
package app.chat.ui;

import K.MutableState;
import Z2.Unit;
import m3.Function0;

public final class ToggleFlagAction implements Function0 {
	public final int mode;
	public final Function0 onTrue;
	
	public final MutableState flag;
	public final MutableState done;

	public ToggleFlagAction(int mode, Function0 onTrue,
		MutableState flag, MutableState done) {
			this.mode = mode;
			this.onTrue = onTrue;
			this.flag = flag;
			this.done = done;
	}
	
	@Override
	public final Object invoke() {
		if (mode > 0)
			onTrue.invoke();
		else {
			flag.setValue(Boolean.FALSE);
			MessageComposables.assignFlag(done, true);
		}
		return Unit.a;
	}
}
