/*
 * Authentication status with two cases: Unauthorized, a shared singleton, and Authorized, which
 * carries the Device. Authorized compares by its device. Unauthorized has no equals of its own, so
 * it compares by identity and callers should use its instance.
 */
package app.user;

import kotlin.jvm.internal.Intrinsics;

public abstract class AuthState {
    public AuthState() {
    }

    /**
     * The marker argument is ignored; it only gives the subclasses a distinct constructor to call.
     */
    public AuthState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public static final class Unauthorized extends AuthState {

        public static final Unauthorized instance = new Unauthorized();

        public Unauthorized() {
            super(null);
        }
    }

    public static final class Authorized extends AuthState {

        public final Device device;

        /**
         * hashCode dereferences device, so the device must not be null.
         */
        public Authorized(Device device) {
            super(null);
            this.device = device;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Authorized)) {
                return false;
            }

            Authorized other = (Authorized) obj;
            if (!Intrinsics.areEqual(device, other.device)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return device.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Authorized(device=");
            sb.append(device);
            sb.append(')');
            return sb.toString();
        }
    }
}
