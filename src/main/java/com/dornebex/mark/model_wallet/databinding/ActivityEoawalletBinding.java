/*
 * Binds the activity_eoawallet layout, whose outermost view is a SwipeRefreshLayout, to typed
 * fields for thirteen looked-up children plus the root itself. The inflate overloads create the
 * tree and pass it to bind. bind looks up each child by ID, reuses the root as refreshWallet, and
 * only then calls the private constructor. Any missing child makes bind throw, so a returned
 * binding has every field set.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.widget.BetterRecyclerView;
import com.dornebex.mark.widget.EyeView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

public final class ActivityEoawalletBinding implements ViewBinding {
  /**
   * Same object as the public refreshWallet field; getRoot returns this one.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EyeView eyeView;

  @NonNull
  public final FrameLayout flChainBitmap;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Not found by ID: bind sets it to the root view itself, so a change made through this field or
   * through getRoot() acts on one and the same widget.
   */
  @NonNull
  public final SwipeRefreshLayout refreshWallet;

  @NonNull
  public final BetterRecyclerView rlvChain;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final MediumTextView tvChainAddress;

  @NonNull
  public final MediumTextView tvChainName;

  @NonNull
  public final MediumTextView tvConnect;

  @NonNull
  public final RegularTextView tvEmpty;

  @NonNull
  public final MediumTextView tvTotalAsset;

  @NonNull
  public final ViewPager viewpager;

  /**
   * rootView arrives twice, once as the root and once as refreshWallet, both pointing at the same
   * SwipeRefreshLayout.
   */
  private ActivityEoawalletBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull EyeView eyeView,
      @NonNull FrameLayout flChainBitmap, @NonNull ImageView ivBack,
      @NonNull LinearLayout llEmpty, @NonNull SwipeRefreshLayout refreshWallet,
      @NonNull BetterRecyclerView rlvChain, @NonNull SmartTabLayout tabLayout,
      @NonNull MediumTextView tvChainAddress, @NonNull MediumTextView tvChainName,
      @NonNull MediumTextView tvConnect, @NonNull RegularTextView tvEmpty,
      @NonNull MediumTextView tvTotalAsset, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.eyeView = eyeView;
    this.flChainBitmap = flChainBitmap;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.refreshWallet = refreshWallet;
    this.rlvChain = rlvChain;
    this.tabLayout = tabLayout;
    this.tvChainAddress = tvChainAddress;
    this.tvChainName = tvChainName;
    this.tvConnect = tvConnect;
    this.tvEmpty = tvEmpty;
    this.tvTotalAsset = tvTotalAsset;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEoawalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no container layout params and stays detached until
    // the caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEoawalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; passing true would return the parent instead,
    // and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_eoawallet, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEoawalletBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Every successful lookup falls through to the return at the end of this block; any null
    // lookup leaves it early, and id then names the view that failed.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.eyeView;
      EyeView eyeView = rootView.findViewById(id);
      if (eyeView == null) {
        break missingId;
      }

      id = R.id.flChainBitmap;
      FrameLayout flChainBitmap = rootView.findViewById(id);
      if (flChainBitmap == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      // The layout root serves as refreshWallet, so it needs no lookup or null check. If the root
      // is not a SwipeRefreshLayout, this cast throws ClassCastException, which happens only after
      // the first five lookups have passed.
      SwipeRefreshLayout refreshWallet = (SwipeRefreshLayout) rootView;

      id = R.id.rlvChain;
      BetterRecyclerView rlvChain = rootView.findViewById(id);
      if (rlvChain == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvChainAddress;
      MediumTextView tvChainAddress = rootView.findViewById(id);
      if (tvChainAddress == null) {
        break missingId;
      }

      id = R.id.tvChainName;
      MediumTextView tvChainName = rootView.findViewById(id);
      if (tvChainName == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      MediumTextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      RegularTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTotalAsset;
      MediumTextView tvTotalAsset = rootView.findViewById(id);
      if (tvTotalAsset == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // This cast repeats the one made for refreshWallet on the same object, so it cannot fail at
      // this point.
      return new ActivityEoawalletBinding((SwipeRefreshLayout) rootView, clTitle, eyeView,
          flChainBitmap, ivBack, llEmpty, refreshWallet, rlvChain, tabLayout, tvChainAddress,
          tvChainName, tvConnect, tvEmpty, tvTotalAsset, viewpager);
    }
    // The lookup order decides what is reported: if eyeView and viewpager were both missing, the
    // search stops at eyeView and only eyeView's name appears, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used rather than a null return, so callers never receive a partly
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
