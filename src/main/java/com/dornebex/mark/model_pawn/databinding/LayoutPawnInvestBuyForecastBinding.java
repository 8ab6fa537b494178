/*
 * Holds typed references to the views of a layout rooted at a LinearLayout: two currency images,
 * two ConstraintLayout sections, and a price text and a return text for each section. inflate
 * builds the tree from R.layout.layout_pawn_invest_buy_forecast and hands its root to bind. bind
 * resolves all eight children by ID in a fixed order and throws on the first one that is absent.
 * Each instance holds only the views under its own root, and no state is shared between instances.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Every public field is set once in the constructor and is non-null, because bind throws before
 * construction if any lookup returns null.
 */
public final class LayoutPawnInvestBuyForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInvestCurrency;

  @NonNull
  public final ImageView ivPledgeCurrency;

  @NonNull
  public final ConstraintLayout layoutAboveLinkPrice;

  @NonNull
  public final ConstraintLayout layoutBelowLinkPrice;

  @NonNull
  public final RegularTextView tvAboveLinkPrice;

  @NonNull
  public final MediumTextView tvAboveReturn;

  @NonNull
  public final RegularTextView tvBelowLinkPrice;

  @NonNull
  public final MediumTextView tvBelowReturn;

  private LayoutPawnInvestBuyForecastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInvestCurrency, @NonNull ImageView ivPledgeCurrency,
      @NonNull ConstraintLayout layoutAboveLinkPrice,
      @NonNull ConstraintLayout layoutBelowLinkPrice, @NonNull RegularTextView tvAboveLinkPrice,
      @NonNull MediumTextView tvAboveReturn, @NonNull RegularTextView tvBelowLinkPrice,
      @NonNull MediumTextView tvBelowReturn) {
    this.rootView = rootView;
    this.ivInvestCurrency = ivInvestCurrency;
    this.ivPledgeCurrency = ivPledgeCurrency;
    this.layoutAboveLinkPrice = layoutAboveLinkPrice;
    this.layoutBelowLinkPrice = layoutBelowLinkPrice;
    this.tvAboveLinkPrice = tvAboveLinkPrice;
    this.tvAboveReturn = tvAboveReturn;
    this.tvBelowLinkPrice = tvBelowLinkPrice;
    this.tvBelowReturn = tvBelowReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPawnInvestBuyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout params against, so
    // the root gets none from the XML until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPawnInvestBuyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view afterwards, instead of passing true to the inflater, keeps root pointing at
    // the layout's top view, which bind needs as its search root.
    View root = inflater.inflate(R.layout.layout_pawn_invest_buy_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPawnInvestBuyForecastBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, on a break, it names the exact view that was
    // missing. For example, if layoutBelowLinkPrice is absent, the message names that ID and the
    // four text views after it are never searched.
    missingId: {
      id = R.id.ivInvestCurrency;
      ImageView ivInvestCurrency = rootView.findViewById(id);
      if (ivInvestCurrency == null) {
        break missingId;
      }

      id = R.id.ivPledgeCurrency;
      ImageView ivPledgeCurrency = rootView.findViewById(id);
      if (ivPledgeCurrency == null) {
        break missingId;
      }

      id = R.id.layoutAboveLinkPrice;
      ConstraintLayout layoutAboveLinkPrice = rootView.findViewById(id);
      if (layoutAboveLinkPrice == null) {
        break missingId;
      }

      id = R.id.layoutBelowLinkPrice;
      ConstraintLayout layoutBelowLinkPrice = rootView.findViewById(id);
      if (layoutBelowLinkPrice == null) {
        break missingId;
      }

      id = R.id.tvAboveLinkPrice;
      RegularTextView tvAboveLinkPrice = rootView.findViewById(id);
      if (tvAboveLinkPrice == null) {
        break missingId;
      }

      id = R.id.tvAboveReturn;
      MediumTextView tvAboveReturn = rootView.findViewById(id);
      if (tvAboveReturn == null) {
        break missingId;
      }

      id = R.id.tvBelowLinkPrice;
      RegularTextView tvBelowLinkPrice = rootView.findViewById(id);
      if (tvBelowLinkPrice == null) {
        break missingId;
      }

      id = R.id.tvBelowReturn;
      MediumTextView tvBelowReturn = rootView.findViewById(id);
      if (tvBelowReturn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top element is another type
      // throws ClassCastException even when every child was found.
      return new LayoutPawnInvestBuyForecastBinding((LinearLayout) rootView, ivInvestCurrency,
          ivPledgeCurrency, layoutAboveLinkPrice, layoutBelowLinkPrice, tvAboveLinkPrice,
          tvAboveReturn, tvBelowLinkPrice, tvBelowReturn);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
