/*
 * Binds a fragment layout that pairs a RecyclerView with an empty-state text view, giving callers
 * both as final fields. The inflate overloads build the layout and pass its root to bind. bind
 * looks up recyclerView first, then tvEmpty, and stops at the first one absent. On success the
 * root, cast to LinearLayout, goes into the private constructor with both children. On failure a
 * NullPointerException names the missing id.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentCurrencyInvestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvEmpty;

  private FragmentCurrencyInvestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MediumTextView tvEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the parent only supplies layout parameters;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_currency_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyInvestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      MediumTextView tvEmpty = (MediumTextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Both lookups have succeeded here, so the binding gets non-null children; a root that is
      // not a LinearLayout throws ClassCastException.
      return new FragmentCurrencyInvestBinding((LinearLayout) rootView, recyclerView, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the lookup that came back null; a layout lacking
    // tvEmpty, for example, reports that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
