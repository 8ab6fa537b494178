/*
 * Binds the dialog_deridence_place layout: a RelativeLayout container, a MediumTextView and a
 * BoldTextView beneath a LinearLayout root become public final fields. Both inflate overloads
 * funnel into bind, which performs every lookup before constructing. A binding therefore exists
 * only when all three views are present. The fields are plain references into the inflated
 * hierarchy and are never reassigned.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogDeridencePlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout countrlRL;

  @NonNull
  public final MediumTextView countryTV;

  @NonNull
  public final BoldTextView tvCheck;

  private DialogDeridencePlaceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout countrlRL, @NonNull MediumTextView countryTV,
      @NonNull BoldTextView tvCheck) {
    this.rootView = rootView;
    this.countrlRL = countrlRL;
    this.countryTV = countryTV;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeridencePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeridencePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while the parent still shapes the root's layout
    // params. Attachment happens only on the flag, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_deridence_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeridencePlaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out at once, so later views are never
    // searched. For example, if countryTV is absent, id holds R.id.countryTV and tvCheck is not
    // looked up.
    missingId: {
      id = R.id.countrlRL;
      RelativeLayout countrlRL = rootView.findViewById(id);
      if (countrlRL == null) {
        break missingId;
      }

      id = R.id.countryTV;
      MediumTextView countryTV = rootView.findViewById(id);
      if (countryTV == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      BoldTextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails before any binding is returned.
      return new DialogDeridencePlaceBinding((LinearLayout) rootView, countrlRL, countryTV,
          tvCheck);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
