/*
 * Gives typed access to every view that the activity_kyc layout must contain, held in final fields
 * so callers never repeat findViewById. A caller either uses one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or hands an already inflated root to bind
 * directly. bind looks up each required ID in a fixed order and stops at the first one that is
 * absent, throwing with that ID's resource name. Only when every lookup succeeds does it build the
 * instance through the private constructor. The instance keeps no state beyond these references
 * and the root LinearLayout that getRoot returns.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Every field is final and set once by the private constructor, so an instance exists only after
 * bind has found all of its views.
 */
public final class ActivityKycBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts it to LinearLayout, so the layout's top element has to be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView checkedTV;

  @NonNull
  public final MediumTextView investorDescTV;

  @NonNull
  public final ImageView investorIV;

  @NonNull
  public final LinearLayout investorLL;

  @NonNull
  public final MediumTextView investorNameTV;

  /**
   * ivKyc1Verified to ivKyc4Verified belong to level-numbered sets (1 to 4) that also include
   * lv1LL to lv4LL, lv1StatusLL to lv4StatusLL and the tvKycN title, unverified and verify texts.
   * Adding or removing a member of such a set means changing the field, the constructor parameter,
   * the constructor assignment and the lookup in bind together.
   */
  @NonNull
  public final ImageView ivKyc1Verified;

  @NonNull
  public final ImageView ivKyc2Verified;

  @NonNull
  public final ImageView ivKyc3Verified;

  @NonNull
  public final ImageView ivKyc4Verified;

  @NonNull
  public final ImageView ivKycEye;

  /**
   * Level 4 has this extra image, but unlike levels 1 to 3 it has no desc text view bound.
   */
  @NonNull
  public final ImageView kyc4NoteIV;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout llKycOnlineService;

  @NonNull
  public final LinearLayout lv1LL;

  @NonNull
  public final LinearLayout lv1StatusLL;

  @NonNull
  public final LinearLayout lv2LL;

  @NonNull
  public final LinearLayout lv2StatusLL;

  @NonNull
  public final LinearLayout lv3LL;

  @NonNull
  public final LinearLayout lv3StatusLL;

  @NonNull
  public final LinearLayout lv4LL;

  @NonNull
  public final LinearLayout lv4StatusLL;

  @NonNull
  public final MediumTextView tvKyc1Desc;

  @NonNull
  public final MediumTextView tvKyc1Title;

  @NonNull
  public final MediumTextView tvKyc1Unverified;

  @NonNull
  public final MediumTextView tvKyc1Verify;

  @NonNull
  public final MediumTextView tvKyc2Desc;

  @NonNull
  public final MediumTextView tvKyc2Title;

  @NonNull
  public final MediumTextView tvKyc2Unverified;

  @NonNull
  public final MediumTextView tvKyc2Verify;

  @NonNull
  public final MediumTextView tvKyc3Desc;

  @NonNull
  public final MediumTextView tvKyc3Title;

  @NonNull
  public final MediumTextView tvKyc3Unverified;

  @NonNull
  public final MediumTextView tvKyc3Verify;

  @NonNull
  public final MediumTextView tvKyc4Title;

  @NonNull
  public final MediumTextView tvKyc4Unverified;

  @NonNull
  public final MediumTextView tvKyc4Verify;

  @NonNull
  public final MediumTextView tvKycDocId;

  @NonNull
  public final MediumTextView tvKycName;

  /**
   * This field and tvUid are RegularTextView while the other texts are MediumTextView.
   * findViewById's result is cast to the declared local type in bind, so a layout view of another
   * class fails there with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final RegularTextView tvKycTopDesc;

  @NonNull
  public final RegularTextView tvUid;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewNameDivider;

  /**
   * Private, so all arguments come from bind's null-checked lookups. Many neighbouring parameters
   * share a type, so a reordering here or in bind's call would still compile while wiring fields
   * to the wrong views.
   */
  private ActivityKycBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView checkedTV,
      @NonNull MediumTextView investorDescTV, @NonNull ImageView investorIV,
      @NonNull LinearLayout investorLL, @NonNull MediumTextView investorNameTV,
      @NonNull ImageView ivKyc1Verified, @NonNull ImageView ivKyc2Verified,
      @NonNull ImageView ivKyc3Verified, @NonNull ImageView ivKyc4Verified,
      @NonNull ImageView ivKycEye, @NonNull ImageView kyc4NoteIV, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout llKycOnlineService, @NonNull LinearLayout lv1LL,
      @NonNull LinearLayout lv1StatusLL, @NonNull LinearLayout lv2LL,
      @NonNull LinearLayout lv2StatusLL, @NonNull LinearLayout lv3LL,
      @NonNull LinearLayout lv3StatusLL, @NonNull LinearLayout lv4LL,
      @NonNull LinearLayout lv4StatusLL, @NonNull MediumTextView tvKyc1Desc,
      @NonNull MediumTextView tvKyc1Title, @NonNull MediumTextView tvKyc1Unverified,
      @NonNull MediumTextView tvKyc1Verify, @NonNull MediumTextView tvKyc2Desc,
      @NonNull MediumTextView tvKyc2Title, @NonNull MediumTextView tvKyc2Unverified,
      @NonNull MediumTextView tvKyc2Verify, @NonNull MediumTextView tvKyc3Desc,
      @NonNull MediumTextView tvKyc3Title, @NonNull MediumTextView tvKyc3Unverified,
      @NonNull MediumTextView tvKyc3Verify, @NonNull MediumTextView tvKyc4Title,
      @NonNull MediumTextView tvKyc4Unverified, @NonNull MediumTextView tvKyc4Verify,
      @NonNull MediumTextView tvKycDocId, @NonNull MediumTextView tvKycName,
      @NonNull RegularTextView tvKycTopDesc, @NonNull RegularTextView tvUid,
      @NonNull View viewNameDivider) {
    this.rootView = rootView;
    this.checkedTV = checkedTV;
    this.investorDescTV = investorDescTV;
    this.investorIV = investorIV;
    this.investorLL = investorLL;
    this.investorNameTV = investorNameTV;
    this.ivKyc1Verified = ivKyc1Verified;
    this.ivKyc2Verified = ivKyc2Verified;
    this.ivKyc3Verified = ivKyc3Verified;
    this.ivKyc4Verified = ivKyc4Verified;
    this.ivKycEye = ivKycEye;
    this.kyc4NoteIV = kyc4NoteIV;
    this.layoutName = layoutName;
    this.llKycOnlineService = llKycOnlineService;
    this.lv1LL = lv1LL;
    this.lv1StatusLL = lv1StatusLL;
    this.lv2LL = lv2LL;
    this.lv2StatusLL = lv2StatusLL;
    this.lv3LL = lv3LL;
    this.lv3StatusLL = lv3StatusLL;
    this.lv4LL = lv4LL;
    this.lv4StatusLL = lv4StatusLL;
    this.tvKyc1Desc = tvKyc1Desc;
    this.tvKyc1Title = tvKyc1Title;
    this.tvKyc1Unverified = tvKyc1Unverified;
    this.tvKyc1Verify = tvKyc1Verify;
    this.tvKyc2Desc = tvKyc2Desc;
    this.tvKyc2Title = tvKyc2Title;
    this.tvKyc2Unverified = tvKyc2Unverified;
    this.tvKyc2Verify = tvKyc2Verify;
    this.tvKyc3Desc = tvKyc3Desc;
    this.tvKyc3Title = tvKyc3Title;
    this.tvKyc3Unverified = tvKyc3Unverified;
    this.tvKyc3Verify = tvKyc3Verify;
    this.tvKyc4Title = tvKyc4Title;
    this.tvKyc4Unverified = tvKyc4Unverified;
    this.tvKyc4Verify = tvKyc4Verify;
    this.tvKycDocId = tvKycDocId;
    this.tvKycName = tvKycName;
    this.tvKycTopDesc = tvKycTopDesc;
    this.tvUid = tvUid;
    this.viewNameDivider = viewNameDivider;
  }

  /**
   * Returns the view given to bind, already narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater does not apply the
   * XML root's layout_ attributes to it.
   */
  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching makes the inflater return the layout's own root
    // rather than parent, which bind needs. A non-null parent is still used to generate that
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_kyc, parent, false);
    if (attachToParent) {
      // The view carries the layout params produced during inflation.
      parent.addView(root);
    }
    // Every ID is checked again in bind, so a layout that lacks a required view fails here with an
    // exception.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required IDs, not only one just inflated;
   * findViewById searches rootView itself and all of its descendants.
   */
  @NonNull
  public static ActivityKycBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a check fails and control leaves the block it still
    // holds the ID that was not found.
    int id;
    // Labeled block: each failed check breaks to the error path after the block, while full
    // success returns from inside it, so the code after the block runs only for a missing view.
    // Example: if checkedTV and investorDescTV are found but investorIV is not, id equals
    // R.id.investorIV at the break and the remaining lookups are skipped.
    missingId: {
      id = R.id.checkedTV;
      MediumTextView checkedTV = rootView.findViewById(id);
      if (checkedTV == null) {
        break missingId;
      }

      id = R.id.investorDescTV;
      MediumTextView investorDescTV = rootView.findViewById(id);
      if (investorDescTV == null) {
        break missingId;
      }

      id = R.id.investorIV;
      ImageView investorIV = rootView.findViewById(id);
      if (investorIV == null) {
        break missingId;
      }

      id = R.id.investorLL;
      LinearLayout investorLL = rootView.findViewById(id);
      if (investorLL == null) {
        break missingId;
      }

      id = R.id.investorNameTV;
      MediumTextView investorNameTV = rootView.findViewById(id);
      if (investorNameTV == null) {
        break missingId;
      }

      // From here the layout IDs are snake_case (iv_kyc1_verified) while the Java names are
      // camelCase; what has to match the layout is the R.id constant, not the field name.
      id = R.id.iv_kyc1_verified;
      ImageView ivKyc1Verified = rootView.findViewById(id);
      if (ivKyc1Verified == null) {
        break missingId;
      }

      id = R.id.iv_kyc2_verified;
      ImageView ivKyc2Verified = rootView.findViewById(id);
      if (ivKyc2Verified == null) {
        break missingId;
      }

      id = R.id.iv_kyc3_verified;
      ImageView ivKyc3Verified = rootView.findViewById(id);
      if (ivKyc3Verified == null) {
        break missingId;
      }

      id = R.id.iv_kyc4_verified;
      ImageView ivKyc4Verified = rootView.findViewById(id);
      if (ivKyc4Verified == null) {
        break missingId;
      }

      id = R.id.iv_kyc_eye;
      ImageView ivKycEye = rootView.findViewById(id);
      if (ivKycEye == null) {
        break missingId;
      }

      id = R.id.kyc4NoteIV;
      ImageView kyc4NoteIV = rootView.findViewById(id);
      if (kyc4NoteIV == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.ll_kyc_online_service;
      LinearLayout llKycOnlineService = rootView.findViewById(id);
      if (llKycOnlineService == null) {
        break missingId;
      }

      id = R.id.lv1LL;
      LinearLayout lv1LL = rootView.findViewById(id);
      if (lv1LL == null) {
        break missingId;
      }

      id = R.id.lv1StatusLL;
      LinearLayout lv1StatusLL = rootView.findViewById(id);
      if (lv1StatusLL == null) {
        break missingId;
      }

      id = R.id.lv2LL;
      LinearLayout lv2LL = rootView.findViewById(id);
      if (lv2LL == null) {
        break missingId;
      }

      id = R.id.lv2StatusLL;
      LinearLayout lv2StatusLL = rootView.findViewById(id);
      if (lv2StatusLL == null) {
        break missingId;
      }

      id = R.id.lv3LL;
      LinearLayout lv3LL = rootView.findViewById(id);
      if (lv3LL == null) {
        break missingId;
      }

      id = R.id.lv3StatusLL;
      LinearLayout lv3StatusLL = rootView.findViewById(id);
      if (lv3StatusLL == null) {
        break missingId;
      }

      id = R.id.lv4LL;
      LinearLayout lv4LL = rootView.findViewById(id);
      if (lv4LL == null) {
        break missingId;
      }

      id = R.id.lv4StatusLL;
      LinearLayout lv4StatusLL = rootView.findViewById(id);
      if (lv4StatusLL == null) {
        break missingId;
      }

      id = R.id.tv_kyc1_desc;
      MediumTextView tvKyc1Desc = rootView.findViewById(id);
      if (tvKyc1Desc == null) {
        break missingId;
      }

      id = R.id.tv_kyc1_title;
      MediumTextView tvKyc1Title = rootView.findViewById(id);
      if (tvKyc1Title == null) {
        break missingId;
      }

      id = R.id.tv_kyc1_unverified;
      MediumTextView tvKyc1Unverified = rootView.findViewById(id);
      if (tvKyc1Unverified == null) {
        break missingId;
      }

      id = R.id.tv_kyc1_verify;
      MediumTextView tvKyc1Verify = rootView.findViewById(id);
      if (tvKyc1Verify == null) {
        break missingId;
      }

      id = R.id.tv_kyc2_desc;
      MediumTextView tvKyc2Desc = rootView.findViewById(id);
      if (tvKyc2Desc == null) {
        break missingId;
      }

      id = R.id.tv_kyc2_title;
      MediumTextView tvKyc2Title = rootView.findViewById(id);
      if (tvKyc2Title == null) {
        break missingId;
      }

      id = R.id.tv_kyc2_unverified;
      MediumTextView tvKyc2Unverified = rootView.findViewById(id);
      if (tvKyc2Unverified == null) {
        break missingId;
      }

      id = R.id.tv_kyc2_verify;
      MediumTextView tvKyc2Verify = rootView.findViewById(id);
      if (tvKyc2Verify == null) {
        break missingId;
      }

      id = R.id.tv_kyc3_desc;
      MediumTextView tvKyc3Desc = rootView.findViewById(id);
      if (tvKyc3Desc == null) {
        break missingId;
      }

      id = R.id.tv_kyc3_title;
      MediumTextView tvKyc3Title = rootView.findViewById(id);
      if (tvKyc3Title == null) {
        break missingId;
      }

      id = R.id.tv_kyc3_unverified;
      MediumTextView tvKyc3Unverified = rootView.findViewById(id);
      if (tvKyc3Unverified == null) {
        break missingId;
      }

      id = R.id.tv_kyc3_verify;
      MediumTextView tvKyc3Verify = rootView.findViewById(id);
      if (tvKyc3Verify == null) {
        break missingId;
      }

      id = R.id.tv_kyc4_title;
      MediumTextView tvKyc4Title = rootView.findViewById(id);
      if (tvKyc4Title == null) {
        break missingId;
      }

      id = R.id.tv_kyc4_unverified;
      MediumTextView tvKyc4Unverified = rootView.findViewById(id);
      if (tvKyc4Unverified == null) {
        break missingId;
      }

      id = R.id.tv_kyc4_verify;
      MediumTextView tvKyc4Verify = rootView.findViewById(id);
      if (tvKyc4Verify == null) {
        break missingId;
      }

      id = R.id.tv_kyc_doc_id;
      MediumTextView tvKycDocId = rootView.findViewById(id);
      if (tvKycDocId == null) {
        break missingId;
      }

      id = R.id.tv_kyc_name;
      MediumTextView tvKycName = rootView.findViewById(id);
      if (tvKycName == null) {
        break missingId;
      }

      id = R.id.tv_kyc_top_desc;
      RegularTextView tvKycTopDesc = rootView.findViewById(id);
      if (tvKycTopDesc == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      RegularTextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.view_name_divider;
      View viewNameDivider = rootView.findViewById(id);
      if (viewNameDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the bound
      // root is not a LinearLayout, a case the null checks above do not cover.
      return new ActivityKycBinding((LinearLayout) rootView, checkedTV, investorDescTV, investorIV,
          investorLL, investorNameTV, ivKyc1Verified, ivKyc2Verified, ivKyc3Verified, ivKyc4Verified,
          ivKycEye, kyc4NoteIV, layoutName, llKycOnlineService, lv1LL, lv1StatusLL, lv2LL,
          lv2StatusLL, lv3LL, lv3StatusLL, lv4LL, lv4StatusLL, tvKyc1Desc, tvKyc1Title,
          tvKyc1Unverified, tvKyc1Verify, tvKyc2Desc, tvKyc2Title, tvKyc2Unverified, tvKyc2Verify,
          tvKyc3Desc, tvKyc3Title, tvKyc3Unverified, tvKyc3Verify, tvKyc4Title, tvKyc4Unverified,
          tvKyc4Verify, tvKycDocId, tvKycName, tvKycTopDesc, tvUid, viewNameDivider);
    }
    // Turns the numeric ID left in id into its resource name for the message. The local reuses the
    // label's name, which Java allows because labels and variables have separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so bind's @NonNull result holds
    // for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
