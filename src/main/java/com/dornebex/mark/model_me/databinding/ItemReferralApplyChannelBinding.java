/*
 * Binds the item_referral_apply_channel layout, whose root is a LinearLayout, to ten typed child
 * fields. The inflate overloads create the view tree, then bind finds each child by id inside the
 * root in a fixed order and hands them all to the private constructor. Unlike layouts that reuse
 * their root as a field, every field here comes from findViewById, so any of the ten can be the
 * one reported missing. A successful bind yields only non-null final references, which callers
 * then read directly.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemReferralApplyChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etAccount;

  @NonNull
  public final MarkEditText etFollows;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEvidence;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlEvidence;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final MediumTextView tvUpload;

  private ItemReferralApplyChannelBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etAccount, @NonNull MarkEditText etFollows, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDel, @NonNull ImageView ivEvidence, @NonNull LinearLayout llChannel,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlEvidence,
      @NonNull BoldTextView tvName, @NonNull MediumTextView tvUpload) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etFollows = etFollows;
    this.ivCheck = ivCheck;
    this.ivDel = ivDel;
    this.ivEvidence = ivEvidence;
    this.llChannel = llChannel;
    this.llContent = llContent;
    this.rlEvidence = rlEvidence;
    this.tvName = tvName;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralApplyChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater ignores the root's layout params from the XML, so the
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralApplyChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to LayoutInflater; attaching happens only through the
    // addView call below, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_referral_apply_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralApplyChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etAccount;
      // findViewById searches the whole subtree below the root, and the cast throws
      // ClassCastException if the view found under this id has a different type.
      MarkEditText etAccount = (MarkEditText) rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etFollows;
      MarkEditText etFollows = (MarkEditText) rootView.findViewById(id);
      if (etFollows == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivEvidence;
      ImageView ivEvidence = (ImageView) rootView.findViewById(id);
      if (ivEvidence == null) {
        break missingId;
      }

      id = R.id.llChannel;
      LinearLayout llChannel = (LinearLayout) rootView.findViewById(id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlEvidence;
      RelativeLayout rlEvidence = (RelativeLayout) rootView.findViewById(id);
      if (rlEvidence == null) {
        break missingId;
      }

      id = R.id.tvName;
      BoldTextView tvName = (BoldTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      MediumTextView tvUpload = (MediumTextView) rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast requires a LinearLayout root.
      return new ItemReferralApplyChannelBinding((LinearLayout) rootView, etAccount, etFollows,
          ivCheck, ivDel, ivEvidence, llChannel, llContent, rlEvidence, tvName, tvUpload);
    }
    // id holds the first id that failed, so the message names exactly one view even when several
    // are absent; getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
