/*
 * Wraps the fragment_bn_contract_open_order layout, exposing its root LinearLayout through getRoot
 * and six child views, among them a RecyclerView and a MediumCheckBox, as public final fields.
 * Each inflate method inflates the tree and hands it to bind, which looks the six views up by id
 * in a fixed order and calls the private constructor only when all are found. A built instance
 * therefore never holds a null view, and its fields never change.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentBnContractOpenOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOrderSize;

  @NonNull
  public final MediumTextView tvCancelAll;

  @NonNull
  public final MediumCheckBox tvInvisibleZeroAsset;

  @NonNull
  public final MediumTextView tvOrderSize;

  /**
   * Reached only from bind, after every argument has been found.
   */
  private FragmentBnContractOpenOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlOrderSize, @NonNull MediumTextView tvCancelAll,
      @NonNull MediumCheckBox tvInvisibleZeroAsset, @NonNull MediumTextView tvOrderSize) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.rlOrderSize = rlOrderSize;
    this.tvCancelAll = tvCancelAll;
    this.tvInvisibleZeroAsset = tvInvisibleZeroAsset;
    this.tvOrderSize = tvOrderSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBnContractOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBnContractOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the root at most once. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bn_contract_open_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBnContractOpenOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // Lookups run in the order llEmpty, recyclerView, rlOrderSize, tvCancelAll,
      // tvInvisibleZeroAsset, tvOrderSize, and the first miss stops the rest.
      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlOrderSize;
      RelativeLayout rlOrderSize = rootView.findViewById(id);
      if (rlOrderSize == null) {
        break missingId;
      }

      id = R.id.tvCancelAll;
      MediumTextView tvCancelAll = rootView.findViewById(id);
      if (tvCancelAll == null) {
        break missingId;
      }

      id = R.id.tvInvisibleZeroAsset;
      MediumCheckBox tvInvisibleZeroAsset = rootView.findViewById(id);
      if (tvInvisibleZeroAsset == null) {
        break missingId;
      }

      id = R.id.tvOrderSize;
      MediumTextView tvOrderSize = rootView.findViewById(id);
      if (tvOrderSize == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new FragmentBnContractOpenOrderBinding((LinearLayout) rootView, llEmpty, recyclerView,
          rlOrderSize, tvCancelAll, tvInvisibleZeroAsset, tvOrderSize);
    }
    // For example, with both tvCancelAll and tvOrderSize absent, id is R.id.tvCancelAll and only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
