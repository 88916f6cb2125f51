/*
 * Exposes a CloudMessage's id as a property-reference object; INSTANCE is the shared one callers
 * pass around.
 */
package app.chat.ui;

import app.chat2.CloudMessage;

/** Property reference CloudMessage::id, the list key ListItemLambda kind 4 reads. */
public final class ItemKeyReference extends n3.o_2 {
    public static final ItemKeyReference INSTANCE = new ItemKeyReference(CloudMessage.class, "id", "getId()Ljava/lang/String;", 0);

    public ItemKeyReference(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        // Reads the field directly instead of calling getId(); a non-CloudMessage argument fails
        // the cast.
        return ((CloudMessage) obj).id;
    }
}
