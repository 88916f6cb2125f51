// The dismiss button label of the dialog ComposeScreensKt builds through app.chat.ItemLambda.
package app.chat.ui;

public final class PhoneComposables {
    public static final S.a_2 registerPhoneNumberButtonLambda = ButtonLabels.close.content;

    private PhoneComposables() {}
}
