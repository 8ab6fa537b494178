/*
 * Binds the custom referral code form: a RelativeLayout holding three MarkEditText fields, an
 * ImageView, two LinearLayout containers and nine text views. bind walks fifteen ids in a fixed
 * order and keeps each found view in a local. Only after all are found does it pass them to the
 * private constructor, so an instance never holds a null field. The first absent id stops the walk
 * and becomes the exception message, even if later ids are missing too. Fields are public and
 * final: callers work on the views directly, while the references stay fixed.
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
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityReferralCustomCodeBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. It is the same view that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarkEditText etMinePercent;

  @NonNull
  public final MarkEditText etSetCode;

  @NonNull
  public final MarkEditText etSetCodeName;

  @NonNull
  public final ImageView ivSetDefault;

  @NonNull
  public final LinearLayout llPercentEditView;

  @NonNull
  public final LinearLayout llPercentView;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvEditFriendPercent;

  @NonNull
  public final MediumTextView tvFriendPercent;

  @NonNull
  public final BoldTextView tvPercent;

  @NonNull
  public final RegularTextView tvPercentKey;

  @NonNull
  public final MediumTextView tvPercentSymbol;

  @NonNull
  public final MediumTextView tvPercentTotal;

  @NonNull
  public final MediumTextView tvSelfPercent;

  @NonNull
  public final RegularTextView tvSetCodeTips;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check. The argument order must match the call in bind, because many parameters share
   * a type and a swap would still compile.
   */
  private ActivityReferralCustomCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull MarkEditText etMinePercent, @NonNull MarkEditText etSetCode,
      @NonNull MarkEditText etSetCodeName, @NonNull ImageView ivSetDefault,
      @NonNull LinearLayout llPercentEditView, @NonNull LinearLayout llPercentView,
      @NonNull BoldTextView tvConfirm, @NonNull MediumTextView tvEditFriendPercent,
      @NonNull MediumTextView tvFriendPercent, @NonNull BoldTextView tvPercent,
      @NonNull RegularTextView tvPercentKey, @NonNull MediumTextView tvPercentSymbol,
      @NonNull MediumTextView tvPercentTotal, @NonNull MediumTextView tvSelfPercent,
      @NonNull RegularTextView tvSetCodeTips) {
    this.rootView = rootView;
    this.etMinePercent = etMinePercent;
    this.etSetCode = etSetCode;
    this.etSetCodeName = etSetCodeName;
    this.ivSetDefault = ivSetDefault;
    this.llPercentEditView = llPercentEditView;
    this.llPercentView = llPercentView;
    this.tvConfirm = tvConfirm;
    this.tvEditFriendPercent = tvEditFriendPercent;
    this.tvFriendPercent = tvFriendPercent;
    this.tvPercent = tvPercent;
    this.tvPercentKey = tvPercentKey;
    this.tvPercentSymbol = tvPercentSymbol;
    this.tvPercentTotal = tvPercentTotal;
    this.tvSelfPercent = tvSelfPercent;
    this.tvSetCodeTips = tvSetCodeTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralCustomCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralCustomCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the layout can read parent's layout params without
    // being attached twice. The explicit addView then attaches it, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_referral_custom_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralCustomCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The edit fields are looked up first. If, say, etSetCode and tvConfirm are both absent, the
      // walk stops at etSetCode and the message names only that id.
      id = R.id.etMinePercent;
      MarkEditText etMinePercent = rootView.findViewById(id);
      if (etMinePercent == null) {
        break missingId;
      }

      id = R.id.etSetCode;
      MarkEditText etSetCode = rootView.findViewById(id);
      if (etSetCode == null) {
        break missingId;
      }

      id = R.id.etSetCodeName;
      MarkEditText etSetCodeName = rootView.findViewById(id);
      if (etSetCodeName == null) {
        break missingId;
      }

      id = R.id.ivSetDefault;
      // findViewById returns its generic type unchecked. If a view with this id is not an
      // ImageView, the assignment fails with ClassCastException rather than the missing-view
      // message, and the same holds for every lookup here.
      ImageView ivSetDefault = rootView.findViewById(id);
      if (ivSetDefault == null) {
        break missingId;
      }

      id = R.id.llPercentEditView;
      LinearLayout llPercentEditView = rootView.findViewById(id);
      if (llPercentEditView == null) {
        break missingId;
      }

      id = R.id.llPercentView;
      LinearLayout llPercentView = rootView.findViewById(id);
      if (llPercentView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEditFriendPercent;
      MediumTextView tvEditFriendPercent = rootView.findViewById(id);
      if (tvEditFriendPercent == null) {
        break missingId;
      }

      id = R.id.tvFriendPercent;
      MediumTextView tvFriendPercent = rootView.findViewById(id);
      if (tvFriendPercent == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      BoldTextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPercentKey;
      RegularTextView tvPercentKey = rootView.findViewById(id);
      if (tvPercentKey == null) {
        break missingId;
      }

      id = R.id.tvPercentSymbol;
      MediumTextView tvPercentSymbol = rootView.findViewById(id);
      if (tvPercentSymbol == null) {
        break missingId;
      }

      id = R.id.tvPercentTotal;
      MediumTextView tvPercentTotal = rootView.findViewById(id);
      if (tvPercentTotal == null) {
        break missingId;
      }

      id = R.id.tvSelfPercent;
      MediumTextView tvSelfPercent = rootView.findViewById(id);
      if (tvSelfPercent == null) {
        break missingId;
      }

      id = R.id.tvSetCodeTips;
      RegularTextView tvSetCodeTips = rootView.findViewById(id);
      if (tvSetCodeTips == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all fifteen lookups pass. A root of another
      // type therefore runs the full walk before failing with ClassCastException.
      return new ActivityReferralCustomCodeBinding((RelativeLayout) rootView, etMinePercent,
          etSetCode, etSetCodeName, ivSetDefault, llPercentEditView, llPercentView, tvConfirm,
          tvEditFriendPercent, tvFriendPercent, tvPercent, tvPercentKey, tvPercentSymbol,
          tvPercentTotal, tvSelfPercent, tvSetCodeTips);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. For
    // example, the name ends in id/tvPercentKey when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
