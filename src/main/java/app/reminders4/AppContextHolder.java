/*
 * Holds an Android context passed in at construction, with no null check.
 */
package app.reminders4;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
