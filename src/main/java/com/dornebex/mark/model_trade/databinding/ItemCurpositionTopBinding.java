/*
 * Binds a layout whose root is itself a single MediumTextView, so there are no children and no ID
 * lookups. bind checks only for a null view and casts it. text and getRoot therefore return the
 * same object, and writing to text changes the root view.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

import java.util.Objects;

public final class ItemCurpositionTopBinding implements ViewBinding {
  @NonNull
  private final MediumTextView rootView;

  @NonNull
  public final MediumTextView text;

  private ItemCurpositionTopBinding(@NonNull MediumTextView rootView,
      @NonNull MediumTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MediumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurpositionTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurpositionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_curposition_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurpositionTopBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView". A view
    // that is not a MediumTextView fails at the following cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    MediumTextView text = (MediumTextView) rootView;
    return new ItemCurpositionTopBinding((MediumTextView) rootView, text);
  }
}
