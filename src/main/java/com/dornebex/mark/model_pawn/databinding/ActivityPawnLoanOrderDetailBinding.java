/*
 * Holds typed references to the views of the pawn loan order detail layout, whose root is a
 * NestedScrollView. Callers either inflate that layout through one of the two inflate methods or
 * pass an already inflated tree to bind, and both paths end in bind. bind looks up every view by
 * id and hands them all to the private constructor, so a binding exists only when the whole set
 * was found. The fields are final and set once, so a binding always points at the tree it was
 * built from. If any id is absent, no binding is made and a NullPointerException naming that
 * resource is thrown instead.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityPawnLoanOrderDetailBinding implements ViewBinding {
  /**
   * Root of the tree. It comes from the view passed to bind, cast there, so that view must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The twelve ItemDesLayout rows from here through itemRepayType are each found in bind by the
   * R.id of the same name and are never null once a binding exists.
   */
  @NonNull
  public final ItemDesLayout itemAmountDue;

  @NonNull
  public final ItemDesLayout itemCurrentPrice;

  @NonNull
  public final ItemDesLayout itemDayInterest;

  @NonNull
  public final ItemDesLayout itemLoanAmount;

  @NonNull
  public final ItemDesLayout itemLoanApprove;

  @NonNull
  public final ItemDesLayout itemOrderNum;

  @NonNull
  public final ItemDesLayout itemPledgeAmount;

  @NonNull
  public final ItemDesLayout itemPledgePrice;

  @NonNull
  public final ItemDesLayout itemRepayAmount;

  @NonNull
  public final ItemDesLayout itemRepayInterest;

  @NonNull
  public final ItemDesLayout itemRepayPrincipal;

  @NonNull
  public final ItemDesLayout itemRepayType;

  /**
   * The five LinearLayout containers are found in bind in the same way as the rows above. Nothing
   * in this class changes their visibility or content.
   */
  @NonNull
  public final LinearLayout llFailed;

  @NonNull
  public final LinearLayout llLoanInfo;

  @NonNull
  public final LinearLayout llPledge;

  @NonNull
  public final LinearLayout llRepayInfo;

  @NonNull
  public final LinearLayout llTimeLine;

  /**
   * Only the RecyclerView instance is held here. No adapter or layout manager is set on it in this
   * class.
   */
  @NonNull
  public final RecyclerView rlvTime;

  @NonNull
  public final RegularTextView tvAgreement;

  @NonNull
  public final MediumTextView tvPair;

  @NonNull
  public final MediumTextView tvStatus;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * lookup has succeeded. The constructor itself checks nothing.
   */
  private ActivityPawnLoanOrderDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemDesLayout itemAmountDue, @NonNull ItemDesLayout itemCurrentPrice,
      @NonNull ItemDesLayout itemDayInterest, @NonNull ItemDesLayout itemLoanAmount,
      @NonNull ItemDesLayout itemLoanApprove, @NonNull ItemDesLayout itemOrderNum,
      @NonNull ItemDesLayout itemPledgeAmount, @NonNull ItemDesLayout itemPledgePrice,
      @NonNull ItemDesLayout itemRepayAmount, @NonNull ItemDesLayout itemRepayInterest,
      @NonNull ItemDesLayout itemRepayPrincipal, @NonNull ItemDesLayout itemRepayType,
      @NonNull LinearLayout llFailed, @NonNull LinearLayout llLoanInfo,
      @NonNull LinearLayout llPledge, @NonNull LinearLayout llRepayInfo,
      @NonNull LinearLayout llTimeLine, @NonNull RecyclerView rlvTime,
      @NonNull RegularTextView tvAgreement, @NonNull MediumTextView tvPair,
      @NonNull MediumTextView tvStatus) {
    this.rootView = rootView;
    this.itemAmountDue = itemAmountDue;
    this.itemCurrentPrice = itemCurrentPrice;
    this.itemDayInterest = itemDayInterest;
    this.itemLoanAmount = itemLoanAmount;
    this.itemLoanApprove = itemLoanApprove;
    this.itemOrderNum = itemOrderNum;
    this.itemPledgeAmount = itemPledgeAmount;
    this.itemPledgePrice = itemPledgePrice;
    this.itemRepayAmount = itemRepayAmount;
    this.itemRepayInterest = itemRepayInterest;
    this.itemRepayPrincipal = itemRepayPrincipal;
    this.itemRepayType = itemRepayType;
    this.llFailed = llFailed;
    this.llLoanInfo = llLoanInfo;
    this.llPledge = llPledge;
    this.llRepayInfo = llRepayInfo;
    this.llTimeLine = llTimeLine;
    this.rlvTime = rlvTime;
    this.tvAgreement = tvAgreement;
    this.tvPair = tvPair;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root is returned detached and the caller must add it
   * somewhere, such as setting it as the activity content.
   */
  @NonNull
  public static ActivityPawnLoanOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityPawnLoanOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. With attach true,
    // LayoutInflater returns the parent rather than the layout's own root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_pawn_loan_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains all the required ids, not only one made by inflate. The
   * lookups run in the field order above.
   */
  @NonNull
  public static ActivityPawnLoanOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block: the normal path returns from inside it, so code after the block runs only
    // after a break. For example, if llPledge is absent, the fourteen lookups before it succeed,
    // id is left holding R.id.llPledge, and control jumps past the return.
    missingId: {
      id = R.id.itemAmountDue;
      ItemDesLayout itemAmountDue = rootView.findViewById(id);
      if (itemAmountDue == null) {
        break missingId;
      }

      id = R.id.itemCurrentPrice;
      ItemDesLayout itemCurrentPrice = rootView.findViewById(id);
      if (itemCurrentPrice == null) {
        break missingId;
      }

      id = R.id.itemDayInterest;
      ItemDesLayout itemDayInterest = rootView.findViewById(id);
      if (itemDayInterest == null) {
        break missingId;
      }

      id = R.id.itemLoanAmount;
      ItemDesLayout itemLoanAmount = rootView.findViewById(id);
      if (itemLoanAmount == null) {
        break missingId;
      }

      id = R.id.itemLoanApprove;
      ItemDesLayout itemLoanApprove = rootView.findViewById(id);
      if (itemLoanApprove == null) {
        break missingId;
      }

      id = R.id.itemOrderNum;
      ItemDesLayout itemOrderNum = rootView.findViewById(id);
      if (itemOrderNum == null) {
        break missingId;
      }

      id = R.id.itemPledgeAmount;
      ItemDesLayout itemPledgeAmount = rootView.findViewById(id);
      if (itemPledgeAmount == null) {
        break missingId;
      }

      id = R.id.itemPledgePrice;
      ItemDesLayout itemPledgePrice = rootView.findViewById(id);
      if (itemPledgePrice == null) {
        break missingId;
      }

      id = R.id.itemRepayAmount;
      ItemDesLayout itemRepayAmount = rootView.findViewById(id);
      if (itemRepayAmount == null) {
        break missingId;
      }

      id = R.id.itemRepayInterest;
      ItemDesLayout itemRepayInterest = rootView.findViewById(id);
      if (itemRepayInterest == null) {
        break missingId;
      }

      id = R.id.itemRepayPrincipal;
      ItemDesLayout itemRepayPrincipal = rootView.findViewById(id);
      if (itemRepayPrincipal == null) {
        break missingId;
      }

      id = R.id.itemRepayType;
      ItemDesLayout itemRepayType = rootView.findViewById(id);
      if (itemRepayType == null) {
        break missingId;
      }

      id = R.id.llFailed;
      LinearLayout llFailed = rootView.findViewById(id);
      if (llFailed == null) {
        break missingId;
      }

      id = R.id.llLoanInfo;
      LinearLayout llLoanInfo = rootView.findViewById(id);
      if (llLoanInfo == null) {
        break missingId;
      }

      id = R.id.llPledge;
      LinearLayout llPledge = rootView.findViewById(id);
      if (llPledge == null) {
        break missingId;
      }

      id = R.id.llRepayInfo;
      LinearLayout llRepayInfo = rootView.findViewById(id);
      if (llRepayInfo == null) {
        break missingId;
      }

      id = R.id.llTimeLine;
      LinearLayout llTimeLine = rootView.findViewById(id);
      if (llTimeLine == null) {
        break missingId;
      }

      id = R.id.rlvTime;
      RecyclerView rlvTime = rootView.findViewById(id);
      if (rlvTime == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvPair;
      MediumTextView tvPair = rootView.findViewById(id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast happens only after every lookup has passed. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityPawnLoanOrderDetailBinding((NestedScrollView) rootView, itemAmountDue,
          itemCurrentPrice, itemDayInterest, itemLoanAmount, itemLoanApprove, itemOrderNum,
          itemPledgeAmount, itemPledgePrice, itemRepayAmount, itemRepayInterest,
          itemRepayPrincipal, itemRepayType, llFailed, llLoanInfo, llPledge, llRepayInfo,
          llTimeLine, rlvTime, tvAgreement, tvPair, tvStatus);
    }
    // Converts the int id into its full resource name so that the message says which view was
    // absent. id is always the last one assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
