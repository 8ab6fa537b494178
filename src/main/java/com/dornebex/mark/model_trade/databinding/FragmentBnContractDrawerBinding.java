/*
 * Binds the fragment_bn_contract_drawer layout, whose LinearLayout root is exposed both by getRoot
 * and by the drawerContent field. The other eight views are looked up by id under that root. The
 * inflate overloads create the tree and call bind, which returns a complete binding or throws
 * naming the first id not found. Because drawerContent is the root itself and is not searched for,
 * this binding cannot fail on that view.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.NoScrollViewPager;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

public final class FragmentBnContractDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so drawerContent and getRoot() can be used interchangeably.
   */
  @NonNull
  public final LinearLayout drawerContent;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed ConstraintLayout, so the view with this id must be one; otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final RecyclerView rlvSearch;

  @NonNull
  public final SmartTabLayout smartTabLayout;

  @NonNull
  public final MediumTextView tvEmpty;

  @NonNull
  public final RegularTextView tvNameKey;

  @NonNull
  public final RegularTextView tvPriceKey;

  /**
   * Declared as NoScrollViewPager, so the view with this id must be that class or a subclass of
   * it.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private, so every instance has passed bind's checks. The root arrives twice, as rootView and
   * as drawerContent.
   */
  private FragmentBnContractDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerContent, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout llSearch, @NonNull RecyclerView rlvSearch,
      @NonNull SmartTabLayout smartTabLayout, @NonNull MediumTextView tvEmpty,
      @NonNull RegularTextView tvNameKey, @NonNull RegularTextView tvPriceKey,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.drawerContent = drawerContent;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.rlvSearch = rlvSearch;
    this.smartTabLayout = smartTabLayout;
    this.tvEmpty = tvEmpty;
    this.tvNameKey = tvNameKey;
    this.tvPriceKey = tvPriceKey;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBnContractDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBnContractDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching is explicit so that bind receives the
    // inflated root. A null parent with attachToParent set to true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_bn_contract_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBnContractDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break target: any failed lookup leaves this block with id set to the failing value.
    missingId: {
      // Taken directly from the root, with no id lookup and no null check; the cast means a root
      // that is not a LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout drawerContent = (LinearLayout) rootView;

      // From here on, ids are checked in field order, so the first missing one is the one
      // reported.
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llSearch;
      ConstraintLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlvSearch;
      RecyclerView rlvSearch = rootView.findViewById(id);
      if (rlvSearch == null) {
        break missingId;
      }

      id = R.id.smartTabLayout;
      SmartTabLayout smartTabLayout = rootView.findViewById(id);
      if (smartTabLayout == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      MediumTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvNameKey;
      RegularTextView tvNameKey = rootView.findViewById(id);
      if (tvNameKey == null) {
        break missingId;
      }

      id = R.id.tvPriceKey;
      RegularTextView tvPriceKey = rootView.findViewById(id);
      if (tvPriceKey == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as drawerContent, so the two fields
      // always refer to the same view.
      return new FragmentBnContractDrawerBinding((LinearLayout) rootView, drawerContent, llContent,
          llSearch, rlvSearch, smartTabLayout, tvEmpty, tvNameKey, tvPriceKey, viewpager);
    }
    // Only reached through a break; the resource name makes the failing id readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
