/*
 * Startup step that does nothing, for places where an Initializer is required.
 */
package app.init;

import android.app.Application;

public final class NoOpInitializer implements Initializer {

    @Override
    public void initialize(Application app) {
        //no op
    }
}
