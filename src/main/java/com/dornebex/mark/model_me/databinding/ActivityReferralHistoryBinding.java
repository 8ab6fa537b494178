/*
 * Binds the referral-history screen's layout to typed fields. inflate builds the view tree from
 * the layout resource and hands it to bind, which looks up each required child by id and passes
 * them all to the private constructor. Binding only succeeds if every lookup succeeds, so an
 * instance always has a LinearLayout root and eleven non-null child fields. The fields are final
 * and set once, so an instance stays tied to the one view tree it was built from.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityReferralHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MediumTextView tvChild;

  @NonNull
  public final RegularTextView tvChildKey;

  @NonNull
  public final MediumTextView tvFriends;

  @NonNull
  public final MediumTextView tvRebate;

  @NonNull
  public final RegularTextView tvRebateKey;

  @NonNull
  public final MediumTextView tvSetting;

  @NonNull
  public final RegularTextView tvSettingKey;

  @NonNull
  public final MediumTextView tvTotalEarn;

  @NonNull
  public final RegularTextView tvValidKey;

  @NonNull
  public final MediumTextView tvValidNum;

  /**
   * Private, so instances come only from bind, directly or through inflate, and bind has already
   * checked every argument for null.
   */
  private ActivityReferralHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull MediumTextView tvChild, @NonNull RegularTextView tvChildKey,
      @NonNull MediumTextView tvFriends, @NonNull MediumTextView tvRebate,
      @NonNull RegularTextView tvRebateKey, @NonNull MediumTextView tvSetting,
      @NonNull RegularTextView tvSettingKey, @NonNull MediumTextView tvTotalEarn,
      @NonNull RegularTextView tvValidKey, @NonNull MediumTextView tvValidNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvChild = tvChild;
    this.tvChildKey = tvChildKey;
    this.tvFriends = tvFriends;
    this.tvRebate = tvRebate;
    this.tvRebateKey = tvRebateKey;
    this.tvSetting = tvSetting;
    this.tvSettingKey = tvSettingKey;
    this.tvTotalEarn = tvTotalEarn;
    this.tvValidKey = tvValidKey;
    this.tvValidNum = tvValidNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and stays detached, so the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent still lets the root's layout params be built
    // for it, and bind receives the layout's own root rather than the parent that inflate would
    // return when attaching.
    View root = inflater.inflate(R.layout.activity_referral_history, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralHistoryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order and leave the block at the first null, so if several views
    // are missing only the earliest one is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvChild;
      MediumTextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tvChildKey;
      RegularTextView tvChildKey = rootView.findViewById(id);
      if (tvChildKey == null) {
        break missingId;
      }

      id = R.id.tvFriends;
      MediumTextView tvFriends = rootView.findViewById(id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvRebate;
      MediumTextView tvRebate = rootView.findViewById(id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tvRebateKey;
      RegularTextView tvRebateKey = rootView.findViewById(id);
      if (tvRebateKey == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      MediumTextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvSettingKey;
      RegularTextView tvSettingKey = rootView.findViewById(id);
      if (tvSettingKey == null) {
        break missingId;
      }

      id = R.id.tvTotalEarn;
      MediumTextView tvTotalEarn = rootView.findViewById(id);
      if (tvTotalEarn == null) {
        break missingId;
      }

      id = R.id.tvValidKey;
      RegularTextView tvValidKey = rootView.findViewById(id);
      if (tvValidKey == null) {
        break missingId;
      }

      id = R.id.tvValidNum;
      MediumTextView tvValidNum = rootView.findViewById(id);
      if (tvValidNum == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityReferralHistoryBinding((LinearLayout) rootView, ivClose, tvChild,
          tvChildKey, tvFriends, tvRebate, tvRebateKey, tvSetting, tvSettingKey, tvTotalEarn,
          tvValidKey, tvValidNum);
    }
    // getResourceName expands the int id to its package:type/name form, so a missing tvRebate is
    // reported with a name ending in id/tvRebate rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
