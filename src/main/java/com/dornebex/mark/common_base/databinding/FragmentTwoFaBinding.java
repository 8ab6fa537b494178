/*
 * Binds the fragment_two_fa layout, a LinearLayout root with an edit text, a LinearLayout
 * container and eight text views, and exposes each as a typed final field. Both inflate methods
 * inflate the layout unattached, optionally add it to the parent, and pass the root to bind. bind
 * looks up the ten children in a fixed order and throws a NullPointerException naming the first
 * missing id. Otherwise it passes the views to the private constructor.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentTwoFaBinding implements ViewBinding {
  /**
   * Root of the layout, returned as a LinearLayout by getRoot. It is the view passed to bind,
   * whereas layoutType is found by id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText editVCode;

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
   * Only bind calls this, and only once every argument has been found non-null.
   */
  private FragmentTwoFaBinding(@NonNull LinearLayout rootView, @NonNull MarkEditText editVCode,
      @NonNull LinearLayout layoutType, @NonNull MediumTextView tvGAUnavailable,
      @NonNull MediumTextView tvTitle, @NonNull MediumTextView tvTypeEmail,
      @NonNull MediumTextView tvTypeGA, @NonNull RegularTextView tvTypeNotice,
      @NonNull MediumTextView tvTypePhone, @NonNull RegularTextView tvVCodeError,
      @NonNull RegularTextView tvVoiceVerification) {
    this.rootView = rootView;
    this.editVCode = editVCode;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoFaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoFaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attachment is
    // left to addView below. Attaching here would make the inflater return parent instead of the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_two_fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoFaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was null.
    // With editVCode present but layoutType absent, the message names layoutType.
    missingId: {
      id = R.id.editVCode;
      MarkEditText editVCode = rootView.findViewById(id);
      if (editVCode == null) {
        break missingId;
      }

      id = R.id.layoutType;
      LinearLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.tvGAUnavailable;
      MediumTextView tvGAUnavailable = rootView.findViewById(id);
      if (tvGAUnavailable == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeEmail;
      MediumTextView tvTypeEmail = rootView.findViewById(id);
      if (tvTypeEmail == null) {
        break missingId;
      }

      id = R.id.tvTypeGA;
      MediumTextView tvTypeGA = rootView.findViewById(id);
      if (tvTypeGA == null) {
        break missingId;
      }

      id = R.id.tvTypeNotice;
      RegularTextView tvTypeNotice = rootView.findViewById(id);
      if (tvTypeNotice == null) {
        break missingId;
      }

      id = R.id.tvTypePhone;
      MediumTextView tvTypePhone = rootView.findViewById(id);
      if (tvTypePhone == null) {
        break missingId;
      }

      id = R.id.tvVCodeError;
      RegularTextView tvVCodeError = rootView.findViewById(id);
      if (tvVCodeError == null) {
        break missingId;
      }

      id = R.id.tvVoiceVerification;
      RegularTextView tvVoiceVerification = rootView.findViewById(id);
      if (tvVoiceVerification == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all ten lookups have succeeded.
      return new FragmentTwoFaBinding((LinearLayout) rootView, editVCode, layoutType, tvGAUnavailable, tvTitle, tvTypeEmail, tvTypeGA, tvTypeNotice, tvTypePhone, tvVCodeError, tvVoiceVerification);
    }
    // getResourceName gives a readable resource name for the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
