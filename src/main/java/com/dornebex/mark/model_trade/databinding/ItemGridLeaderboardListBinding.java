/*
 * Binds the item_grid_leaderboard_list layout, whose root is a RelativeLayout, to typed fields.
 * The inflate overloads build the tree and hand it to bind. bind looks up each id, throws
 * NullPointerException naming the first absent one, and otherwise passes the views to the private
 * constructor. Resource ids here use underscores while fields use camel case; for example,
 * iv_rank_1 backs ivRank1.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemGridLeaderboardListBinding implements ViewBinding {
  /**
   * Same object as layoutGirdItem, which bind takes from the root itself instead of looking it up.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRank1;

  @NonNull
  public final ImageView ivRank100;

  @NonNull
  public final RelativeLayout layoutGirdItem;

  @NonNull
  public final LinearLayout llPair;

  @NonNull
  public final LinearLayout llYield;

  @NonNull
  public final RegularTextView tvCount;

  @NonNull
  public final MediumTextView tvIndex;

  @NonNull
  public final MediumTextView tvPair;

  @NonNull
  public final RegularTextView tvTime;

  /**
   * tvYield is the only BoldTextView in this binding. A view of another type under tv_yield makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BoldTextView tvYield;

  @NonNull
  public final View viewLine;

  /**
   * Parameters must be passed in this order. ivRank1 and ivRank100 share a type, as do llPair and
   * llYield, tvCount and tvTime, and tvIndex and tvPair, so swapping any pair compiles but binds
   * the wrong views.
   */
  private ItemGridLeaderboardListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRank1, @NonNull ImageView ivRank100,
      @NonNull RelativeLayout layoutGirdItem, @NonNull LinearLayout llPair,
      @NonNull LinearLayout llYield, @NonNull RegularTextView tvCount,
      @NonNull MediumTextView tvIndex, @NonNull MediumTextView tvPair,
      @NonNull RegularTextView tvTime, @NonNull BoldTextView tvYield, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivRank1 = ivRank1;
    this.ivRank100 = ivRank100;
    this.layoutGirdItem = layoutGirdItem;
    this.llPair = llPair;
    this.llYield = llYield;
    this.tvCount = tvCount;
    this.tvIndex = tvIndex;
    this.tvPair = tvPair;
    this.tvTime = tvTime;
    this.tvYield = tvYield;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridLeaderboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridLeaderboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind receives the inflated root rather than the
    // parent. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_grid_leaderboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridLeaderboardListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // For example, if ll_yield is absent, the two rank images and ll_pair were found and the
    // message names ll_yield.
    missingId: {
      id = R.id.iv_rank_1;
      ImageView ivRank1 = rootView.findViewById(id);
      if (ivRank1 == null) {
        break missingId;
      }

      id = R.id.iv_rank_100;
      ImageView ivRank100 = rootView.findViewById(id);
      if (ivRank100 == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a RelativeLayout throws ClassCastException
      // here, before the remaining lookups run.
      RelativeLayout layoutGirdItem = (RelativeLayout) rootView;

      id = R.id.ll_pair;
      LinearLayout llPair = rootView.findViewById(id);
      if (llPair == null) {
        break missingId;
      }

      id = R.id.ll_yield;
      LinearLayout llYield = rootView.findViewById(id);
      if (llYield == null) {
        break missingId;
      }

      id = R.id.tv_count;
      RegularTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_index;
      MediumTextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_pair;
      MediumTextView tvPair = rootView.findViewById(id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RegularTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yield;
      BoldTextView tvYield = rootView.findViewById(id);
      if (tvYield == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemGridLeaderboardListBinding((RelativeLayout) rootView, ivRank1, ivRank100,
          layoutGirdItem, llPair, llYield, tvCount, tvIndex, tvPair, tvTime, tvYield, viewLine);
    }
    // Reached only through a break from the block above; converts the id left in id to its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
