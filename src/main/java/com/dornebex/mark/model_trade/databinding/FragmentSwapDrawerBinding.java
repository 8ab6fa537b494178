/*
 * Binds the views of the fragment_swap_drawer layout to typed fields, so callers can reach them
 * without doing their own lookups. Callers either use an inflate method, which inflates the layout
 * and passes the root to bind, or call bind on a view they have already inflated. bind looks up
 * each required child by id in a fixed order. It builds the binding only if every child is found;
 * otherwise it throws, naming the first id that is absent. All fields are final and are set once
 * by the private constructor, so one binding only ever refers to one view tree.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.NoScrollViewPager;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

/**
 * Holds references into the single view tree whose top is rootView.
 */
public final class FragmentSwapDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking it up by id, so
   * this lookup cannot fail.
   */
  @NonNull
  public final LinearLayout drawerContent;

  @NonNull
  public final MarkEditText etSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final RecyclerView rlvSearch;

  @NonNull
  public final SmartTabLayout smartTabLayout;

  @NonNull
  public final BoldTextView titleTv;

  @NonNull
  public final MediumTextView tvEmpty;

  @NonNull
  public final RegularTextView tvNameKey;

  @NonNull
  public final RegularTextView tvPriceKey;

  @NonNull
  public final RegularTextView tvSearchCancel;

  @NonNull
  public final NoScrollViewPager viewpager;

  private FragmentSwapDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerContent, @NonNull MarkEditText etSearch,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout llSearch,
      @NonNull RecyclerView rlvSearch, @NonNull SmartTabLayout smartTabLayout,
      @NonNull BoldTextView titleTv, @NonNull MediumTextView tvEmpty,
      @NonNull RegularTextView tvNameKey, @NonNull RegularTextView tvPriceKey,
      @NonNull RegularTextView tvSearchCancel, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.drawerContent = drawerContent;
    this.etSearch = etSearch;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.rlvSearch = rlvSearch;
    this.smartTabLayout = smartTabLayout;
    this.titleTv = titleTv;
    this.tvEmpty = tvEmpty;
    this.tvNameKey = tvNameKey;
    this.tvPriceKey = tvPriceKey;
    this.tvSearchCancel = tvSearchCancel;
    this.viewpager = viewpager;
  }

  /**
   * Returns the outermost view of the layout, which is the view to add to a container or return as
   * a fragment's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentSwapDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater even when not attaching, so that the root's layout
   * attributes are resolved against it; attaching is then done separately with addView. If
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentSwapDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swap_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, because the root doubles as
   * drawerContent and is cast to that type.
   */
  @NonNull
  public static FragmentSwapDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before calling findViewById, so after a break id still holds the id that
    // failed. The checks run in field order, so if both etSearch and viewpager are absent, the
    // message names etSearch.
    missingId: {
      LinearLayout drawerContent = (LinearLayout) rootView;

      id = R.id.etSearch;
      MarkEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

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

      id = R.id.title_tv;
      BoldTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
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

      id = R.id.tvSearchCancel;
      RegularTextView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentSwapDrawerBinding((LinearLayout) rootView, drawerContent, etSearch,
          llContent, llSearch, rlvSearch, smartTabLayout, titleTv, tvEmpty, tvNameKey, tvPriceKey,
          tvSearchCancel, viewpager);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message;
    // this line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
