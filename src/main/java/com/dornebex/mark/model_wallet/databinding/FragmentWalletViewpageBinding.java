/*
 * Binds the fragment_wallet_viewpage layout, whose root is a ConstraintLayout, to six typed child
 * references: a TabLayout, a ViewPager2, an ImageView and three plain views. inflate builds the
 * view tree and passes it to bind. bind checks each id in order and either throws, naming the
 * first one missing, or builds the instance through the private constructor. No public field
 * refers to the root, which is reached only through getRoot.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.model_wallet.R;

public final class FragmentWalletViewpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final View line;

  @NonNull
  public final View tabBgV;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores references; bind has already checked each argument against null.
   */
  private FragmentWalletViewpageBinding(@NonNull ConstraintLayout rootView, @NonNull View header,
      @NonNull ImageView ivSetting, @NonNull View line, @NonNull View tabBgV,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.ivSetting = ivSetting;
    this.line = line;
    this.tabBgV = tabBgV;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind later casts.
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_wallet_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletViewpageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. For
    // example, a missing viewPager leaves id equal to R.id.viewPager, and the exception message
    // ends in id/viewPager.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tabBgV;
      View tabBgV = rootView.findViewById(id);
      if (tabBgV == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that is not a ConstraintLayout therefore fails
      // with a ClassCastException only after all six lookups have succeeded.
      return new FragmentWalletViewpageBinding((ConstraintLayout) rootView, header, ivSetting, line,
          tabBgV, tabLayout, viewPager);
    }
    // Reached only through a break; getResourceName turns the int id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
