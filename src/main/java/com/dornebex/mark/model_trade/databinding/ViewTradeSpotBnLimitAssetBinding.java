/*
 * Binds the nine required child views of the spot limit asset layout to typed, final fields so
 * callers can use them without their own lookups. inflate adds the layout's views straight into
 * the given parent and then binds against that parent, so the parent becomes the binding's root.
 * bind looks up each view by id and returns a binding only when all of them are found; otherwise
 * it throws, naming the first missing id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

import java.util.Objects;

public final class ViewTradeSpotBnLimitAssetBinding implements ViewBinding {
  /**
   * The view passed to bind; when the binding comes from inflate this is the caller's parent
   * container, not a new view made from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BoldTextView btxToExchangeTransferPage;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivQa;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvAnalysis;

  @NonNull
  public final MediumTextView tvAssetRecord;

  @NonNull
  public final MediumTextView tvBnSpotAssetsShownBelow;

  @NonNull
  public final View viewQa;

  /**
   * Private, so bind is the only creator, and it calls this only after every lookup has succeeded,
   * which is what makes each field non-null.
   */
  private ViewTradeSpotBnLimitAssetBinding(@NonNull View rootView,
      @NonNull BoldTextView btxToExchangeTransferPage, @NonNull ConstraintLayout frameLayout,
      @NonNull AppCompatImageView ivQa, @NonNull LinearLayoutCompat llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull MediumTextView tvAnalysis,
      @NonNull MediumTextView tvAssetRecord, @NonNull MediumTextView tvBnSpotAssetsShownBelow,
      @NonNull View viewQa) {
    this.rootView = rootView;
    this.btxToExchangeTransferPage = btxToExchangeTransferPage;
    this.frameLayout = frameLayout;
    this.ivQa = ivQa;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvAnalysis = tvAnalysis;
    this.tvAssetRecord = tvAssetRecord;
    this.tvBnSpotAssetsShownBelow = tvBnSpotAssetsShownBelow;
    this.viewQa = viewQa;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTradeSpotBnLimitAssetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added into it and then looked up through
    // it; without one there would be no root to bind against.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root with no attach flag attaches the inflated views to parent, so the
    // returned view is ignored and the lookup goes through parent.
    inflater.inflate(R.layout.view_trade_spot_bn_limit_asset, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTradeSpotBnLimitAssetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this block, skipping the return; id still holds the id that
    // failed, which the code after the block reports.
    missingId: {
      id = R.id.btx_to_exchange_transfer_page;
      BoldTextView btxToExchangeTransferPage = rootView.findViewById(id);
      if (btxToExchangeTransferPage == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      ConstraintLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_qa;
      AppCompatImageView ivQa = rootView.findViewById(id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayoutCompat llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAnalysis;
      MediumTextView tvAnalysis = rootView.findViewById(id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tvAssetRecord;
      MediumTextView tvAssetRecord = rootView.findViewById(id);
      if (tvAssetRecord == null) {
        break missingId;
      }

      id = R.id.tv_bn_spot_assets_shown_below;
      MediumTextView tvBnSpotAssetsShownBelow = rootView.findViewById(id);
      if (tvBnSpotAssetsShownBelow == null) {
        break missingId;
      }

      id = R.id.view_qa;
      View viewQa = rootView.findViewById(id);
      if (viewQa == null) {
        break missingId;
      }

      return new ViewTradeSpotBnLimitAssetBinding(rootView, btxToExchangeTransferPage, frameLayout,
          ivQa, llEmpty, recyclerView, tvAnalysis, tvAssetRecord, tvBnSpotAssetsShownBelow, viewQa);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry, so the error
    // shows the readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
