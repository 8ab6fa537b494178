/*
 * Binds the item_home_fund_locked layout, whose root is a LinearLayout, into a set of final, typed
 * view fields. inflate inflates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind searches the hierarchy for each required ID in turn and constructs the binding only
 * if all of them are present. Otherwise it throws a NullPointerException naming the first ID not
 * found. The root view is exposed twice, once through getRoot and once as llHomeFundItem.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemHomeFundLockedBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and llHomeFundItem holds the same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeFundClosed;

  @NonNull
  public final ImageView ivHomeFundCurrency;

  @NonNull
  public final ImageView ivHomeFundTip;

  /**
   * Assigned from the root by a cast rather than found by ID, so it always equals getRoot.
   */
  @NonNull
  public final LinearLayout llHomeFundItem;

  @NonNull
  public final LinearLayout llHomeFundTip;

  @NonNull
  public final BoldTextView tvHomeFundField1;

  @NonNull
  public final RegularTextView tvHomeFundField1Key;

  @NonNull
  public final BoldTextView tvHomeFundField2;

  /**
   * Label view paired with tvHomeFundField2, looked up under tv_home_fund_field2_key.
   */
  @NonNull
  public final RegularTextView tvHomeFundField2Key;

  @NonNull
  public final MediumTextView tvHomeFundName;

  @NonNull
  public final RegularTextView tvHomeFundNextNetWorth;

  @NonNull
  public final BoldTextView tvHomeFundPurchase;

  @NonNull
  public final MediumTextView tvHomeFundTipName;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ItemHomeFundLockedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeFundClosed, @NonNull ImageView ivHomeFundCurrency,
      @NonNull ImageView ivHomeFundTip, @NonNull LinearLayout llHomeFundItem,
      @NonNull LinearLayout llHomeFundTip, @NonNull BoldTextView tvHomeFundField1,
      @NonNull RegularTextView tvHomeFundField1Key, @NonNull BoldTextView tvHomeFundField2,
      @NonNull RegularTextView tvHomeFundField2Key, @NonNull MediumTextView tvHomeFundName,
      @NonNull RegularTextView tvHomeFundNextNetWorth, @NonNull BoldTextView tvHomeFundPurchase,
      @NonNull MediumTextView tvHomeFundTipName) {
    this.rootView = rootView;
    this.ivHomeFundClosed = ivHomeFundClosed;
    this.ivHomeFundCurrency = ivHomeFundCurrency;
    this.ivHomeFundTip = ivHomeFundTip;
    this.llHomeFundItem = llHomeFundItem;
    this.llHomeFundTip = llHomeFundTip;
    this.tvHomeFundField1 = tvHomeFundField1;
    this.tvHomeFundField1Key = tvHomeFundField1Key;
    this.tvHomeFundField2 = tvHomeFundField2;
    this.tvHomeFundField2Key = tvHomeFundField2Key;
    this.tvHomeFundName = tvHomeFundName;
    this.tvHomeFundNextNetWorth = tvHomeFundNextNetWorth;
    this.tvHomeFundPurchase = tvHomeFundPurchase;
    this.tvHomeFundTipName = tvHomeFundTipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller places getRoot wherever it is
   * needed.
   */
  @NonNull
  public static ItemHomeFundLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFundLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value. Attaching, when requested,
    // happens on the next line instead.
    View root = inflater.inflate(R.layout.item_home_fund_locked, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFundLockedBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the throw after the block can report the one
    // that failed.
    int id;
    // Each failed lookup jumps past the end of this block, and the successful path returns inside
    // it. The statements after the block therefore run only on a missing view. The first missing
    // ID in lookup order is the one reported.
    missingId: {
      id = R.id.iv_home_fund_closed;
      ImageView ivHomeFundClosed = (ImageView) rootView.findViewById(id);
      if (ivHomeFundClosed == null) {
        break missingId;
      }

      id = R.id.iv_home_fund_currency;
      ImageView ivHomeFundCurrency = (ImageView) rootView.findViewById(id);
      if (ivHomeFundCurrency == null) {
        break missingId;
      }

      id = R.id.iv_home_fund_tip;
      ImageView ivHomeFundTip = (ImageView) rootView.findViewById(id);
      if (ivHomeFundTip == null) {
        break missingId;
      }

      // No ID lookup and no change to id. The root is cast directly, and a root of another type
      // throws a ClassCastException instead of the missing-view error.
      LinearLayout llHomeFundItem = (LinearLayout) rootView;

      id = R.id.ll_home_fund_tip;
      LinearLayout llHomeFundTip = (LinearLayout) rootView.findViewById(id);
      if (llHomeFundTip == null) {
        break missingId;
      }

      id = R.id.tv_home_fund_field1;
      BoldTextView tvHomeFundField1 = (BoldTextView) rootView.findViewById(id);
      if (tvHomeFundField1 == null) {
        break missingId;
      }

      id = R.id.tv_home_fund_field1_key;
      RegularTextView tvHomeFundField1Key = (RegularTextView) rootView.findViewById(id);
      if (tvHomeFundField1Key == null) {
        break missingId;
      }

      id = R.id.tv_home_fund_field2;
      // Cast to BoldTextView, so the layout must declare tv_home_fund_field2 with that class or
      // the cast fails.
      BoldTextView tvHomeFundField2 = (BoldTextView) rootView.findViewById(id);
      if (tvHomeFundField2 == null) {
        break missingId;
      }

      id = R.id.tv_home_fund_field2_key;
      RegularTextView tvHomeFundField2Key = (RegularTextView) rootView.findViewById(id);
      if (tvHomeFundField2Key == null) {
        break missingId;
      }

      id = R.id.tv_home_fund_name;
      MediumTextView tvHomeFundName = (MediumTextView) rootView.findViewById(id);
      if (tvHomeFundName == null) {
        break missingId;
      }

      id = R.id.tv_home_fund_next_net_worth;
      RegularTextView tvHomeFundNextNetWorth = (RegularTextView) rootView.findViewById(id);
      if (tvHomeFundNextNetWorth == null) {
        break missingId;
      }

      id = R.id.tv_home_fund_purchase;
      BoldTextView tvHomeFundPurchase = (BoldTextView) rootView.findViewById(id);
      if (tvHomeFundPurchase == null) {
        break missingId;
      }

      id = R.id.tv_home_fund_tip_name;
      MediumTextView tvHomeFundTipName = (MediumTextView) rootView.findViewById(id);
      if (tvHomeFundTipName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views. The root is cast again here
      // for the rootView field.
      return new ItemHomeFundLockedBinding((LinearLayout) rootView, ivHomeFundClosed,
          ivHomeFundCurrency, ivHomeFundTip, llHomeFundItem, llHomeFundTip, tvHomeFundField1,
          tvHomeFundField1Key, tvHomeFundField2, tvHomeFundField2Key, tvHomeFundName,
          tvHomeFundNextNetWorth, tvHomeFundPurchase, tvHomeFundTipName);
    }
    // getResourceName gives the package:type/entry form of the failing ID. For example, if
    // tv_home_fund_name is absent, the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
