package app.user;

import vg.j_2;

public final class Device {

    public final String id;

    public Device(String id) {
        j_2.e(id, "id");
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
        if (!j_2.a(id, other.id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return id.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Device(id=");
        sb.append(id);
        sb.append(')');
        return sb.toString();
    }
}
