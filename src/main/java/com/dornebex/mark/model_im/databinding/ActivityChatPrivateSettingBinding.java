/*
 * Holds typed references into the activity_chat_private_setting layout: the ConstraintLayout root
 * plus fourteen descendant views, one of them a BoldTextView and the rest MediumTextView,
 * ImageView or ConstraintLayout. inflate hands the new tree to bind. bind finds each id under the
 * root in declaration order and either builds the binding or throws for the first id it cannot
 * find. Each field is final and is set once by the private constructor.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityChatPrivateSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView clearLabelTv;

  @NonNull
  public final ConstraintLayout clearRecords;

  @NonNull
  public final ImageView disturbCheckIv;

  @NonNull
  public final MediumTextView disturbLabelTv;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  /**
   * Looked up as R.id.rlTitle, unlike the snake_case ids used for the other views, so renaming the
   * id in the layout means updating this lookup in bind.
   */
  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final MediumTextView searchLabelTv;

  @NonNull
  public final ConstraintLayout searchRecords;

  @NonNull
  public final ConstraintLayout setDisturb;

  @NonNull
  public final ConstraintLayout setTop;

  @NonNull
  public final BoldTextView titleTv;

  @NonNull
  public final ImageView topCheckIv;

  @NonNull
  public final MediumTextView topLabelTv;

  @NonNull
  public final ImageView userPortrait;

  /**
   * Private; bind is its only caller and passes only views it has null-checked.
   */
  private ActivityChatPrivateSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView clearLabelTv, @NonNull ConstraintLayout clearRecords,
      @NonNull ImageView disturbCheckIv, @NonNull MediumTextView disturbLabelTv,
      @NonNull ImageView ivCommonHeaderBack, @NonNull ConstraintLayout rlTitle,
      @NonNull MediumTextView searchLabelTv, @NonNull ConstraintLayout searchRecords,
      @NonNull ConstraintLayout setDisturb, @NonNull ConstraintLayout setTop,
      @NonNull BoldTextView titleTv, @NonNull ImageView topCheckIv,
      @NonNull MediumTextView topLabelTv, @NonNull ImageView userPortrait) {
    this.rootView = rootView;
    this.clearLabelTv = clearLabelTv;
    this.clearRecords = clearRecords;
    this.disturbCheckIv = disturbCheckIv;
    this.disturbLabelTv = disturbLabelTv;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.rlTitle = rlTitle;
    this.searchLabelTv = searchLabelTv;
    this.searchRecords = searchRecords;
    this.setDisturb = setDisturb;
    this.setTop = setTop;
    this.titleTv = titleTv;
    this.topCheckIv = topCheckIv;
    this.topLabelTv = topLabelTv;
    this.userPortrait = userPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root comes back unattached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityChatPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent, which
    // bind relies on for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.activity_chat_private_setting, parent, false);
    // Requires a non-null parent when true; the view is added before bind checks any ids, so a
    // missing id still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any tree whose root is a ConstraintLayout holding all fourteen ids; findViewById
   * also matches the root itself, so an id set on rootView counts.
   */
  @NonNull
  public static ActivityChatPrivateSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and leaving id
    // set for the error message below.
    missingId: {
      id = R.id.clear_label_tv;
      MediumTextView clearLabelTv = rootView.findViewById(id);
      if (clearLabelTv == null) {
        break missingId;
      }

      id = R.id.clear_records;
      ConstraintLayout clearRecords = rootView.findViewById(id);
      if (clearRecords == null) {
        break missingId;
      }

      id = R.id.disturb_check_iv;
      ImageView disturbCheckIv = rootView.findViewById(id);
      if (disturbCheckIv == null) {
        break missingId;
      }

      id = R.id.disturb_label_tv;
      MediumTextView disturbLabelTv = rootView.findViewById(id);
      if (disturbLabelTv == null) {
        break missingId;
      }

      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      ConstraintLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.search_label_tv;
      MediumTextView searchLabelTv = rootView.findViewById(id);
      if (searchLabelTv == null) {
        break missingId;
      }

      id = R.id.search_records;
      ConstraintLayout searchRecords = rootView.findViewById(id);
      if (searchRecords == null) {
        break missingId;
      }

      id = R.id.set_disturb;
      ConstraintLayout setDisturb = rootView.findViewById(id);
      if (setDisturb == null) {
        break missingId;
      }

      id = R.id.set_top;
      ConstraintLayout setTop = rootView.findViewById(id);
      if (setTop == null) {
        break missingId;
      }

      id = R.id.title_tv;
      BoldTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_check_iv;
      ImageView topCheckIv = rootView.findViewById(id);
      if (topCheckIv == null) {
        break missingId;
      }

      id = R.id.top_label_tv;
      MediumTextView topLabelTv = rootView.findViewById(id);
      if (topLabelTv == null) {
        break missingId;
      }

      id = R.id.user_portrait;
      ImageView userPortrait = rootView.findViewById(id);
      if (userPortrait == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point; the argument order follows the
      // constructor's parameter list, which the compiler checks only by type.
      return new ActivityChatPrivateSettingBinding((ConstraintLayout) rootView, clearLabelTv,
          clearRecords, disturbCheckIv, disturbLabelTv, ivCommonHeaderBack, rlTitle, searchLabelTv,
          searchRecords, setDisturb, setTop, titleTv, topCheckIv, topLabelTv, userPortrait);
    }
    // Turns the stored int id into its resource name, so the error names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
