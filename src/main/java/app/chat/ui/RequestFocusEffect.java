// Effect of showImageViewerPage: gives the viewer the key focus once it is shown.
package app.chat.ui;

public final class RequestFocusEffect implements m3.e_2 {
    private final b0.o_2 focusRequester;

    public RequestFocusEffect(b0.o_2 focusRequester, kotlin.coroutines.Continuation completion) {
        this.focusRequester = focusRequester;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        focusRequester.b();
        return kotlin.Unit.INSTANCE;
    }
}
