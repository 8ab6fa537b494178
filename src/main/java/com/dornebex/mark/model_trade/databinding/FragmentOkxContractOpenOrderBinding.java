/*
 * Wraps the contract open-order layout in a holder exposing six children, among them a
 * RelativeLayout, a RecyclerView and a MediumCheckBox. Callers go through inflate or bind. bind is
 * the single place that resolves ids, and it either returns a fully populated holder or throws,
 * naming the first absent id. The holder adds no behaviour beyond getRoot and holds only the
 * references it was built with.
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

public final class FragmentOkxContractOpenOrderBinding implements ViewBinding {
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
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private FragmentOkxContractOpenOrderBinding(@NonNull LinearLayout rootView,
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
  public static FragmentOkxContractOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which leaves any attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOkxContractOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_okx_contract_open_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOkxContractOpenOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id in place for the
    // message.
    missingId: {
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

      // rootView itself must be a LinearLayout; otherwise this cast throws ClassCastException
      // after all six lookups have succeeded.
      return new FragmentOkxContractOpenOrderBinding((LinearLayout) rootView, llEmpty, recyclerView,
          rlOrderSize, tvCancelAll, tvInvisibleZeroAsset, tvOrderSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so code that handles a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
