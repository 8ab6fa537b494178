/*
 * Binds the activity_dca_home layout, rooted in a ScrollView, to typed references for two image
 * views and two bold text views. Callers either inflate through one of the overloads or bind an
 * existing root. bind looks up the four ids in order and either builds the holder or throws
 * NullPointerException with the resource name of the first id not found.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ActivityDcaHomeBinding implements ViewBinding {
  /**
   * The ScrollView returned by getRoot, set through the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final BoldTextView tvPlan;

  @NonNull
  public final BoldTextView tvStart;

  private ActivityDcaHomeBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivChart, @NonNull BoldTextView tvPlan, @NonNull BoldTextView tvStart) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChart = ivChart;
    this.tvPlan = tvPlan;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is left to addView so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_dca_home, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcaHomeBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and falls to the error path with id holding the failed lookup.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChart;
      ImageView ivChart = rootView.findViewById(id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      BoldTextView tvPlan = rootView.findViewById(id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvStart;
      BoldTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only with all four views non-null. The ScrollView cast throws ClassCastException
      // for any other root type.
      return new ActivityDcaHomeBinding((ScrollView) rootView, ivBack, ivChart, tvPlan, tvStart);
    }
    // Example: if only tvStart is absent, three lookups pass and id is R.id.tvStart at the break.
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
