/*
 * Span that, when clicked, bundles spanId under the key ACCESSIBILITY_CLICKABLE_SPAN_ID and has
 * host perform actionId with it.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {

    public final int spanId;
    public final int actionId;
    public final AccessibilityNodeInfoCompat host;

    public AccessibilityClickableSpan(int viewId, AccessibilityNodeInfoCompat host, int action) {
        this.spanId = viewId;
        this.host = host;
        actionId = action;
    }

    @Override
    public void onClick(View widget) {
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        // host is not checked in the constructor, so a null host fails only here, at click time.
        host.performAction(actionId, arguments);
    }
}
