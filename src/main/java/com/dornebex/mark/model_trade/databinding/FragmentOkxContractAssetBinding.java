/*
 * Binds the contract asset layout to a holder with six typed child references: a RecyclerView, a
 * LinearLayout and four text views of the bold, medium and regular widget types. The static
 * factories either inflate the layout or accept a tree that is already inflated. Both routes check
 * every child in bind before the private constructor runs, so no field is null once a holder
 * exists.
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

public final class FragmentOkxContractAssetBinding implements ViewBinding {
  /**
   * Kept private, with getRoot as its only access; it is the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rlvAsset;

  @NonNull
  public final BoldTextView tvAssetDeposit;

  @NonNull
  public final MediumTextView tvAssetEmpty;

  @NonNull
  public final RegularTextView tvTips;

  @NonNull
  public final MediumTextView tvTransfer;

  private FragmentOkxContractAssetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rlvAsset,
      @NonNull BoldTextView tvAssetDeposit, @NonNull MediumTextView tvAssetEmpty,
      @NonNull RegularTextView tvTips, @NonNull MediumTextView tvTransfer) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rlvAsset = rlvAsset;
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

  /**
   * Same as inflating with a null parent and no attach, so the root carries no parent-derived
   * layout parameters.
   */
  @NonNull
  public static FragmentOkxContractAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOkxContractAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_okx_contract_asset, parent, false);
    // With attachToParent true and a null parent, this line throws NullPointerException before
    // bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree; findViewById checks rootView itself and its descendants,
   * so an id on the root also matches.
   */
  @NonNull
  public static FragmentOkxContractAssetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      id = R.id.tvAssetDeposit;
      // The view under this id must be a BoldTextView; a different class fails with
      // ClassCastException at this assignment, not with the missing-view error.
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

      return new FragmentOkxContractAssetBinding((LinearLayout) rootView, llEmpty, rlvAsset,
          tvAssetDeposit, tvAssetEmpty, tvTips, tvTransfer);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tvTips when
    // tvTips is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
