/*
 * Holds typed, non-null references to the views of the item_home_fund layout so callers can reach
 * them without repeated lookups. Callers get an instance either from inflate, which inflates the
 * layout and hands the root to bind, or from bind directly on a root that is already inflated.
 * bind looks up each required child by ID in a fixed order. It either builds the binding or throws
 * on the first view it cannot find. Every field is final and set once by the private constructor,
 * so a binding always refers to the one root it was built from.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemHomeFundBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind also stores the same object in
   * rlHomeFundItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeFundClosed;

  @NonNull
  public final ImageView ivHomeFundCurrency;

  @NonNull
  public final ImageView ivHomeFundTip;

  @NonNull
  public final LinearLayout llHomeFundTip;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlHomeFundItem;

  @NonNull
  public final MediumTextView tvHomeFundBubble;

  @NonNull
  public final BoldTextView tvHomeFundField1;

  @NonNull
  public final RegularTextView tvHomeFundField1Key;

  @NonNull
  public final RegularTextView tvHomeFundField2;

  @NonNull
  public final MediumTextView tvHomeFundName;

  @NonNull
  public final RegularTextView tvHomeFundNextNetWorth;

  @NonNull
  public final BoldTextView tvHomeFundPurchase;

  @NonNull
  public final MediumTextView tvHomeFundTipName;

  /**
   * Private so that bind is the only way to create a binding, which means every argument has
   * already been checked for null.
   */
  private ItemHomeFundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHomeFundClosed,
      @NonNull ImageView ivHomeFundCurrency, @NonNull ImageView ivHomeFundTip,
      @NonNull LinearLayout llHomeFundTip, @NonNull RelativeLayout rlHomeFundItem,
      @NonNull MediumTextView tvHomeFundBubble, @NonNull BoldTextView tvHomeFundField1,
      @NonNull RegularTextView tvHomeFundField1Key, @NonNull RegularTextView tvHomeFundField2,
      @NonNull MediumTextView tvHomeFundName, @NonNull RegularTextView tvHomeFundNextNetWorth,
      @NonNull BoldTextView tvHomeFundPurchase, @NonNull MediumTextView tvHomeFundTipName) {
    this.rootView = rootView;
    this.ivHomeFundClosed = ivHomeFundClosed;
    this.ivHomeFundCurrency = ivHomeFundCurrency;
    this.ivHomeFundTip = ivHomeFundTip;
    this.llHomeFundTip = llHomeFundTip;
    this.rlHomeFundItem = rlHomeFundItem;
    this.tvHomeFundBubble = tvHomeFundBubble;
    this.tvHomeFundField1 = tvHomeFundField1;
    this.tvHomeFundField1Key = tvHomeFundField1Key;
    this.tvHomeFundField2 = tvHomeFundField2;
    this.tvHomeFundName = tvHomeFundName;
    this.tvHomeFundNextNetWorth = tvHomeFundNextNetWorth;
    this.tvHomeFundPurchase = tvHomeFundPurchase;
    this.tvHomeFundTipName = tvHomeFundTipName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and attaches nothing; the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static ItemHomeFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root rather than
    // parent. Passing parent still lets the inflater build layout params that match it.
    View root = inflater.inflate(R.layout.item_home_fund, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFundBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break the error names exactly the view
    // that was not found.
    int id;
    // A null lookup breaks out of this labeled block, and a complete pass returns from inside it,
    // so the code after the block runs only when a view is missing. Lookup order decides which ID
    // is reported: if iv_home_fund_closed is found but iv_home_fund_currency is not, id still
    // holds the currency ID at the break.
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

      id = R.id.ll_home_fund_tip;
      LinearLayout llHomeFundTip = (LinearLayout) rootView.findViewById(id);
      if (llHomeFundTip == null) {
        break missingId;
      }

      // Uses the root itself without a null check, so id is not updated here. A root that is not a
      // RelativeLayout fails with a ClassCastException rather than the missing-view error.
      RelativeLayout rlHomeFundItem = (RelativeLayout) rootView;

      id = R.id.tv_home_fund_bubble;
      MediumTextView tvHomeFundBubble = (MediumTextView) rootView.findViewById(id);
      if (tvHomeFundBubble == null) {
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
      RegularTextView tvHomeFundField2 = (RegularTextView) rootView.findViewById(id);
      if (tvHomeFundField2 == null) {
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

      // Reached only after all twelve ID lookups succeed, so each argument passed here is
      // non-null.
      return new ItemHomeFundBinding((RelativeLayout) rootView, ivHomeFundClosed, ivHomeFundCurrency,
          ivHomeFundTip, llHomeFundTip, rlHomeFundItem, tvHomeFundBubble, tvHomeFundField1,
          tvHomeFundField1Key, tvHomeFundField2, tvHomeFundName, tvHomeFundNextNetWorth,
          tvHomeFundPurchase, tvHomeFundTipName);
    }
    // Turns the numeric ID into its resource name (package:type/entry) for a readable message.
    // Throwing here means callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
