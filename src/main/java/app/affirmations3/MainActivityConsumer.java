/*
 * Callback that takes a MainActivity, for work that needs the activity.
 */
package app.affirmations3;

import com.cyrirel.manifest.ui.sections.main.MainActivity;

public interface MainActivityConsumer {
    void accept(MainActivity mainActivity);
}
