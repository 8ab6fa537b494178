/*
 * Binds the activity_register_new layout, which, unlike the other bindings in this package, has a
 * ConstraintLayout root, holding a TabLayout, a ViewPager2 and a RegularTextView. Inflating
 * delegates to bind, which resolves the three ids in order and either builds the instance or
 * throws, naming the first one missing.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityRegisterNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout registerTabLayout;

  @NonNull
  public final ViewPager2 registerViewPager;

  @NonNull
  public final RegularTextView tvSetUp;

  private ActivityRegisterNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout registerTabLayout, @NonNull ViewPager2 registerViewPager,
      @NonNull RegularTextView tvSetUp) {
    this.rootView = rootView;
    this.registerTabLayout = registerTabLayout;
    this.registerViewPager = registerViewPager;
    this.tvSetUp = tvSetUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given; the view itself is attached only
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterNewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    // registerTabLayout, registerViewPager and tvSetUp are checked in that order, and the first
    // null leaves id at that view's own id.
    missingId: {
      id = R.id.registerTabLayout;
      TabLayout registerTabLayout = rootView.findViewById(id);
      if (registerTabLayout == null) {
        break missingId;
      }

      id = R.id.registerViewPager;
      ViewPager2 registerViewPager = rootView.findViewById(id);
      if (registerViewPager == null) {
        break missingId;
      }

      id = R.id.tvSetUp;
      RegularTextView tvSetUp = rootView.findViewById(id);
      if (tvSetUp == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if rootView is another type, but only
      // after all three children have been found.
      return new ActivityRegisterNewBinding((ConstraintLayout) rootView, registerTabLayout,
          registerViewPager, tvSetUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
