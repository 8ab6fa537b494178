/*
 * Gives typed access to the ten views of the layout_preference_analyse layout. Unlike the other
 * two bindings here, its root is a LinearLayout, and a ConstraintLayout appears as a child field
 * instead. inflate and bind work as in those bindings: inflate passes the new root to bind, and
 * bind returns a complete binding or throws naming the first id it could not find.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.chart.MarkPieChart;

public final class LayoutPreferenceAnalyseBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type and bind casts rootView to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView customTV;

  @NonNull
  public final MarkPieChart pieChart;

  @NonNull
  public final ConstraintLayout preferenceCL;

  @NonNull
  public final RelativeLayout preferenceRL;

  @NonNull
  public final ImageView preferenceShareIV;

  @NonNull
  public final BoldTextView preferenceTV;

  @NonNull
  public final MediumTextView preferenceTypeTV;

  @NonNull
  public final RegularTextView preferenceUsdTV;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The id name shareCL is also used by a field of LayoutPositionAnalyseBinding. Each binding
   * searches only inside its own root, so the shared name does not mix up views between the two
   * layouts.
   */
  @NonNull
  public final LinearLayout shareCL;

  /**
   * Private, so bind is the only way to create an instance. All ten views must come from the same
   * root.
   */
  private LayoutPreferenceAnalyseBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView customTV, @NonNull MarkPieChart pieChart,
      @NonNull ConstraintLayout preferenceCL, @NonNull RelativeLayout preferenceRL,
      @NonNull ImageView preferenceShareIV, @NonNull BoldTextView preferenceTV,
      @NonNull MediumTextView preferenceTypeTV, @NonNull RegularTextView preferenceUsdTV,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout shareCL) {
    this.rootView = rootView;
    this.customTV = customTV;
    this.pieChart = pieChart;
    this.preferenceCL = preferenceCL;
    this.preferenceRL = preferenceRL;
    this.preferenceShareIV = preferenceShareIV;
    this.preferenceTV = preferenceTV;
    this.preferenceTypeTV = preferenceTypeTV;
    this.preferenceUsdTV = preferenceUsdTV;
    this.recyclerView = recyclerView;
    this.shareCL = shareCL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, narrowed from View so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutPreferenceAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreferenceAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root and not the parent. The
    // parent still supplies the type of the layout params.
    View root = inflater.inflate(R.layout.layout_preference_analyse, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. A root of any other type passes all ten lookups and then
   * fails the cast with ClassCastException. Each typed assignment also casts the view found under
   * that id.
   */
  @NonNull
  public static LayoutPreferenceAnalyseBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its id.
    int id;
    // Lookups run in alphabetical order of id name. If recyclerView is absent, the first eight
    // lookups succeed and the ninth breaks out with id set to R.id.recyclerView. shareCL is then
    // never looked up, so a second missing view would not appear in the message.
    missingId: {
      id = R.id.customTV;
      RegularTextView customTV = rootView.findViewById(id);
      if (customTV == null) {
        break missingId;
      }

      id = R.id.pieChart;
      MarkPieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.preferenceCL;
      ConstraintLayout preferenceCL = rootView.findViewById(id);
      if (preferenceCL == null) {
        break missingId;
      }

      id = R.id.preferenceRL;
      RelativeLayout preferenceRL = rootView.findViewById(id);
      if (preferenceRL == null) {
        break missingId;
      }

      id = R.id.preferenceShareIV;
      ImageView preferenceShareIV = rootView.findViewById(id);
      if (preferenceShareIV == null) {
        break missingId;
      }

      id = R.id.preferenceTV;
      BoldTextView preferenceTV = rootView.findViewById(id);
      if (preferenceTV == null) {
        break missingId;
      }

      id = R.id.preferenceTypeTV;
      MediumTextView preferenceTypeTV = rootView.findViewById(id);
      if (preferenceTypeTV == null) {
        break missingId;
      }

      id = R.id.preferenceUsdTV;
      RegularTextView preferenceUsdTV = rootView.findViewById(id);
      if (preferenceUsdTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shareCL;
      LinearLayout shareCL = rootView.findViewById(id);
      if (shareCL == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view. The cast of rootView is the last
      // check.
      return new LayoutPreferenceAnalyseBinding((LinearLayout) rootView, customTV, pieChart,
          preferenceCL, preferenceRL, preferenceShareIV, preferenceTV, preferenceTypeTV,
          preferenceUsdTV, recyclerView, shareCL);
    }
    // Turns the failing int id into its package:id/entry name, so the exception message names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
