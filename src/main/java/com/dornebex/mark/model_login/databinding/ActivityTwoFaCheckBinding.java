/*
 * Holds direct references to the eleven views of the activity_two_fa_check layout: a single
 * MarkEditText, a LinearLayout container, a back ImageView and eight text views. The inflate
 * overloads inflate the layout and hand it to bind. bind finds each view by id under the root and
 * stops on the first absent one with a NullPointerException naming it. Otherwise it builds an
 * instance whose fields never change.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * @note 2FA验证界面
 */
public final class ActivityTwoFaCheckBinding implements ViewBinding {
  /**
   * Both this field and layoutType are LinearLayouts; this one is the inflated tree's top view,
   * exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText editVCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final MediumTextView tvGAUnavailable;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final MediumTextView tvTypeEmail;

  @NonNull
  public final MediumTextView tvTypeGA;

  @NonNull
  public final RegularTextView tvTypeNotice;

  @NonNull
  public final MediumTextView tvTypePhone;

  @NonNull
  public final RegularTextView tvVCodeError;

  @NonNull
  public final RegularTextView tvVoiceVerification;

  /**
   * Private; bind is the only path that creates an instance, so every field is already non-null.
   */
  private ActivityTwoFaCheckBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText editVCode, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutType, @NonNull MediumTextView tvGAUnavailable,
      @NonNull MediumTextView tvTitle, @NonNull MediumTextView tvTypeEmail,
      @NonNull MediumTextView tvTypeGA, @NonNull RegularTextView tvTypeNotice,
      @NonNull MediumTextView tvTypePhone, @NonNull RegularTextView tvVCodeError,
      @NonNull RegularTextView tvVoiceVerification) {
    this.rootView = rootView;
    this.editVCode = editVCode;
    this.ivBack = ivBack;
    this.layoutType = layoutType;
    this.tvGAUnavailable = tvGAUnavailable;
    this.tvTitle = tvTitle;
    this.tvTypeEmail = tvTypeEmail;
    this.tvTypeGA = tvTypeGA;
    this.tvTypeNotice = tvTypeNotice;
    this.tvTypePhone = tvTypePhone;
    this.tvVCodeError = tvVCodeError;
    this.tvVoiceVerification = tvVoiceVerification;
  }

  /**
   * Returns the same LinearLayout on every call; the return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates standalone; the caller must attach getRoot to a container itself.
   */
  @NonNull
  public static ActivityTwoFaCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoFaCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the root returned is this
    // layout's own top view. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_two_fa_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoFaCheckBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    // The block exits by break on the first null lookup and otherwise ends in the return, so the
    // lines after it only build the error.
    missingId: {
      id = R.id.editVCode;
      // If this id belongs to a view of another class, the cast throws ClassCastException before
      // the null check.
      MarkEditText editVCode = (MarkEditText) rootView.findViewById(id);
      if (editVCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutType;
      LinearLayout layoutType = (LinearLayout) rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.tvGAUnavailable;
      MediumTextView tvGAUnavailable = (MediumTextView) rootView.findViewById(id);
      if (tvGAUnavailable == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = (MediumTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeEmail;
      MediumTextView tvTypeEmail = (MediumTextView) rootView.findViewById(id);
      if (tvTypeEmail == null) {
        break missingId;
      }

      id = R.id.tvTypeGA;
      MediumTextView tvTypeGA = (MediumTextView) rootView.findViewById(id);
      if (tvTypeGA == null) {
        break missingId;
      }

      id = R.id.tvTypeNotice;
      RegularTextView tvTypeNotice = (RegularTextView) rootView.findViewById(id);
      if (tvTypeNotice == null) {
        break missingId;
      }

      id = R.id.tvTypePhone;
      MediumTextView tvTypePhone = (MediumTextView) rootView.findViewById(id);
      if (tvTypePhone == null) {
        break missingId;
      }

      id = R.id.tvVCodeError;
      RegularTextView tvVCodeError = (RegularTextView) rootView.findViewById(id);
      if (tvVCodeError == null) {
        break missingId;
      }

      id = R.id.tvVoiceVerification;
      RegularTextView tvVoiceVerification = (RegularTextView) rootView.findViewById(id);
      if (tvVoiceVerification == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check and throws if the layout's top view has another
      // class.
      return new ActivityTwoFaCheckBinding((LinearLayout) rootView, editVCode, ivBack, layoutType,
          tvGAUnavailable, tvTitle, tvTypeEmail, tvTypeGA, tvTypeNotice, tvTypePhone, tvVCodeError,
          tvVoiceVerification);
    }
    // Example: if the first five views exist and tvTypeEmail does not, id is R.id.tvTypeEmail.
    // getResourceName turns it into a full name of the form package:id/tvTypeEmail for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
