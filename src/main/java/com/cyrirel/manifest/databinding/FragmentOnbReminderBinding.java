package com.cyrirel.manifest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bindings.PickerBinding;

import com.cyrirel.manifest.R;
import com.cyrirel.manifest.ui.common.StatusPaddingConstraintLayout;
import com.google.android.material.button.MaterialButton;

/** View binding of res/layout/fragment_onb_reminder.xml, in the form view binding generates. */
public final class FragmentOnbReminderBinding implements ViewBinding {
  @NonNull
  private final StatusPaddingConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final PickerBinding countPicker;

  @NonNull
  public final PickerBinding endPicker;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final PickerBinding startPicker;

  @NonNull
  public final TextView tvTitle;

  public FragmentOnbReminderBinding(@NonNull StatusPaddingConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull MaterialButton btnContinue,
      @NonNull PickerBinding countPicker, @NonNull PickerBinding endPicker, @NonNull ImageView iv,
      @NonNull PickerBinding startPicker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.countPicker = countPicker;
    this.endPicker = endPicker;
    this.iv = iv;
    this.startPicker = startPicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public StatusPaddingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnbReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnbReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onb_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnbReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.countPicker;
      View countPicker = ViewBindings.findChildViewById(rootView, id);
      if (countPicker == null) {
        break missingId;
      }
      PickerBinding binding_countPicker = PickerBinding.bind(countPicker);

      id = R.id.endPicker;
      View endPicker = ViewBindings.findChildViewById(rootView, id);
      if (endPicker == null) {
        break missingId;
      }
      PickerBinding binding_endPicker = PickerBinding.bind(endPicker);

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.startPicker;
      View startPicker = ViewBindings.findChildViewById(rootView, id);
      if (startPicker == null) {
        break missingId;
      }
      PickerBinding binding_startPicker = PickerBinding.bind(startPicker);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentOnbReminderBinding((StatusPaddingConstraintLayout) rootView, btnBack,
          btnContinue, binding_countPicker, binding_endPicker, iv, binding_startPicker, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
