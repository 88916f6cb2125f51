/*
 * Property reference for CloudCommand's name: INSTANCE passes the class, name and getter signature
 * to n3.o_2, and get reads the name field from the cast object.
 */
package app.chat.ui;

import app.chat2.CloudCommand;

public final class ItemNameReference extends n3.o_2 {
    public static final ItemNameReference INSTANCE = new ItemNameReference(CloudCommand.class, "name", "getName()Ljava/lang/String;", 0);

    public ItemNameReference(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    @Override // n3.o_2
    public final Object get(Object obj) {
        return ((CloudCommand) obj).name;
    }
}
