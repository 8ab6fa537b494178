/*
 * Binds view_fund_unconfirmed_status: its views are inflated into a caller's parent, and the
 * parent then serves as root. The only lookups are a DotsIndicator and a ViewPager2, done by bind,
 * which throws if either is missing. Pairing the indicator with the pager is left to callers.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornebex.mark.model_invest.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ViewFundUnconfirmedStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private; bind is the only path, and it passes both views only after both lookups have
   * succeeded.
   */
  private ViewFundUnconfirmedStatusBinding(@NonNull View rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFundUnconfirmedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message parent when parent is null, since the layout has to be attached to
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_fund_unconfirmed_status, parent);
    // The returned binding's root is parent itself, and both lookups search from there.
    return bind(parent);
  }

  @NonNull
  public static ViewFundUnconfirmedStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The indicator is looked up before the pager, so if both are missing the message names
    // dots_indicator.
    missingId: {
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager_2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ViewFundUnconfirmedStatusBinding(rootView, dotsIndicator, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
