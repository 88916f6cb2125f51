/*
 * Value type for an action made of id, label and value strings. Two actions are equal only when
 * all three match, and hashCode and toString use the same three fields.
 */
package app.chat2;

import B1.StringUtils;

import n3.Intrinsics;

public final class CloudBotAction {
    public final String id;
    public final String label;
    public final String value;

    public CloudBotAction(String id, String label, String value) {
        Intrinsics.e(label, "label");
        this.id = id;
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudBotAction)) {
            return false;
        }
        CloudBotAction cloudBotAction = (CloudBotAction) obj;
        if (!Intrinsics.a(this.id, cloudBotAction.id)) {
            return false;
        }
        if (!Intrinsics.a(this.label, cloudBotAction.label)) {
            return false;
        }
        if (!Intrinsics.a(this.value, cloudBotAction.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, label and value with multiplier 31 so that equal actions hash alike. id and
        // value are dereferenced directly, so a null in either makes hashCode throw.
        return this.value.hashCode() + StringUtils.combineHash(this.label, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CloudBotAction(id=");
        sb.append(this.id);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", value=");
        return StringUtils.appendSuffix(sb, this.value, ")");
    }
}
