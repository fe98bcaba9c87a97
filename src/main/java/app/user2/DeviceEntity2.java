/*
 * Immutable value pairing a device id with a pandaId. Both are checked non-null on construction.
 * Equality, hashing and the string form are all based on these two fields.
 */
package app.user2;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceEntity2 {

    public final String pandaId;

    public final String deviceId;


    /**
     * Each parameter is checked by checkNotNullParameter, which throws at once if it is null. The
     * id parameter is stored in deviceId.
     */
    public DeviceEntity2(String id, String pandaId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(pandaId, "pandaId");

        this.deviceId = id;
        this.pandaId = pandaId;
    }


    public boolean equals(Object other) {

        if (this != other) {
            if (other instanceof DeviceEntity2) {
                if (!Intrinsics.areEqual(this.deviceId, ((DeviceEntity2) other).deviceId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.pandaId, ((DeviceEntity2) other).pandaId)) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }

    }


    public int hashCode() {
        // Uses the same two fields that equals compares, so equal devices always hash equally. For
        // example, a deviceId hash of 2 and a pandaId hash of 5 give 2*31+5 = 67.
        return this.deviceId.hashCode() * 31 + this.pandaId.hashCode();
    }


    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeviceEntity(id=");
        builder.append(this.deviceId);
        builder.append(", pandaId=");
        builder.append(this.pandaId);
        builder.append(')');
        return builder.toString();
    }
}
