/*
 * Immutable peer message that wraps a kotlinx.serialization JsonObject frame together with a kind
 * string. Both fields feed equality, hash and text form, so two messages match only when the kind
 * and the whole frame match.
 */
package app.transfer;

import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Intrinsics;

public final class FileFrameMessage implements PeerMessage {
    public final String kind;
    public final JsonObject frame;

    public FileFrameMessage(JsonObject frame, String kind) {
        this.kind = kind;
        this.frame = frame;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileFrameMessage)) {
            return false;
        }
        FileFrameMessage fileFrameMessage = (FileFrameMessage) obj;
        // JsonObject equality is structural over its key/value content, so separately parsed
        // frames with the same entries compare equal here.
        return Intrinsics.areEqual(this.kind, fileFrameMessage.kind) && Intrinsics.areEqual(this.frame, fileFrameMessage.frame);
    }

    @Override
    public final int hashCode() {
        return this.frame.hashCode() + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FileFrame(kind=" + this.kind + ", frame=" + this.frame + ")";
    }
}
