/*
 * Wraps item_currency_type, exposing its name text view inside a FrameLayout root. The inflate
 * overloads and direct callers all obtain instances through bind.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemCurrencyTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediumTextView nameTv;

  /**
   * Private, so bind's null check on nameTv is the only gate before a binding exists.
   */
  private ItemCurrencyTypeBinding(@NonNull FrameLayout rootView,
      @NonNull MediumTextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_currency_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing nameTv throws only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameTv;
      MediumTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // If the layout root is not a FrameLayout, this cast throws ClassCastException rather than
      // the missing-view exception.
      return new ItemCurrencyTypeBinding((FrameLayout) rootView, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
