/*
 * Binds the activity_follow layout, whose RelativeLayout root holds a back ImageView, a
 * SmartTabLayout and a ViewPager. Either inflate overload inflates the layout and passes its root
 * to bind. bind finds the three children by id and builds the binding, or throws naming the first
 * child not found.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

public final class ActivityFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityFollowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIV,
      @NonNull SmartTabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Attaching, when asked
    // for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookups run backIV, then tabLayout, then viewpager. For example, if tabLayout is absent,
    // id stays at R.id.tabLayout, viewpager is never searched, and the exception names tabLayout.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = rootView.findViewById(id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // This cast happens only after all three children are found. A root of another type throws
      // ClassCastException, not the missing-view error.
      return new ActivityFollowBinding((RelativeLayout) rootView, backIV, tabLayout, viewpager);
    }
    // getResourceName gives the package:type/entry name of the id that failed, and the message is
    // built from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
