/*
 * Binds a scrollable layout whose root NestedScrollView doubles as the llRoot field, alongside an
 * empty-state text view and a price alert text view. The inflate overloads build the layout and
 * pass its root to bind. bind casts the root first, then looks up tvEmpty and then tvPriceAlert by
 * id. It throws a NullPointerException naming the first one absent, so a returned binding always
 * has both text views present.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentCurrencyToolsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Refers to the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final NestedScrollView llRoot;

  @NonNull
  public final MediumTextView tvEmpty;

  @NonNull
  public final RegularTextView tvPriceAlert;

  private FragmentCurrencyToolsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView llRoot, @NonNull MediumTextView tvEmpty,
      @NonNull RegularTextView tvPriceAlert) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvEmpty = tvEmpty;
    this.tvPriceAlert = tvPriceAlert;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; when attachToParent is true the parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.fragment_currency_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyToolsBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a NestedScrollView fails with
    // ClassCastException even when both text views exist.
    NestedScrollView llRoot = (NestedScrollView) rootView;

    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.tvEmpty;
      MediumTextView tvEmpty = (MediumTextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvPriceAlert;
      // A view with this id of a type other than RegularTextView throws ClassCastException here
      // instead of being reported as missing.
      RegularTextView tvPriceAlert = (RegularTextView) rootView.findViewById(id);
      if (tvPriceAlert == null) {
        break missingId;
      }

      return new FragmentCurrencyToolsBinding((NestedScrollView) rootView, llRoot, tvEmpty,
          tvPriceAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
