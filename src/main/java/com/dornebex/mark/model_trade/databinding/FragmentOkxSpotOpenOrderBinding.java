/*
 * Wraps a LinearLayout-rooted layout and exposes five views from it. These are an empty-state
 * container, a custom OtherDelegateView, a RecyclerView, a text view and a custom check box.
 * Inflation and binding share the same path: inflate builds the tree, then bind resolves the five
 * IDs in order and either constructs the binding or throws for the first one not found.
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
import com.dornebex.mark.model_trade.ui.OtherDelegateView;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentOkxSpotOpenOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final OtherDelegateView otherDelegateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvCancelAll;

  @NonNull
  public final MediumCheckBox tvInvisibleZeroAsset;

  /**
   * Private, so the only route to an instance is bind, which ensures all five arguments are
   * non-null.
   */
  private FragmentOkxSpotOpenOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull OtherDelegateView otherDelegateView,
      @NonNull RecyclerView recyclerView, @NonNull MediumTextView tvCancelAll,
      @NonNull MediumCheckBox tvInvisibleZeroAsset) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.otherDelegateView = otherDelegateView;
    this.recyclerView = recyclerView;
    this.tvCancelAll = tvCancelAll;
    this.tvInvisibleZeroAsset = tvInvisibleZeroAsset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOkxSpotOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOkxSpotOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the separate addView step
    // attaches the root, and only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.fragment_okx_spot_open_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOkxSpotOpenOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // assigned before each search, it always names the last view tried.
    missingId: {
      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.otherDelegateView;
      OtherDelegateView otherDelegateView = rootView.findViewById(id);
      if (otherDelegateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // The cast assumes the passed root is a LinearLayout; a different root type fails here with
      // ClassCastException after all lookups have passed.
      return new FragmentOkxSpotOpenOrderBinding((LinearLayout) rootView, llEmpty,
          otherDelegateView, recyclerView, tvCancelAll, tvInvisibleZeroAsset);
    }
    // A missing view is reported with its resource name rather than the raw integer ID, which
    // makes a mismatch between layout and code easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
