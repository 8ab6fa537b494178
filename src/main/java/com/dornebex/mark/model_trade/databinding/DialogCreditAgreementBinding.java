/*
 * Holds the views of the dialog_credit_agreement layout, a RelativeLayout root containing a close
 * icon, a LinearLayout, a ScrollView and four text views. inflate builds the tree and delegates to
 * bind. bind finds seven children by id one after another and constructs the holder only when none
 * is missing. The root is kept private and exposed through getRoot, while the children are public
 * final fields that callers read directly.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogCreditAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MediumTextView tvAgree;

  @NonNull
  public final RegularTextView tvAgreement;

  @NonNull
  public final RegularTextView tvPrivacy;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Because construction goes only through bind, all seven children are verified present before
   * any instance exists.
   */
  private DialogCreditAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llNotice, @NonNull ScrollView scrollView,
      @NonNull MediumTextView tvAgree, @NonNull RegularTextView tvAgreement,
      @NonNull RegularTextView tvPrivacy, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llNotice = llNotice;
    this.scrollView = scrollView;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams, but false leaves attaching to the check below.
    // Calling inflate(inflater) therefore yields a detached root with no parent LayoutParams.
    View root = inflater.inflate(R.layout.dialog_credit_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditAgreementBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // Seven lookups run in the order ivClose, llNotice, scrollView, tvAgree, tvAgreement,
    // tvPrivacy, tvTitle. A miss at any step skips the rest, so a layout lacking both llNotice and
    // tvPrivacy reports only llNotice.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      MediumTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      // tvAgreement and tvPrivacy have the same widget type, so a layout that swaps their ids
      // would still bind without error.
      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      RegularTextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after every child has been found.
      return new DialogCreditAgreementBinding((RelativeLayout) rootView, ivClose, llNotice,
          scrollView, tvAgree, tvAgreement, tvPrivacy, tvTitle);
    }
    // The error message carries the full resource name of the first absent id rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
