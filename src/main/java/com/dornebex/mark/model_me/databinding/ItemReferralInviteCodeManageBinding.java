/*
 * Binds the item_referral_invite_code_manage layout, rooted in a ConstraintLayout, to thirteen
 * typed views. The inflate overloads produce the view tree, and bind resolves twelve children by
 * id in a fixed order, then passes them with the root to the private constructor. clItem is the
 * root itself, not a looked-up child. If a child is absent, binding stops at the first gap and
 * throws a NullPointerException naming its id, so callers only ever see fully populated bindings.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemReferralInviteCodeManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final View divide;

  @NonNull
  public final ImageView ivSwitchDefault;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final RelativeLayout rlReceive;

  @NonNull
  public final MediumTextView tvCode;

  @NonNull
  public final MediumTextView tvDefault;

  @NonNull
  public final MediumTextView tvLink;

  @NonNull
  public final RegularTextView tvLinkKey;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final BoldTextView tvPercentValue;

  @NonNull
  public final RegularTextView tvSetDefault;

  private ItemReferralInviteCodeManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull View divide, @NonNull ImageView ivSwitchDefault,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlLink,
      @NonNull RelativeLayout rlReceive, @NonNull MediumTextView tvCode,
      @NonNull MediumTextView tvDefault, @NonNull MediumTextView tvLink,
      @NonNull RegularTextView tvLinkKey, @NonNull MediumTextView tvName,
      @NonNull BoldTextView tvPercentValue, @NonNull RegularTextView tvSetDefault) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.divide = divide;
    this.ivSwitchDefault = ivSwitchDefault;
    this.rlCode = rlCode;
    this.rlLink = rlLink;
    this.rlReceive = rlReceive;
    this.tvCode = tvCode;
    this.tvDefault = tvDefault;
    this.tvLink = tvLink;
    this.tvLinkKey = tvLinkKey;
    this.tvName = tvName;
    this.tvPercentValue = tvPercentValue;
    this.tvSetDefault = tvSetDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance as clItem.
    return rootView;
  }

  @NonNull
  public static ItemReferralInviteCodeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralInviteCodeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, the addView call
    // below does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_referral_invite_code_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralInviteCodeManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the argument rather than found by id, so it never triggers the missing-view
      // path; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.divide;
      // Unlike every other lookup here, this one has no cast, so only a missing id can make this
      // step fail.
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.ivSwitchDefault;
      ImageView ivSwitchDefault = (ImageView) rootView.findViewById(id);
      if (ivSwitchDefault == null) {
        break missingId;
      }

      // rlCode, rlLink and rlReceive must each be a RelativeLayout; a view of another class under
      // one of these ids throws ClassCastException rather than the missing-view exception.
      id = R.id.rlCode;
      RelativeLayout rlCode = (RelativeLayout) rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rlLink;
      RelativeLayout rlLink = (RelativeLayout) rootView.findViewById(id);
      if (rlLink == null) {
        break missingId;
      }

      id = R.id.rlReceive;
      RelativeLayout rlReceive = (RelativeLayout) rootView.findViewById(id);
      if (rlReceive == null) {
        break missingId;
      }

      id = R.id.tvCode;
      MediumTextView tvCode = (MediumTextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      MediumTextView tvDefault = (MediumTextView) rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvLink;
      MediumTextView tvLink = (MediumTextView) rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvLinkKey;
      RegularTextView tvLinkKey = (RegularTextView) rootView.findViewById(id);
      if (tvLinkKey == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = (MediumTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercentValue;
      BoldTextView tvPercentValue = (BoldTextView) rootView.findViewById(id);
      if (tvPercentValue == null) {
        break missingId;
      }

      id = R.id.tvSetDefault;
      RegularTextView tvSetDefault = (RegularTextView) rootView.findViewById(id);
      if (tvSetDefault == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new ItemReferralInviteCodeManageBinding((ConstraintLayout) rootView, clItem, divide,
          ivSwitchDefault, rlCode, rlLink, rlReceive, tvCode, tvDefault, tvLink, tvLinkKey, tvName,
          tvPercentValue, tvSetDefault);
    }
    // With tvLink absent, for example, the exception message ends with the resource name for
    // tvLink, in package:id/tvLink form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
