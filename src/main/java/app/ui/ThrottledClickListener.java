package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledClickListener implements View.OnClickListener {

    public final int maxClicks;
    public final long windowMillis;
    public final Function0<Unit> action;

    public int clickCount;
    public long lastClickTime;

    /**
     * @param maxClicks      Number of clicks within the time window that triggers the action.
     * @param windowMillis   Time window in milliseconds.
     * @param action         The action to perform when the click count reaches the maximum within
     *                       the time window.
     * @param defaultsMask   Bit 1 selects the default of 7 clicks, bit 2 the default window of
     *                       3000 ms, in place of the given values.
     */
    public ThrottledClickListener(int maxClicks, long windowMillis, Function0<Unit> action, int defaultsMask) {
        this.maxClicks = (defaultsMask & 1) != 0 ? 7 : maxClicks;
        this.windowMillis = (defaultsMask & 2) != 0 ? 3000L : windowMillis;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        long timeDifference = currentTime - lastClickTime;

        // Start a new time window once the previous one has passed
        if (Math.abs(timeDifference) > windowMillis) {
            lastClickTime = currentTime;
            clickCount = 0;
        }
        if (++clickCount >= maxClicks) {
            // Reset the count, then perform the action
            clickCount = 0;
            action.invoke();
        }
    }
}
