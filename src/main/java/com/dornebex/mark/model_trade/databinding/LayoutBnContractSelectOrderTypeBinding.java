/*
 * Holds typed references to the views of the layout_bn_contract_select_order_type layout. Either
 * inflate overload builds the view tree and hands it to bind, which finds the RecyclerView and
 * wraps the root; callers then use the public fields and getRoot.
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

public final class LayoutBnContractSelectOrderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlvList;

  private LayoutBnContractSelectOrderTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rlvList) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rlvList = rlvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBnContractSelectOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBnContractSelectOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root. Attaching is done by
    // hand below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_bn_contract_select_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBnContractSelectOrderTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    LinearLayout llRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rlvList;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      return new LayoutBnContractSelectOrderTypeBinding((LinearLayout) rootView, llRoot, rlvList);
    }
    // This line is reached only through the break, with id still holding the RecyclerView id that
    // findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
