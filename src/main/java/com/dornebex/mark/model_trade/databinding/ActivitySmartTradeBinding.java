/*
 * Binds the activity_smart_trade layout to typed fields for its text views, image, scroll view,
 * tab layout, view pager and TradeLastDateView. An inflate overload builds the tree and hands the
 * root to bind, which looks up each child by ID in a fixed order and stops at the first one that
 * is missing. The root is itself a SwipeRefreshLayout and is exposed both through getRoot and the
 * swipeRefreshLayout field. Every field is final and set once in the private constructor, which
 * only bind calls.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.widget.tradeHome.TradeLastDateView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

public final class ActivitySmartTradeBinding implements ViewBinding {
  /**
   * Points at the same object as swipeRefreshLayout, since the layout's root is the refresh
   * layout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BoldTextView amountTv;

  @NonNull
  public final MediumTextView countTv;

  @NonNull
  public final BoldTextView currencyTv;

  @NonNull
  public final ImageView ivAssetsEye;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TradeLastDateView settleNoticeV;

  @NonNull
  public final SmartTabLayout smartTabLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as a plain View, so the lookup accepts any view carrying this ID.
   */
  @NonNull
  public final View topV;

  @NonNull
  public final RegularTextView tvBTCIndex;

  @NonNull
  public final MediumTextView tvBTCIndexPrice;

  @NonNull
  public final RegularTextView tvEthIndex;

  @NonNull
  public final MediumTextView tvEthIndexPrice;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySmartTradeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BoldTextView amountTv, @NonNull MediumTextView countTv,
      @NonNull BoldTextView currencyTv, @NonNull ImageView ivAssetsEye,
      @NonNull NestedScrollView scrollView, @NonNull TradeLastDateView settleNoticeV,
      @NonNull SmartTabLayout smartTabLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View topV, @NonNull RegularTextView tvBTCIndex,
      @NonNull MediumTextView tvBTCIndexPrice, @NonNull RegularTextView tvEthIndex,
      @NonNull MediumTextView tvEthIndexPrice, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.countTv = countTv;
    this.currencyTv = currencyTv;
    this.ivAssetsEye = ivAssetsEye;
    this.scrollView = scrollView;
    this.settleNoticeV = settleNoticeV;
    this.smartTabLayout = smartTabLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topV = topV;
    this.tvBTCIndex = tvBTCIndex;
    this.tvBTCIndexPrice = tvBTCIndexPrice;
    this.tvEthIndex = tvEthIndex;
    this.tvEthIndexPrice = tvEthIndexPrice;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a given parent supply layout params while the next step
    // handles attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_smart_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartTradeBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when one fails it still names the view that was missing.
    int id;
    // A null result from any of the thirteen lookups breaks out of this block to the error path
    // below; the return inside runs only when all succeed.
    missingId: {
      id = R.id.amount_tv;
      BoldTextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      MediumTextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.currency_tv;
      BoldTextView currencyTv = rootView.findViewById(id);
      if (currencyTv == null) {
        break missingId;
      }

      id = R.id.iv_assets_eye;
      ImageView ivAssetsEye = rootView.findViewById(id);
      if (ivAssetsEye == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settle_notice_v;
      TradeLastDateView settleNoticeV = rootView.findViewById(id);
      if (settleNoticeV == null) {
        break missingId;
      }

      id = R.id.smartTabLayout;
      SmartTabLayout smartTabLayout = rootView.findViewById(id);
      if (smartTabLayout == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched for, so it can never be reported missing;
      // a root that is not a SwipeRefreshLayout throws ClassCastException instead.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.top_v;
      View topV = rootView.findViewById(id);
      if (topV == null) {
        break missingId;
      }

      id = R.id.tvBTCIndex;
      RegularTextView tvBTCIndex = rootView.findViewById(id);
      if (tvBTCIndex == null) {
        break missingId;
      }

      id = R.id.tvBTCIndexPrice;
      MediumTextView tvBTCIndexPrice = rootView.findViewById(id);
      if (tvBTCIndexPrice == null) {
        break missingId;
      }

      id = R.id.tvEthIndex;
      RegularTextView tvEthIndex = rootView.findViewById(id);
      if (tvEthIndex == null) {
        break missingId;
      }

      id = R.id.tvEthIndexPrice;
      MediumTextView tvEthIndexPrice = rootView.findViewById(id);
      if (tvEthIndexPrice == null) {
        break missingId;
      }

      // viewpager is checked last, so it is reported only when every earlier view was found.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView and swipeRefreshLayout are passed the same object.
      return new ActivitySmartTradeBinding((SwipeRefreshLayout) rootView, amountTv, countTv,
          currencyTv, ivAssetsEye, scrollView, settleNoticeV, smartTabLayout, swipeRefreshLayout,
          topV, tvBTCIndex, tvBTCIndexPrice, tvEthIndex, tvEthIndexPrice, viewpager);
    }
    // For example, if only tvEthIndex were absent, the ten lookups before it pass, id equals
    // R.id.tvEthIndex, and the message ends with its package:id/tvEthIndex name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
