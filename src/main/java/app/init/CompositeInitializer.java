/*
 * Runs a fixed list of initializers against the application, one after another, in the order they
 * were given to the constructor.
 */
package app.init;

import android.app.Application;

public final class CompositeInitializer implements Initializer {

    public final Initializer[] initializers;

    public CompositeInitializer(Initializer... initializers) {
        // With no arguments the array is empty and initialize does nothing.
        this.initializers = initializers;
    }

    @Override
    public void initialize(Application app) {
        for (Initializer initializer : this.initializers) {
            initializer.initialize(app);
        }


    }

}
