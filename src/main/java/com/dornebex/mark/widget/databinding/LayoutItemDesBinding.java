/*
 * Binds the layout_item_des layout, a LinearLayout root with a RegularTextView and a
 * MediumTextView, to typed fields. inflate builds the tree and passes it to bind. bind finds both
 * children by id before the private constructor runs, so a returned instance never holds a null
 * view.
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

public final class LayoutItemDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView tvDes;

  @NonNull
  public final MediumTextView tvValue;

  private LayoutItemDesBinding(@NonNull LinearLayout rootView, @NonNull RegularTextView tvDes,
      @NonNull MediumTextView tvValue) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML layout_ attributes, so a caller
    // that adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's root. Attaching, when requested, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // tvDes is checked first, so if both ids are absent the message names tvDes.
      id = R.id.tvDes;
      RegularTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MediumTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutItemDesBinding((LinearLayout) rootView, tvDes, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
