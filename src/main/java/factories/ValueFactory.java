package factories;

import app.chat.ui.ReceiptIcons;

/** The lazy tick icons of ReceiptIcons: 26 single, 27 double, 28 the double tick drawn over a read receipt. */
public final class ValueFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ReceiptIcons.createReceiptIcon(1.5f, kind == 26);
    }
}
