/*
 * Maps a list position to a value, with kind choosing the mapping. g reads the index from a Number
 * and fetches that element. Kinds 1, 4 and 5 return the property read through ItemNameReference,
 * ItemKeyReference or LoginProperty, and kind 3 returns a type label for a CloudMessage. Kinds 0,
 * 2, 6 and any other kind return null.
 */
package app.chat.ui;

import java.util.List;

import app.chat2.CloudMessage;

public final class ListItemLambda extends n3.k_2 implements m3.c_2 {
    public final int kind;
    public final List items;

    /**
     * This constructor also reads one reference singleton chosen by kind; the three-argument
     * constructor only stores its arguments.
     */
    public ListItemLambda(int kind, List list) {
        super(1);
        this.kind = kind;
        // Reading the reference instance makes sure its class is initialized.
        switch (kind) {
            case 4: {
                ItemKeyReference reference = ItemKeyReference.INSTANCE;
                break;
            }
            case 5: {
                LoginProperty reference = LoginProperty.INSTANCE;
                break;
            }
            default: {
                ItemNameReference reference = ItemNameReference.INSTANCE;
                break;
            }
        }
        this.items = list;
    }

    public ListItemLambda(List list, int kind, boolean flag) {
        super(1);
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                int index = ((Number) obj).intValue();
                // The element is still read, so an index outside the list fails as List.get does,
                // even though null is returned.
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) obj).intValue();
                return ItemNameReference.INSTANCE.get(this.items.get(index));
            }
            case 2: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 3: {
                CloudMessage cloudMessage = (CloudMessage) this.items.get(((Number) obj).intValue());
                // The checks run in a fixed order and the first match wins. A non-system message
                // with both an image and a voice is labeled image, and one with no image, voice or
                // attachment is labeled text.
                return cloudMessage.system ? "system" : cloudMessage.image != null ? "image" : cloudMessage.voice != null ? "voice" : cloudMessage.attachment != null ? "file" : "text";
            }
            case 4: {
                int index = ((Number) obj).intValue();
                return ItemKeyReference.INSTANCE.get(this.items.get(index));
            }
            case 5: {
                int index = ((Number) obj).intValue();
                return LoginProperty.INSTANCE.get(this.items.get(index));
            }
            case 6: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
