package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrirel.manifest.R;

/** View binding of activity_themes.xml (the themes screen). */
public final class ActivityThemesBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnClose;
    public final RecyclerView themesList;
    public final TextView tvUnlock;

    private ActivityThemesBinding(ConstraintLayout rootView, ImageView btnClose, RecyclerView themesList, TextView tvUnlock) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.themesList = themesList;
        this.tvUnlock = tvUnlock;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityThemesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityThemesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_themes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityThemesBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.themesList;
            RecyclerView themesList = ViewBindings.findChildViewById(rootView, id);
            if (themesList == null) {
                break missingId;
            }
            id = R.id.tvUnlock;
            TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlock == null) {
                break missingId;
            }
            return new ActivityThemesBinding((ConstraintLayout) rootView, btnClose, themesList, tvUnlock);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
