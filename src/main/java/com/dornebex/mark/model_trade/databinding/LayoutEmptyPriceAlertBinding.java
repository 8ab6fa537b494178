/*
 * Binds the layout_empty_price_alert layout, whose LinearLayout root holds one required text view.
 * inflate builds the tree and hands its root to bind. bind finds tvEmptyDesc and either returns a
 * binding or throws NullPointerException naming the missing ID.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutEmptyPriceAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView tvEmptyDesc;

  private LayoutEmptyPriceAlertBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView tvEmptyDesc) {
    this.rootView = rootView;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView so the returned
    // view is the layout's own root.
    View root = inflater.inflate(R.layout.layout_empty_price_alert, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyPriceAlertBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvEmptyDesc;
      MediumTextView tvEmptyDesc = rootView.findViewById(id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root has another type fails at
      // this cast.
      return new LayoutEmptyPriceAlertBinding((LinearLayout) rootView, tvEmptyDesc);
    }
    // Turns the ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
