/*
 * Holds typed references to the views of the fragment_lite_wallet layout, so callers use fields
 * instead of calling findViewById. Callers can inflate the layout through either inflate overload,
 * both of which end in bind, or they can pass an already inflated root straight to bind. bind
 * looks up each ID under the root in a fixed order and stops at the first one that is absent,
 * turning that ID into a resource name for the exception message. The root is a
 * SwipeRefreshLayout, and the same object is returned by getRoot() and stored in refreshLayout.
 * The no-asset include is wrapped in its own nested binding.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * The constructor is private and only bind calls it, after every lookup has succeeded, so each
 * public field is non-null once a caller holds an instance.
 */
public final class FragmentLiteWalletBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot(), which the ViewBinding interface requires.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View baseLine;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final MediumEditText etSearch;

  @NonNull
  public final FrameLayout flAssetTrends;

  @NonNull
  public final FrameLayout flFund;

  @NonNull
  public final FrameLayout flNoAsset;

  @NonNull
  public final FrameLayout flTrade;

  /**
   * Held as a nested binding rather than a View, because this ID marks an included layout whose
   * inner views are reached through that binding's own fields.
   */
  @NonNull
  public final IncludeLiteWalletNoAssetBinding includeNoAsset;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivSearchDel;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbLite;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so refresh
   * state set here applies to the layout's top view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rlvCurrency;

  @NonNull
  public final BoldTextView tvDollar;

  @NonNull
  public final RegularTextView tvEmpty;

  @NonNull
  public final MediumTextView tvFlag;

  @NonNull
  public final RegularTextView tvTotal;

  @NonNull
  public final BoldTextView tvValue;

  @NonNull
  public final RegularTextView tvValueBtc;

  private FragmentLiteWalletBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View baseLine,
      @NonNull ConstraintLayout clWallet, @NonNull MediumEditText etSearch,
      @NonNull FrameLayout flAssetTrends, @NonNull FrameLayout flFund,
      @NonNull FrameLayout flNoAsset, @NonNull FrameLayout flTrade,
      @NonNull IncludeLiteWalletNoAssetBinding includeNoAsset, @NonNull ImageView ivEye,
      @NonNull ImageView ivSearchDel, @NonNull RadioButton rbAll, @NonNull RadioButton rbLite,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RadioGroup rgType,
      @NonNull RecyclerView rlvCurrency, @NonNull BoldTextView tvDollar,
      @NonNull RegularTextView tvEmpty, @NonNull MediumTextView tvFlag,
      @NonNull RegularTextView tvTotal, @NonNull BoldTextView tvValue,
      @NonNull RegularTextView tvValueBtc) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.clWallet = clWallet;
    this.etSearch = etSearch;
    this.flAssetTrends = flAssetTrends;
    this.flFund = flFund;
    this.flNoAsset = flNoAsset;
    this.flTrade = flTrade;
    this.includeNoAsset = includeNoAsset;
    this.ivEye = ivEye;
    this.ivSearchDel = ivSearchDel;
    this.rbAll = rbAll;
    this.rbLite = rbLite;
    this.refreshLayout = refreshLayout;
    this.rgType = rgType;
    this.rlvCurrency = rlvCurrency;
    this.tvDollar = tvDollar;
    this.tvEmpty = tvEmpty;
    this.tvFlag = tvFlag;
    this.tvTotal = tvTotal;
    this.tvValue = tvValue;
    this.tvValueBtc = tvValueBtc;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiteWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned binding's root is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiteWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own top view rather
    // than the parent, which is what bind casts to SwipeRefreshLayout; attachment is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_lite_wallet, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiteWalletBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was missing.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it instead of
    // repeating the throw at each check.
    missingId: {
      id = R.id.baseLine;
      View baseLine = rootView.findViewById(id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.clWallet;
      ConstraintLayout clWallet = (ConstraintLayout) rootView.findViewById(id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.etSearch;
      MediumEditText etSearch = (MediumEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flAssetTrends;
      FrameLayout flAssetTrends = (FrameLayout) rootView.findViewById(id);
      if (flAssetTrends == null) {
        break missingId;
      }

      id = R.id.flFund;
      FrameLayout flFund = (FrameLayout) rootView.findViewById(id);
      if (flFund == null) {
        break missingId;
      }

      id = R.id.flNoAsset;
      FrameLayout flNoAsset = (FrameLayout) rootView.findViewById(id);
      if (flNoAsset == null) {
        break missingId;
      }

      id = R.id.flTrade;
      FrameLayout flTrade = (FrameLayout) rootView.findViewById(id);
      if (flTrade == null) {
        break missingId;
      }

      // Only the include's root is checked here; IncludeLiteWalletNoAssetBinding.bind is then
      // handed that root to bind its own children.
      id = R.id.includeNoAsset;
      View includeNoAsset = rootView.findViewById(id);
      if (includeNoAsset == null) {
        break missingId;
      }
      IncludeLiteWalletNoAssetBinding binding_includeNoAsset = IncludeLiteWalletNoAssetBinding.bind(includeNoAsset);

      id = R.id.ivEye;
      ImageView ivEye = (ImageView) rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivSearchDel;
      ImageView ivSearchDel = (ImageView) rootView.findViewById(id);
      if (ivSearchDel == null) {
        break missingId;
      }

      id = R.id.rbAll;
      RadioButton rbAll = (RadioButton) rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbLite;
      RadioButton rbLite = (RadioButton) rootView.findViewById(id);
      if (rbLite == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is the refresh layout, and the cast throws
      // ClassCastException if the layout's top view is some other type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rgType;
      RadioGroup rgType = (RadioGroup) rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rlvCurrency;
      RecyclerView rlvCurrency = (RecyclerView) rootView.findViewById(id);
      if (rlvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDollar;
      BoldTextView tvDollar = (BoldTextView) rootView.findViewById(id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      RegularTextView tvEmpty = (RegularTextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      MediumTextView tvFlag = (MediumTextView) rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      RegularTextView tvTotal = (RegularTextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvValue;
      BoldTextView tvValue = (BoldTextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueBtc;
      RegularTextView tvValueBtc = (RegularTextView) rootView.findViewById(id);
      if (tvValueBtc == null) {
        break missingId;
      }

      // Reached only when all lookups above found a view.
      return new FragmentLiteWalletBinding((SwipeRefreshLayout) rootView, baseLine, clWallet,
          etSearch, flAssetTrends, flFund, flNoAsset, flTrade, binding_includeNoAsset, ivEye,
          ivSearchDel, rbAll, rbLite, refreshLayout, rgType, rlvCurrency, tvDollar, tvEmpty, tvFlag,
          tvTotal, tvValue, tvValueBtc);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
