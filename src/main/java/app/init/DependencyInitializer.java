/*
 * Sets up shared singletons at startup: it publishes the Analytics instance to ServiceLocator and
 * installs a new Default as Registry.instance.
 */
package app.init;

import android.app.Application;

import app.subscription.Analytics;

import gg.ServiceLocator;

import u4.Default;
import u4.Registry;

public final class DependencyInitializer implements Initializer {

    @Override
    public void initialize(Application app) {
        Analytics instance = Analytics.instance;
        ServiceLocator.analytics =instance;
        Default async = new Default();
        // Each call replaces whatever instance was set before.
        Registry.instance = async;
    }
}
