package app.user;

import vg.j_2;

public abstract class AuthState {
    public AuthState() {
    }

    public AuthState(vg.e_2 marker) {
    }

    public static final class Unauthorized extends AuthState {

        public static final Unauthorized instance = new Unauthorized();

        public Unauthorized() {
            super(null);
        }
    }

    public static final class Authorized extends AuthState {

        public final Device device;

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
            if (!j_2.a(device, other.device)) {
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
