package com.cyrirel.panda.sdk;

/**
 * The panda SDK's resource ids. Its layouts are merged into the app's resources, so its R refers to
 * the app's, as the build does for every library package.
 */
public final class R {
    private R() {
    }

    public static class id extends com.cyrirel.manifest.R.id {
    }

    public static class layout extends com.cyrirel.manifest.R.layout {
    }
}
