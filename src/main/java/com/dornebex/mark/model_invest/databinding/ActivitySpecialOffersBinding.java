/*
 * Binds the activity_special_offers layout: a LinearLayout root holding a TabLayout, a ViewPager
 * and a LinearLayout container. Both inflate methods finish in bind, which finds the three
 * children by id and builds the instance only if all of them are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.model_invest.R;

public final class ActivitySpecialOffersBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpecialOffersEmpty;

  @NonNull
  public final TabLayout tabSpecialOffers;

  @NonNull
  public final ViewPager viewpagerSpecialOffers;

  /**
   * Private, so an instance only ever comes out of bind.
   */
  private ActivitySpecialOffersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSpecialOffersEmpty, @NonNull TabLayout tabSpecialOffers,
      @NonNull ViewPager viewpagerSpecialOffers) {
    this.rootView = rootView;
    this.llSpecialOffersEmpty = llSpecialOffersEmpty;
    this.tabSpecialOffers = tabSpecialOffers;
    this.viewpagerSpecialOffers = viewpagerSpecialOffers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special_offers, parent, false);
    // The layout was inflated without attaching so that the root, not the parent, is returned;
    // attaching here with attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialOffersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookup order ll, tab, viewpager decides which id is reported when more than one view is
    // missing.
    missingId: {
      id = R.id.ll_special_offers_empty;
      LinearLayout llSpecialOffersEmpty = rootView.findViewById(id);
      if (llSpecialOffersEmpty == null) {
        break missingId;
      }

      id = R.id.tab_special_offers;
      TabLayout tabSpecialOffers = rootView.findViewById(id);
      if (tabSpecialOffers == null) {
        break missingId;
      }

      id = R.id.viewpager_special_offers;
      ViewPager viewpagerSpecialOffers = rootView.findViewById(id);
      if (viewpagerSpecialOffers == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ActivitySpecialOffersBinding((LinearLayout) rootView, llSpecialOffersEmpty,
          tabSpecialOffers, viewpagerSpecialOffers);
    }
    // id still holds the value of the lookup that broke out, and it is turned into the
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
