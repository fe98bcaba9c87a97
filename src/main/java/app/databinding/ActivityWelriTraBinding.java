// Written by hand in the form view binding generates for activity_welri_tra.xml.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrirel.manifest.R;

public final class ActivityWelriTraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView affirmations;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvViewAll;

  private ActivityWelriTraBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView affirmations,
      @NonNull ImageView btnBack, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.affirmations = affirmations;
    this.btnBack = btnBack;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelriTraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelriTraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welri_tra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelriTraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.affirmations;
      RecyclerView affirmations = ViewBindings.findChildViewById(rootView, id);
      if (affirmations == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }
      return new ActivityWelriTraBinding((ConstraintLayout) rootView, affirmations, btnBack, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
