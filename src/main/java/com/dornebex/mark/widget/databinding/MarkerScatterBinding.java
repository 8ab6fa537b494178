/*
 * Binds the marker_scatter layout to typed fields: a RelativeLayout root holding two
 * RegularTextViews and two MediumTextViews, named profitTV and profitValueTV, timeTV and
 * timeValueTV. inflate builds the tree and passes it to bind. bind looks up all four children
 * before it constructs the binding. A missing child ends in a NullPointerException that names the
 * first one absent in lookup order.
 */
package com.dornebex.mark.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.R;
import com.dornebex.mark.widget.RegularTextView;

public final class MarkerScatterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularTextView profitTV;

  @NonNull
  public final MediumTextView profitValueTV;

  @NonNull
  public final RegularTextView timeTV;

  @NonNull
  public final MediumTextView timeValueTV;

  private MarkerScatterBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularTextView profitTV, @NonNull MediumTextView profitValueTV,
      @NonNull RegularTextView timeTV, @NonNull MediumTextView timeValueTV) {
    this.rootView = rootView;
    this.profitTV = profitTV;
    this.profitValueTV = profitValueTV;
    this.timeTV = timeTV;
    this.timeValueTV = timeValueTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerScatterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerScatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root. Attaching is done on the next lines and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.marker_scatter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerScatterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run profitTV, profitValueTV, timeTV, timeValueTV; if both timeTV and profitValueTV
      // are absent, the message names profitValueTV.
      id = R.id.profitTV;
      RegularTextView profitTV = rootView.findViewById(id);
      if (profitTV == null) {
        break missingId;
      }

      id = R.id.profitValueTV;
      MediumTextView profitValueTV = rootView.findViewById(id);
      if (profitValueTV == null) {
        break missingId;
      }

      // Same id constant as timeTV in MarkerMorebarBinding, but it is found only within this
      // layout's root.
      id = R.id.timeTV;
      RegularTextView timeTV = rootView.findViewById(id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.timeValueTV;
      MediumTextView timeValueTV = rootView.findViewById(id);
      if (timeValueTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new MarkerScatterBinding((RelativeLayout) rootView, profitTV, profitValueTV, timeTV,
          timeValueTV);
    }
    // Resolves the failing id to its full resource name, so the message identifies the view rather
    // than just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
