// Written by hand in the form view binding generates for activity_own_affirmations.xml.
package databinding;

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
import com.cyrirel.manifest.databinding.LayoutEmptyListBinding;

public final class ActivityOwnAffirmationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView affirmations;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LayoutEmptyListBinding emptyView;

  private ActivityOwnAffirmationsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView affirmations,
      @NonNull TextView btnAdd, @NonNull ImageView btnBack, @NonNull LayoutEmptyListBinding emptyView) {
    this.rootView = rootView;
    this.affirmations = affirmations;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnAffirmationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnAffirmationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_own_affirmations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnAffirmationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.affirmations;
      RecyclerView affirmations = ViewBindings.findChildViewById(rootView, id);
      if (affirmations == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutEmptyListBinding binding_emptyView = LayoutEmptyListBinding.bind(emptyView);

      return new ActivityOwnAffirmationsBinding((ConstraintLayout) rootView, affirmations, btnAdd, btnBack,
          binding_emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
