/*
 * Value holding a device identifier string, which is non-null and is compared, hashed and printed
 * by that id alone.
 */
package app.user;

import kotlin.jvm.internal.Intrinsics;

public final class Device {

    public final String id;

    public Device(String id) {
        // Rejecting null here lets equals and hashCode use id directly.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }

        Device other = (Device) obj;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return id.hashCode();
    }

    /**
     * The id appears in toString, so logging a Device or an Authorized state writes the identifier
     * out.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Device(id=");
        sb.append(id);
        sb.append(')');
        return sb.toString();
    }
}
