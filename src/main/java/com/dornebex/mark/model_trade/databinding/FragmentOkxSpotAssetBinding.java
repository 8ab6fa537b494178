/*
 * Binds a LinearLayout-rooted layout to seven typed view fields: an empty-state container, a
 * RecyclerView list and five text views of three custom weights. The inflate overloads create the
 * view tree and hand it to bind. bind looks every view up by ID and builds the instance only if
 * none is missing; otherwise it throws, naming the missing ID.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentOkxSpotAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rlvAsset;

  @NonNull
  public final MediumTextView tvAnalysis;

  @NonNull
  public final BoldTextView tvAssetDeposit;

  @NonNull
  public final MediumTextView tvAssetEmpty;

  @NonNull
  public final RegularTextView tvTips;

  @NonNull
  public final MediumTextView tvTransfer;

  /**
   * Every field is final and set once here, so a binding's references never change after bind
   * returns.
   */
  private FragmentOkxSpotAssetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rlvAsset,
      @NonNull MediumTextView tvAnalysis, @NonNull BoldTextView tvAssetDeposit,
      @NonNull MediumTextView tvAssetEmpty, @NonNull RegularTextView tvTips,
      @NonNull MediumTextView tvTransfer) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rlvAsset = rlvAsset;
    this.tvAnalysis = tvAnalysis;
    this.tvAssetDeposit = tvAssetDeposit;
    this.tvAssetEmpty = tvAssetEmpty;
    this.tvTips = tvTips;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOkxSpotAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with a null parent; nothing is attached and no container
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOkxSpotAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself. attachToParent then decides whether
    // addView runs, and that call fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_okx_spot_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOkxSpotAssetBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole subtree under rootView, so these views may sit at any depth.
    // They are checked in a fixed order, and the first one not found ends the search.
    missingId: {
      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rlvAsset;
      RecyclerView rlvAsset = rootView.findViewById(id);
      if (rlvAsset == null) {
        break missingId;
      }

      id = R.id.tvAnalysis;
      MediumTextView tvAnalysis = rootView.findViewById(id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tvAssetDeposit;
      BoldTextView tvAssetDeposit = rootView.findViewById(id);
      if (tvAssetDeposit == null) {
        break missingId;
      }

      id = R.id.tvAssetEmpty;
      MediumTextView tvAssetEmpty = rootView.findViewById(id);
      if (tvAssetEmpty == null) {
        break missingId;
      }

      id = R.id.tvTips;
      RegularTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      MediumTextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Only reached once all seven lookups returned non-null; the root must also be a
      // LinearLayout, or the cast throws.
      return new FragmentOkxSpotAssetBinding((LinearLayout) rootView, llEmpty, rlvAsset, tvAnalysis,
          tvAssetDeposit, tvAssetEmpty, tvTips, tvTransfer);
    }
    // id still holds the ID of the lookup that failed. For example, if tvTips is absent, llEmpty
    // through tvAssetEmpty were found and the message names tvTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
