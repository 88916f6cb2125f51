/*
 * Immutable four-field value whose equals, hashCode and toString follow the order id, delivery,
 * deletedAt, buttonsJson, which differs from the constructor's order of delivery, deletedAt, id,
 * buttonsJson.
 */
package app.sync;

public final class DeliveryRow {

    public final int delivery;

    /**
     * Boxed, so it can be null; equals compares it through n3.j_2.a.
     */
    public final Long deletedAt;

    public final String id;

    public final String buttonsJson;

    public DeliveryRow(int delivery, Long deletedAt, String id, String buttonsJson) {
        n3.j_2.e(id, "id");
        this.id = id;
        this.delivery = delivery;
        this.deletedAt = deletedAt;
        this.buttonsJson = buttonsJson;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryRow)) {
            return false;
        }
        DeliveryRow deliveryRow = (DeliveryRow) obj;
        if (!n3.j_2.a(this.id, deliveryRow.id)) {
            return false;
        }
        if (this.delivery != deliveryRow.delivery) {
            return false;
        }
        if (!n3.j_2.a(this.deletedAt, deliveryRow.deletedAt)) {
            return false;
        }
        if (!n3.j_2.a(this.buttonsJson, deliveryRow.buttonsJson)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id.hashCode() is called directly, so a null id throws here; deletedAt and buttonsJson
        // add 0 when null, and buttonsJson is added last without a final multiply by 31.
        int result = m.k_2.b(this.delivery, this.id.hashCode() * 31, 31);
        Long deletedAt = this.deletedAt;
        result = (result + (deletedAt == null ? 0 : deletedAt.hashCode())) * 31;
        String buttonsJson = this.buttonsJson;
        return result + (buttonsJson != null ? buttonsJson.hashCode() : 0);
    }

    public final String toString() {
        return "DeliveryRow(id=" + this.id + ", delivery=" + this.delivery + ", deletedAt=" + this.deletedAt + ", buttonsJson=" + this.buttonsJson + ")";
    }
}
