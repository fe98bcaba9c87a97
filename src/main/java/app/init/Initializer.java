/*
 * Contract for a single startup step run against the Application.
 */
package app.init;

import android.app.Application;

public interface Initializer {

    void initialize(Application app);

}
