/*
 * Binds the marker_morebar layout to typed fields: a LinearLayout root, two RegularTextViews and
 * four MediumTextViews named pair1TV to pair4TV. inflate builds the tree, optionally attaches it
 * to a parent, and passes it to bind. bind looks up the six children in a fixed order and calls
 * the private constructor only when all of them were found. The first absent child ends in a
 * NullPointerException that names it.
 */
package com.dornebex.mark.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.R;
import com.dornebex.mark.widget.RegularTextView;

public final class MarkerMorebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView countTV;

  @NonNull
  public final MediumTextView pair1TV;

  @NonNull
  public final MediumTextView pair2TV;

  @NonNull
  public final MediumTextView pair3TV;

  @NonNull
  public final MediumTextView pair4TV;

  @NonNull
  public final RegularTextView timeTV;

  /**
   * Private, so every instance comes from bind with all six children already checked for null.
   */
  private MarkerMorebarBinding(@NonNull LinearLayout rootView, @NonNull RegularTextView countTV,
      @NonNull MediumTextView pair1TV, @NonNull MediumTextView pair2TV,
      @NonNull MediumTextView pair3TV, @NonNull MediumTextView pair4TV,
      @NonNull RegularTextView timeTV) {
    this.rootView = rootView;
    this.countTV = countTV;
    this.pair1TV = pair1TV;
    this.pair2TV = pair2TV;
    this.pair3TV = pair3TV;
    this.pair4TV = pair4TV;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerMorebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerMorebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root; with true it would return parent.
    View root = inflater.inflate(R.layout.marker_morebar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerMorebarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.countTV;
      RegularTextView countTV = rootView.findViewById(id);
      if (countTV == null) {
        break missingId;
      }

      // The four pair lookups run in order, so if pair2TV and pair4TV are both absent, only
      // pair2TV is reported.
      id = R.id.pair1TV;
      MediumTextView pair1TV = rootView.findViewById(id);
      if (pair1TV == null) {
        break missingId;
      }

      id = R.id.pair2TV;
      MediumTextView pair2TV = rootView.findViewById(id);
      if (pair2TV == null) {
        break missingId;
      }

      id = R.id.pair3TV;
      MediumTextView pair3TV = rootView.findViewById(id);
      if (pair3TV == null) {
        break missingId;
      }

      id = R.id.pair4TV;
      MediumTextView pair4TV = rootView.findViewById(id);
      if (pair4TV == null) {
        break missingId;
      }

      // R.id.timeTV is also used by MarkerScatterBinding; each bind searches only its own root, so
      // the shared id does not mix up the two layouts.
      id = R.id.timeTV;
      RegularTextView timeTV = rootView.findViewById(id);
      if (timeTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MarkerMorebarBinding((LinearLayout) rootView, countTV, pair1TV, pair2TV, pair3TV,
          pair4TV, timeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
