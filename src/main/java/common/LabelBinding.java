package common;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the "new" label included in list items (its root is the label's TextView).
 */
public final class LabelBinding implements ViewBinding {
    public final TextView root;

    public LabelBinding(TextView root) {
        this.root = root;
    }

    @Override
    public TextView getRoot() {
        return root;
    }

    public static LabelBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LabelBinding((TextView) rootView);
    }
}
