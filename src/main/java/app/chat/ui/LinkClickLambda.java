package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click on a link embed: hands the link to the click handler. */
public final class LinkClickLambda implements Function0 {
    public final int kind;
    public final String url;
    public final Function1 onClick;

    public LinkClickLambda(int kind, String url, Function1 onClick) {
        this.kind = kind;
        this.url = url;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        onClick.invoke(url);
        return Unit.INSTANCE;
    }
}
