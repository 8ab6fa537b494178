/*
 * Binds the notification-setting screen layout to typed fields, so callers reach its header back
 * icon, title, title bar, settings list and the open-settings row without repeated lookups. Either
 * inflate overload creates the view tree and hands its root to bind. bind looks up six child views
 * by id and, only if every one is found, builds an instance through the private constructor. The
 * root must be a ConstraintLayout because bind casts it, and each field is assigned once and never
 * changes afterward.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final LinearLayout llOpenNotificationSetting;

  @NonNull
  public final RecyclerView rcNotificationSettingList;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final RegularTextView tvOpenNotificationSetting;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; every field therefore refers to a view
   * that bind has already found in the tree.
   */
  private ActivityNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommonHeaderBack, @NonNull LinearLayout llOpenNotificationSetting,
      @NonNull RecyclerView rcNotificationSettingList, @NonNull ConstraintLayout rlTitle,
      @NonNull RegularTextView tvOpenNotificationSetting, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.llOpenNotificationSetting = llOpenNotificationSetting;
    this.rcNotificationSettingList = rcNotificationSettingList;
    this.rlTitle = rlTitle;
    this.tvOpenNotificationSetting = tvOpenNotificationSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same outer view that was passed to bind, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and its layout params
    // come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // the parent while keeping the root detached. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup in bind still leaves the root added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the code after the labeled block can name whichever view was
    // missing.
    int id;
    // Each lookup breaks out of this block on the first null, so reaching the return means all six
    // views exist. For example, if rcNotificationSettingList is absent, id was last set to its id,
    // the two views before it were found, and the last three are never looked up.
    missingId: {
      id = R.id.ivCommonHeaderBack;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.llOpenNotificationSetting;
      LinearLayout llOpenNotificationSetting = rootView.findViewById(id);
      if (llOpenNotificationSetting == null) {
        break missingId;
      }

      id = R.id.rcNotificationSettingList;
      RecyclerView rcNotificationSettingList = rootView.findViewById(id);
      if (rcNotificationSettingList == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      ConstraintLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenNotificationSetting;
      RegularTextView tvOpenNotificationSetting = rootView.findViewById(id);
      if (tvOpenNotificationSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityNotificationSettingBinding((ConstraintLayout) rootView, ivCommonHeaderBack,
          llOpenNotificationSetting, rcNotificationSettingList, rlTitle,
          tvOpenNotificationSetting, tvTitle);
    }
    // getResourceName turns the int id into its full "package:type/entry" name for the message. It
    // throws Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
