package app.theme.own;

import kotlinrt.KotlinChecks;

import strings.ToStringHelper;

public final class OwnThemeState {

    public final String file;

    public OwnThemeState(String file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return ToStringHelper.finish(android.support.v4.media.b_2.a("OwnThemeState(file="), this.file, ')');
    }

    @Override
    public int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OwnThemeState) {
                OwnThemeState that = (OwnThemeState) other;
                if (KotlinChecks.areEqual(this.file, that.file)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
