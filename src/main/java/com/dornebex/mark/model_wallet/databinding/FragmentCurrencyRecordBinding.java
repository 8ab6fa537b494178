/*
 * Wraps a layout whose only bound view is the RecyclerView at its root, exposing that list through
 * both getRoot and the recyclerCurrency field. bind does no id lookup, so a missing child can
 * never make it fail; it only rejects a null root or a root of the wrong type.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;

public final class FragmentCurrencyRecordBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerCurrency;

  private FragmentCurrencyRecordBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerCurrency) {
    this.rootView = rootView;
    this.recyclerCurrency = recyclerCurrency;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_currency_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyRecordBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView, rather than
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so recyclerCurrency and rootView end up as the same object; a
    // root of any other type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentCurrencyRecordBinding((RecyclerView) rootView, recyclerView);
  }
}
