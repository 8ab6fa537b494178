/*
 * Binds the activity_ga_bind layout, a LinearLayout root, to a FrameLayout container with ID
 * fl_ga_bind_content and a BoldTextView with ID tv_ga_bind_continue. inflate builds the tree and
 * passes it to bind. bind checks the container first and the text second, and throws on the first
 * one that is missing.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;

/**
 * A view binding for a view in the com.dornebex.mark.model_me module.
 */
public final class ActivityGaBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-case forms of the underscored layout IDs; for example,
   * fl_ga_bind_content becomes flGaBindContent.
   */
  @NonNull
  public final FrameLayout flGaBindContent;

  @NonNull
  public final BoldTextView tvGaBindContinue;

  private ActivityGaBindBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGaBindContent, @NonNull BoldTextView tvGaBindContinue) {
    this.rootView = rootView;
    this.flGaBindContent = flGaBindContent;
    this.tvGaBindContinue = tvGaBindContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for LayoutParams; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ga_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaBindBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.fl_ga_bind_content;
      FrameLayout flGaBindContent = rootView.findViewById(id);
      if (flGaBindContent == null) {
        break missingId;
      }

      id = R.id.tv_ga_bind_continue;
      BoldTextView tvGaBindContinue = rootView.findViewById(id);
      if (tvGaBindContinue == null) {
        break missingId;
      }

      // Both lookups returned views, and the root cast requires the layout's top element to be a
      // LinearLayout.
      return new ActivityGaBindBinding((LinearLayout) rootView, flGaBindContent, tvGaBindContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
