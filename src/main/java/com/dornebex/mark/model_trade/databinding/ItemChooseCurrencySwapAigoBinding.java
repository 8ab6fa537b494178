/*
 * Holds typed references to the nine child views of the item_choose_currency_swap_aigo layout,
 * whose root must be a LinearLayout. The inflate overloads create the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order and either returns the holder, or stops at
 * the first absent view and throws with that view's resource name. Every field here, including
 * llCurrencyItem, is a descendant found by lookup, so none of them aliases the root.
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
import com.dornebex.mark.widget.MediumTextView;

public final class ItemChooseCurrencySwapAigoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, like vUnSupport, so callers get no widget-specific methods on it
   * without a cast.
   */
  @NonNull
  public final View clickV;

  @NonNull
  public final ImageView collectIV;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final RelativeLayout llCurrencyItem;

  @NonNull
  public final LinearLayout topV;

  @NonNull
  public final MediumTextView tvCurrencyBalance;

  @NonNull
  public final MediumTextView tvCurrencyFullName;

  @NonNull
  public final MediumTextView tvCurrencyName;

  @NonNull
  public final View vUnSupport;

  private ItemChooseCurrencySwapAigoBinding(@NonNull LinearLayout rootView, @NonNull View clickV,
      @NonNull ImageView collectIV, @NonNull ImageView ivCurrency,
      @NonNull RelativeLayout llCurrencyItem, @NonNull LinearLayout topV,
      @NonNull MediumTextView tvCurrencyBalance, @NonNull MediumTextView tvCurrencyFullName,
      @NonNull MediumTextView tvCurrencyName, @NonNull View vUnSupport) {
    this.rootView = rootView;
    this.clickV = clickV;
    this.collectIV = collectIV;
    this.ivCurrency = ivCurrency;
    this.llCurrencyItem = llCurrencyItem;
    this.topV = topV;
    this.tvCurrencyBalance = tvCurrencyBalance;
    this.tvCurrencyFullName = tvCurrencyFullName;
    this.tvCurrencyName = tvCurrencyName;
    this.vUnSupport = vUnSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCurrencySwapAigoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, for callers that add the root to a container
    // themselves or use it on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCurrencySwapAigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the layout params come from parent but attachment
    // stays under this method's control. With attachToParent true and a null parent, the addView
    // call below throws.
    View root = inflater.inflate(R.layout.item_choose_currency_swap_aigo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCurrencySwapAigoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clickV;
      // findViewById searches the root and its descendants, so a matching id on the root itself
      // would also satisfy this lookup.
      View clickV = rootView.findViewById(id);
      if (clickV == null) {
        break missingId;
      }

      id = R.id.collectIV;
      ImageView collectIV = rootView.findViewById(id);
      if (collectIV == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.ll_currency_item;
      RelativeLayout llCurrencyItem = rootView.findViewById(id);
      if (llCurrencyItem == null) {
        break missingId;
      }

      id = R.id.topV;
      LinearLayout topV = rootView.findViewById(id);
      if (topV == null) {
        break missingId;
      }

      id = R.id.tvCurrencyBalance;
      MediumTextView tvCurrencyBalance = rootView.findViewById(id);
      if (tvCurrencyBalance == null) {
        break missingId;
      }

      id = R.id.tvCurrencyFullName;
      MediumTextView tvCurrencyFullName = rootView.findViewById(id);
      if (tvCurrencyFullName == null) {
        break missingId;
      }

      id = R.id.tvCurrencyName;
      MediumTextView tvCurrencyName = rootView.findViewById(id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      id = R.id.vUnSupport;
      View vUnSupport = rootView.findViewById(id);
      if (vUnSupport == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ItemChooseCurrencySwapAigoBinding((LinearLayout) rootView, clickV, collectIV,
          ivCurrency, llCurrencyItem, topV, tvCurrencyBalance, tvCurrencyFullName, tvCurrencyName,
          vUnSupport);
    }
    // id still holds the value set just before the failed lookup. For example, if tvCurrencyName
    // is absent, every earlier view was found and the message names the tvCurrencyName resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
