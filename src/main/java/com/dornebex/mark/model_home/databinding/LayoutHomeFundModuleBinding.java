/*
 * Binds the layout_home_fund_module layout: a DotsIndicator, two MediumTextViews and a ViewPager2
 * inside a ConstraintLayout root. inflate creates the view tree and hands it to bind. bind looks
 * up each child in a fixed order and throws a NullPointerException carrying the resource name of
 * the first absent one. The resulting object only holds final references to the views found at
 * bind time.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class LayoutHomeFundModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator fundIndicator;

  /**
   * Same object as rootView, because bind takes it from the root cast, not from a lookup by id.
   */
  @NonNull
  public final ConstraintLayout layoutViewpagerModule;

  @NonNull
  public final MediumTextView tvAll;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final ViewPager2 viewpagerModule;

  private LayoutHomeFundModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator fundIndicator, @NonNull ConstraintLayout layoutViewpagerModule,
      @NonNull MediumTextView tvAll, @NonNull MediumTextView tvName,
      @NonNull ViewPager2 viewpagerModule) {
    this.rootView = rootView;
    this.fundIndicator = fundIndicator;
    this.layoutViewpagerModule = layoutViewpagerModule;
    this.tvAll = tvAll;
    this.tvName = tvName;
    this.viewpagerModule = viewpagerModule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFundModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFundModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation. Attaching happens
    // through addView below, so it is done at most once. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_home_fund_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFundModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order fundIndicator, tvAll, tvName, viewpager_module. If both tvAll and
    // viewpager_module are missing, id still holds R.id.tvAll at the break, so only tvAll is
    // reported.
    missingId: {
      id = R.id.fundIndicator;
      DotsIndicator fundIndicator = rootView.findViewById(id);
      if (fundIndicator == null) {
        break missingId;
      }

      ConstraintLayout layoutViewpagerModule = (ConstraintLayout) rootView;

      id = R.id.tvAll;
      MediumTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewpager_module;
      ViewPager2 viewpagerModule = rootView.findViewById(id);
      if (viewpagerModule == null) {
        break missingId;
      }

      return new LayoutHomeFundModuleBinding((ConstraintLayout) rootView, fundIndicator,
          layoutViewpagerModule, tvAll, tvName, viewpagerModule);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
