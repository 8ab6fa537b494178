/*
 * Gives typed access to the seven child views of the activity_web3_asset_detail layout, whose root
 * must be a RelativeLayout. Either inflate overload inflates the layout and passes its root to
 * bind, which can also be called on an existing view. bind looks up each view by ID in a fixed
 * order. The first missing ID stops the search and is reported in a NullPointerException, so a
 * constructed binding holds all seven views.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

@SuppressWarnings("unused")
public final class ActivityWeb3AssetDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the inflated root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularTextView dataTimeTV;

  @NonNull
  public final LinearLayout llTokenDetail;

  @NonNull
  public final LinearLayout llWalletDetail;

  @NonNull
  public final RecyclerView rlvAsset;

  @NonNull
  public final RecyclerView rlvWallet;

  @NonNull
  public final BoldTextView tvBindMore;

  @NonNull
  public final MediumTextView tvEmpty;

  private ActivityWeb3AssetDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularTextView dataTimeTV, @NonNull LinearLayout llTokenDetail,
      @NonNull LinearLayout llWalletDetail, @NonNull RecyclerView rlvAsset,
      @NonNull RecyclerView rlvWallet, @NonNull BoldTextView tvBindMore,
      @NonNull MediumTextView tvEmpty) {
    this.rootView = rootView;
    this.dataTimeTV = dataTimeTV;
    this.llTokenDetail = llTokenDetail;
    this.llWalletDetail = llWalletDetail;
    this.rlvAsset = rlvAsset;
    this.rlvWallet = rlvWallet;
    this.tvBindMore = tvBindMore;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeb3AssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeb3AssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams; attaching happens below when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web3_asset_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeb3AssetDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and any null result jumps past the constructor to the throw.
    missingId: {
      id = R.id.dataTimeTV;
      RegularTextView dataTimeTV = rootView.findViewById(id);
      if (dataTimeTV == null) {
        break missingId;
      }

      id = R.id.llTokenDetail;
      LinearLayout llTokenDetail = rootView.findViewById(id);
      if (llTokenDetail == null) {
        break missingId;
      }

      id = R.id.llWalletDetail;
      LinearLayout llWalletDetail = rootView.findViewById(id);
      if (llWalletDetail == null) {
        break missingId;
      }

      // rlvAsset and rlvWallet are two separate RecyclerViews, each checked against its own ID.
      id = R.id.rlvAsset;
      RecyclerView rlvAsset = rootView.findViewById(id);
      if (rlvAsset == null) {
        break missingId;
      }

      id = R.id.rlvWallet;
      RecyclerView rlvWallet = rootView.findViewById(id);
      if (rlvWallet == null) {
        break missingId;
      }

      id = R.id.tvBindMore;
      BoldTextView tvBindMore = rootView.findViewById(id);
      if (tvBindMore == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      MediumTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when every lookup, from dataTimeTV through tvEmpty, has returned a view.
      return new ActivityWeb3AssetDetailBinding((RelativeLayout) rootView, dataTimeTV, llTokenDetail,
          llWalletDetail, rlvAsset, rlvWallet, tvBindMore, tvEmpty);
    }
    // If, say, only llWalletDetail is missing, the lookups stop there with id equal to
    // R.id.llWalletDetail, and that ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
