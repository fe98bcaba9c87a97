package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyrirel.manifest.ui.common.NavigationPlaceHolderView;
import com.cyrirel.manifest.ui.common.StatusPlaceHolderView;

/** The views of activity_content_preferences; ContentPreferencesActivity looks them up itself. */
public final class ContentPreferencesBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView areasList;
    public final ImageView btnClose;
    public final NavigationPlaceHolderView navigationHolder;
    public final StatusPlaceHolderView statusHolder;
    public final TextView tvDesc;
    public final TextView tvTitle;

    public ContentPreferencesBinding(ConstraintLayout rootView, RecyclerView areasList, ImageView btnClose,
                                     NavigationPlaceHolderView navigationHolder, StatusPlaceHolderView statusHolder,
                                     TextView tvDesc, TextView tvTitle) {
        this.rootView = rootView;
        this.areasList = areasList;
        this.btnClose = btnClose;
        this.navigationHolder = navigationHolder;
        this.statusHolder = statusHolder;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
