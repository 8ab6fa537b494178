/*
 * Wraps the dialog_deridence_place_agreemennt layout and exposes its single required child,
 * tvCheck, as a typed field beside the LinearLayout root. Both inflate overloads end in bind, and
 * callers holding an already inflated root can call bind directly. bind looks the child up before
 * it constructs anything, so a returned instance always holds non-null references.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogDeridencePlaceAgreemenntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView tvCheck;

  private DialogDeridencePlaceAgreemenntBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView tvCheck) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeridencePlaceAgreemenntBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeridencePlaceAgreemenntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards only when asked.
    // A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_deridence_place_agreemennt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeridencePlaceAgreemenntBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup in progress, so a break leaves it naming exactly the view that
    // was absent.
    missingId: {
      id = R.id.tvCheck;
      BoldTextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new DialogDeridencePlaceAgreemenntBinding((LinearLayout) rootView, tvCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
