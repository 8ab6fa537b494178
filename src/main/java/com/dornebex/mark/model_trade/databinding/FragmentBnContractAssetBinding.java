/*
 * Binds the fragment_bn_contract_asset layout, whose root is a LinearLayout, to four typed child
 * views. Both inflate overloads create the tree and hand its root to bind. bind looks up each id
 * in turn and either builds the binding or throws, naming the first id it could not find.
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
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentBnContractAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rlvAsset;

  @NonNull
  public final RegularTextView tvTips;

  @NonNull
  public final MediumTextView tvTransfer;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private FragmentBnContractAssetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rlvAsset,
      @NonNull RegularTextView tvTips, @NonNull MediumTextView tvTransfer) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rlvAsset = rlvAsset;
    this.tvTips = tvTips;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBnContractAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBnContractAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not the parent, is returned; the parent is used
    // only to build LayoutParams. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_bn_contract_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBnContractAssetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order llEmpty, rlvAsset, tvTips, tvTransfer, and the first null
    // breaks out with id still holding the failing value.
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

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new FragmentBnContractAssetBinding((LinearLayout) rootView, llEmpty, rlvAsset, tvTips,
          tvTransfer);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
