/*
 * Immutable peer message with a login, a name and a list of devices. Login and name may be null,
 * and the hash counts a null as 0 so that it agrees with the null-safe equals.
 */
package app.transfer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DevicesMessage implements PeerMessage {
    public final String login;
    public final String name;
    /**
     * Declared as Object but set from the constructor's List, so equals and hashCode use the
     * list's own methods, which compare elements in order.
     */
    public final Object devices;

    public DevicesMessage(String login, String name, List devices) {
        this.login = login;
        this.name = name;
        this.devices = devices;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicesMessage)) {
            return false;
        }
        DevicesMessage devicesMessage = (DevicesMessage) obj;
        return Intrinsics.areEqual(this.login, devicesMessage.login) && Intrinsics.areEqual(this.name, devicesMessage.name) && this.devices.equals(devicesMessage.devices);
    }

    @Override
    public final int hashCode() {
        String login = this.login;
        int nameHash = 0;
        int hashCode = (login == null ? 0 : login.hashCode()) * 31;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }
        // The hash is ((loginHash*31)+nameHash)*31 + devicesHash. For example, when login and name
        // are both null it reduces to the devices hash alone.
        return this.devices.hashCode() + ((hashCode + nameHash) * 31);
    }

    @Override
    public final String toString() {
        return "Devices(login=" + this.login + ", name=" + this.name + ", devices=" + this.devices + ")";
    }
}
