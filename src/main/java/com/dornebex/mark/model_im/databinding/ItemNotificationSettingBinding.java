/*
 * Binds the item_notification_setting layout: a FrameLayout root with a ConstraintLayout
 * clActivitySetting, a Material switch, and description and title text views. inflate builds the
 * tree and calls bind. bind checks four IDs in order and either returns an instance with every
 * field non-null or throws, naming the first ID that is missing.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clActivitySetting;

  @NonNull
  public final SwitchMaterial switchItem;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final MediumTextView tvTitle;

  private ItemNotificationSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clActivitySetting, @NonNull SwitchMaterial switchItem,
      @NonNull RegularTextView tvDesc, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.clActivitySetting = clActivitySetting;
    this.switchItem = switchItem;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are applied while attach stays false. The addView below attaches
    // the root once, only when requested, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clActivitySetting;
      ConstraintLayout clActivitySetting = rootView.findViewById(id);
      if (clActivitySetting == null) {
        break missingId;
      }

      id = R.id.switchItem;
      // The result is cast to SwitchMaterial on assignment, so a plain Switch under this ID fails
      // with ClassCastException.
      SwitchMaterial switchItem = rootView.findViewById(id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast is unchecked. A root of another type throws ClassCastException here,
      // after all four lookups have passed.
      return new ItemNotificationSettingBinding((FrameLayout) rootView, clActivitySetting,
          switchItem, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a dedicated type. Callers that want
    // to catch this case must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
