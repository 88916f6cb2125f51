package app.chat.ui;

import java.text.SimpleDateFormat;

/** The date format of the chat screens (MessageComposables.dateFormat) under the name the Java lambdas use. */
public final class DateFormats {
    public static final SimpleDateFormat dateFormat = MessageComposables.dateFormat;

    private DateFormats() {}
}
