/*
 * Binds a LinearLayout-rooted layout holding two views, a SmartTabLayout tab strip and a
 * NoScrollViewPager, as typed final fields. inflate builds the view tree and bind resolves both
 * IDs, throwing if either is absent.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.NoScrollViewPager;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

public final class FragmentOkxSpotPairSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewpager;

  private FragmentOkxSpotPairSelectBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTabLayout tabLayout, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOkxSpotPairSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOkxSpotPairSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.fragment_okx_spot_pair_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOkxSpotPairSelectBinding bind(@NonNull View rootView) {
    int id;
    // tabLayout is checked first; if it is missing, viewpager is never searched and id still names
    // tabLayout.
    missingId: {
      id = R.id.tabLayout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentOkxSpotPairSelectBinding((LinearLayout) rootView, tabLayout, viewpager);
    }
    // Turns the failed ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
