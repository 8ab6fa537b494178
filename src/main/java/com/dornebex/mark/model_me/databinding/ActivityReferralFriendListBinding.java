/*
 * Collects the views of the activity_referral_friend_list layout into one object with a public
 * final field per child view. inflate inflates the layout and passes its root to bind, and bind
 * can also be called on an existing root. bind looks up each child by ID and throws, naming the
 * first missing ID, before building the instance. The root must be a SwipeRefreshLayout, because
 * bind casts it to that type. The refreshLayout field is that same root object and is never looked
 * up by ID, so refreshLayout and getRoot always return the same view.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityReferralFriendListBinding implements ViewBinding {
  /**
   * This is the root passed to bind. It is the same object as refreshLayout, but it is exposed
   * only through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwitchScreen;

  @NonNull
  public final HorizontalScrollView layoutList;

  @NonNull
  public final LinearLayout llFriendView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This holds the root itself, not a child found by ID. Changing it, for example its refreshing
   * state, changes the view that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tabChild;

  @NonNull
  public final TextView tabFriend;

  @NonNull
  public final RegularTextView tv24Rebate;

  @NonNull
  public final RegularTextView tvAccount;

  @NonNull
  public final BoldTextView tvChild;

  @NonNull
  public final RegularTextView tvContractAmount;

  @NonNull
  public final RegularTextView tvDate;

  @NonNull
  public final RegularTextView tvEmpty;

  @NonNull
  public final BoldTextView tvFriends;

  @NonNull
  public final RegularTextView tvInAmount;

  @NonNull
  public final RegularTextView tvInviteCode;

  @NonNull
  public final RegularTextView tvManageAmount;

  @NonNull
  public final RegularTextView tvSpotAmount;

  @NonNull
  public final RegularTextView tvStructureAmount;

  @NonNull
  public final RegularTextView tvSubagentNum;

  @NonNull
  public final RegularTextView tvUid;

  /**
   * Only bind calls this constructor, and it passes arguments by position. Most parameters are
   * RegularTextView, so swapping two of them still compiles but binds the wrong views to the
   * fields.
   */
  private ActivityReferralFriendListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSwitchScreen,
      @NonNull HorizontalScrollView layoutList, @NonNull LinearLayout llFriendView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tabChild, @NonNull TextView tabFriend,
      @NonNull RegularTextView tv24Rebate, @NonNull RegularTextView tvAccount,
      @NonNull BoldTextView tvChild, @NonNull RegularTextView tvContractAmount,
      @NonNull RegularTextView tvDate, @NonNull RegularTextView tvEmpty,
      @NonNull BoldTextView tvFriends, @NonNull RegularTextView tvInAmount,
      @NonNull RegularTextView tvInviteCode, @NonNull RegularTextView tvManageAmount,
      @NonNull RegularTextView tvSpotAmount, @NonNull RegularTextView tvStructureAmount,
      @NonNull RegularTextView tvSubagentNum, @NonNull RegularTextView tvUid) {
    // The fields are assigned without any checks, because bind has already made sure every
    // argument is non-null.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSwitchScreen = ivSwitchScreen;
    this.layoutList = layoutList;
    this.llFriendView = llFriendView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabChild = tabChild;
    this.tabFriend = tabFriend;
    this.tv24Rebate = tv24Rebate;
    this.tvAccount = tvAccount;
    this.tvChild = tvChild;
    this.tvContractAmount = tvContractAmount;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
    this.tvFriends = tvFriends;
    this.tvInAmount = tvInAmount;
    this.tvInviteCode = tvInviteCode;
    this.tvManageAmount = tvManageAmount;
    this.tvSpotAmount = tvSpotAmount;
    this.tvStructureAmount = tvStructureAmount;
    this.tvSubagentNum = tvSubagentNum;
    this.tvUid = tvUid;
  }

  /**
   * Returns the SwipeRefreshLayout root, which is also the value of refreshLayout.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. Without a parent, LayoutInflater creates no layout
   * params for the root.
   */
  @NonNull
  public static ActivityReferralFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent set to false. The parent is used only for
    // the root's layout params, and attaching happens below if it was requested.
    View root = inflater.inflate(R.layout.activity_referral_friend_list, parent, false);
    // When attachToParent is true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to the parent.
    return bind(root);
  }

  /**
   * The lookups search the root and its descendants. Refreshing and child lookups both depend on
   * the root being a SwipeRefreshLayout.
   */
  @NonNull
  public static ActivityReferralFriendListBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block to the throw below. Only a full pass reaches the
    // return.
    missingId: {
      // The first missing ID in this order is the one reported. If ivBack and tvUid are both
      // absent, only ivBack is named.
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSwitchScreen;
      ImageView ivSwitchScreen = (ImageView) rootView.findViewById(id);
      if (ivSwitchScreen == null) {
        break missingId;
      }

      id = R.id.layoutList;
      HorizontalScrollView layoutList = (HorizontalScrollView) rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.llFriendView;
      LinearLayout llFriendView = (LinearLayout) rootView.findViewById(id);
      if (llFriendView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // The lookups resume after the root has been cast. A root of the wrong type throws
      // ClassCastException here, after the first five children were found and before tabChild is
      // checked.
      id = R.id.tabChild;
      TextView tabChild = (TextView) rootView.findViewById(id);
      if (tabChild == null) {
        break missingId;
      }

      id = R.id.tabFriend;
      TextView tabFriend = (TextView) rootView.findViewById(id);
      if (tabFriend == null) {
        break missingId;
      }

      id = R.id.tv24Rebate;
      RegularTextView tv24Rebate = (RegularTextView) rootView.findViewById(id);
      if (tv24Rebate == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      RegularTextView tvAccount = (RegularTextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvChild;
      BoldTextView tvChild = (BoldTextView) rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tvContractAmount;
      RegularTextView tvContractAmount = (RegularTextView) rootView.findViewById(id);
      if (tvContractAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      RegularTextView tvDate = (RegularTextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      RegularTextView tvEmpty = (RegularTextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvFriends;
      BoldTextView tvFriends = (BoldTextView) rootView.findViewById(id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvInAmount;
      RegularTextView tvInAmount = (RegularTextView) rootView.findViewById(id);
      if (tvInAmount == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      RegularTextView tvInviteCode = (RegularTextView) rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvManageAmount;
      RegularTextView tvManageAmount = (RegularTextView) rootView.findViewById(id);
      if (tvManageAmount == null) {
        break missingId;
      }

      id = R.id.tvSpotAmount;
      RegularTextView tvSpotAmount = (RegularTextView) rootView.findViewById(id);
      if (tvSpotAmount == null) {
        break missingId;
      }

      id = R.id.tvStructureAmount;
      RegularTextView tvStructureAmount = (RegularTextView) rootView.findViewById(id);
      if (tvStructureAmount == null) {
        break missingId;
      }

      id = R.id.tvSubagentNum;
      RegularTextView tvSubagentNum = (RegularTextView) rootView.findViewById(id);
      if (tvSubagentNum == null) {
        break missingId;
      }

      id = R.id.tvUid;
      RegularTextView tvUid = (RegularTextView) rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      // The root is cast to SwipeRefreshLayout a second time. The result is the same object as
      // refreshLayout, so the constructor receives it twice.
      return new ActivityReferralFriendListBinding((SwipeRefreshLayout) rootView, ivBack,
          ivSwitchScreen, layoutList, llFriendView, recyclerView, refreshLayout, tabChild, tabFriend,
          tv24Rebate, tvAccount, tvChild, tvContractAmount, tvDate, tvEmpty, tvFriends, tvInAmount,
          tvInviteCode, tvManageAmount, tvSpotAmount, tvStructureAmount, tvSubagentNum, tvUid);
    }
    // This line is reached only through a break, so id holds the ID that was just looked up and
    // not found. For a missing tvUid, the resource name ends in id/tvUid.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. Callers that catch only resource
    // exceptions will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
