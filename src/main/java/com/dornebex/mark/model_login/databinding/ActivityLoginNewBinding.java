/*
 * Binds the activity_login_new layout, whose LinearLayout root holds a TabLayout and a ViewPager2,
 * and exposes both as final fields. inflate reads the layout and delegates to bind, which checks
 * loginTabLayout and then loginViewPager and throws on the first one not found.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.model_login.R;

public final class ActivityLoginNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout loginTabLayout;

  @NonNull
  public final ViewPager2 loginViewPager;

  private ActivityLoginNewBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout loginTabLayout, @NonNull ViewPager2 loginViewPager) {
    this.rootView = rootView;
    this.loginTabLayout = loginTabLayout;
    this.loginViewPager = loginViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, is done by addView
    // below and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    // If loginTabLayout is absent, the break skips the ViewPager2 lookup and leaves id at
    // R.id.loginTabLayout for the message.
    missingId: {
      id = R.id.loginTabLayout;
      TabLayout loginTabLayout = rootView.findViewById(id);
      if (loginTabLayout == null) {
        break missingId;
      }

      id = R.id.loginViewPager;
      ViewPager2 loginViewPager = rootView.findViewById(id);
      if (loginViewPager == null) {
        break missingId;
      }

      // The LinearLayout cast follows both lookups, so a missing child is reported ahead of a
      // wrong root type.
      return new ActivityLoginNewBinding((LinearLayout) rootView, loginTabLayout, loginViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
