/*
 * Applies the top system window inset to one of two status-bar views, chosen by which constructor
 * built the listener. A StatusPlaceHolderView is resized to exactly the inset height. A
 * StatusPaddingConstraintLayout stores the inset as its status height and uses it as top padding.
 * In both cases the insets are returned unchanged, not consumed.
 */
package app.ui.insets;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.cyrirel.manifest.ui.common.StatusPaddingConstraintLayout;
import com.cyrirel.manifest.ui.common.StatusPlaceHolderView;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    // 0 for a StatusPaddingConstraintLayout target, 1 for a StatusPlaceHolderView target
    public final int kind;
    public final Object target;

    public WindowInsetsListener(StatusPlaceHolderView target2) {
        this.kind = 1;
        this.target = target2;
    }

    public WindowInsetsListener(StatusPaddingConstraintLayout target2) {
        this.kind = 0;
        this.target = target2;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.kind) {
            case 1:
                StatusPlaceHolderView statusPlaceHolderView = (StatusPlaceHolderView) this.target;
                ViewGroup.LayoutParams layoutParams = statusPlaceHolderView.getLayoutParams();
                // The view's height becomes the inset itself, so a 63-pixel status bar gives a
                // 63-pixel-tall placeholder.
                layoutParams.height = windowInsets.getSystemWindowInsetTop();
                statusPlaceHolderView.setLayoutParams(layoutParams);
                statusPlaceHolderView.requestLayout();
                return windowInsets;
            // Only the constructors set kind, to 0 or 1, and any value other than 1 takes this
            // layout branch.
            default:
                StatusPaddingConstraintLayout statusPaddingConstraintLayout = (StatusPaddingConstraintLayout) this.target;
                int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
                statusPaddingConstraintLayout.setStatusHeight(systemWindowInsetTop);
                // Only the top padding changes, set from getStatusHeight(); left, right and bottom
                // keep their current values. If getStatusHeight returns the 63 just stored,
                // padding (16, 0, 16, 8) becomes (16, 63, 16, 8).
                statusPaddingConstraintLayout.setPadding(statusPaddingConstraintLayout.getPaddingLeft(), statusPaddingConstraintLayout.getStatusHeight(), statusPaddingConstraintLayout.getPaddingRight(), statusPaddingConstraintLayout.getPaddingBottom());
                statusPaddingConstraintLayout.requestLayout();
                return windowInsets;
        }
    }
}
