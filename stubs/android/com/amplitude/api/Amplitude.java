// Stand-in for the Amplitude analytics SDK's entry point (com.amplitude:android-sdk): there is no
// such service here and no run may send to outside hosts. See AmplitudeClient.
package com.amplitude.api;

public final class Amplitude {

    private static final AmplitudeClient INSTANCE = new AmplitudeClient();

    private Amplitude() {
    }

    public static AmplitudeClient getInstance() {
        return INSTANCE;
    }
}
