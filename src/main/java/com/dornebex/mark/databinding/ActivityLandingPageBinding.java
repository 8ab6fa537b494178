/*
 * Binds the activity_landing_page layout, a RelativeLayout root with two BoldTextView labels and a
 * ViewPager. inflate builds the tree detached, adds it to a parent on request and calls bind. bind
 * finds each child by id in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ActivityLandingPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView loginTV;

  @NonNull
  public final BoldTextView signTV;

  @NonNull
  public final ViewPager viewpagerLandingPage;

  private ActivityLandingPageBinding(@NonNull RelativeLayout rootView, @NonNull BoldTextView loginTV,
      @NonNull BoldTextView signTV, @NonNull ViewPager viewpagerLandingPage) {
    this.rootView = rootView;
    this.loginTV = loginTV;
    this.signTV = signTV;
    this.viewpagerLandingPage = viewpagerLandingPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_landing_page, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.loginTV;
      BoldTextView loginTV = rootView.findViewById(id);
      if (loginTV == null) {
        break missingId;
      }

      id = R.id.signTV;
      BoldTextView signTV = rootView.findViewById(id);
      if (signTV == null) {
        break missingId;
      }

      id = R.id.viewpager_landingPage;
      ViewPager viewpagerLandingPage = rootView.findViewById(id);
      if (viewpagerLandingPage == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of this layout, or the cast fails with
      // ClassCastException.
      return new ActivityLandingPageBinding((RelativeLayout) rootView, loginTV, signTV,
          viewpagerLandingPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
