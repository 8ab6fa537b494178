/*
 * Binds the item_referral_friend layout to fourteen typed views. The inflate overloads produce the
 * view tree, and bind resolves thirteen children by id in a fixed order before the private
 * constructor stores them. clItem is not looked up; it is the root view itself, so clItem and
 * getRoot return the same LinearLayout. A missing child aborts binding with a NullPointerException
 * that carries the child's resource name, so no partly filled binding is ever returned.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemReferralFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clItem;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final MediumTextView tv24Rebate;

  @NonNull
  public final MediumTextView tvContractAmount;

  @NonNull
  public final MediumTextView tvDate;

  @NonNull
  public final MediumTextView tvInAmount;

  @NonNull
  public final MediumTextView tvInviteCode;

  @NonNull
  public final RegularTextView tvLabel;

  @NonNull
  public final MediumTextView tvManageAmount;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvSpotAmount;

  @NonNull
  public final MediumTextView tvStructureAmount;

  @NonNull
  public final MediumTextView tvSubagentNum;

  @NonNull
  public final MediumTextView tvUid;

  private ItemReferralFriendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clItem,
      @NonNull LinearLayout llName, @NonNull MediumTextView tv24Rebate,
      @NonNull MediumTextView tvContractAmount, @NonNull MediumTextView tvDate,
      @NonNull MediumTextView tvInAmount, @NonNull MediumTextView tvInviteCode,
      @NonNull RegularTextView tvLabel, @NonNull MediumTextView tvManageAmount,
      @NonNull MediumTextView tvName, @NonNull MediumTextView tvSpotAmount,
      @NonNull MediumTextView tvStructureAmount, @NonNull MediumTextView tvSubagentNum,
      @NonNull MediumTextView tvUid) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.llName = llName;
    this.tv24Rebate = tv24Rebate;
    this.tvContractAmount = tvContractAmount;
    this.tvDate = tvDate;
    this.tvInAmount = tvInAmount;
    this.tvInviteCode = tvInviteCode;
    this.tvLabel = tvLabel;
    this.tvManageAmount = tvManageAmount;
    this.tvName = tvName;
    this.tvSpotAmount = tvSpotAmount;
    this.tvStructureAmount = tvStructureAmount;
    this.tvSubagentNum = tvSubagentNum;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so it can later be added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root, even though attaching
    // is left to the addView call below. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_referral_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup is needed because clItem is the root, so this step cannot break out; the cast
      // fails with ClassCastException for a root of another type.
      LinearLayout clItem = (LinearLayout) rootView;

      // From here, each id is written to id before its lookup so that a break leaves the failing
      // id behind; without that assignment the message would name the previously checked view
      // instead.
      id = R.id.llName;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv24Rebate;
      MediumTextView tv24Rebate = (MediumTextView) rootView.findViewById(id);
      if (tv24Rebate == null) {
        break missingId;
      }

      id = R.id.tvContractAmount;
      MediumTextView tvContractAmount = (MediumTextView) rootView.findViewById(id);
      if (tvContractAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MediumTextView tvDate = (MediumTextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInAmount;
      MediumTextView tvInAmount = (MediumTextView) rootView.findViewById(id);
      if (tvInAmount == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      MediumTextView tvInviteCode = (MediumTextView) rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      // tvLabel is the only RegularTextView here; if the view under this id is of another class,
      // the cast throws ClassCastException instead of the missing-view error.
      id = R.id.tvLabel;
      RegularTextView tvLabel = (RegularTextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvManageAmount;
      MediumTextView tvManageAmount = (MediumTextView) rootView.findViewById(id);
      if (tvManageAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = (MediumTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSpotAmount;
      MediumTextView tvSpotAmount = (MediumTextView) rootView.findViewById(id);
      if (tvSpotAmount == null) {
        break missingId;
      }

      id = R.id.tvStructureAmount;
      MediumTextView tvStructureAmount = (MediumTextView) rootView.findViewById(id);
      if (tvStructureAmount == null) {
        break missingId;
      }

      id = R.id.tvSubagentNum;
      MediumTextView tvSubagentNum = (MediumTextView) rootView.findViewById(id);
      if (tvSubagentNum == null) {
        break missingId;
      }

      id = R.id.tvUid;
      MediumTextView tvUid = (MediumTextView) rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clItem.
      return new ItemReferralFriendBinding((LinearLayout) rootView, clItem, llName, tv24Rebate,
          tvContractAmount, tvDate, tvInAmount, tvInviteCode, tvLabel, tvManageAmount, tvName,
          tvSpotAmount, tvStructureAmount, tvSubagentNum, tvUid);
    }
    // With, say, tvDate and tvUid both absent, the checks stop at tvDate, so id and the message
    // both name tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
