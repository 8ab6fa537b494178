/*
 * Binds the layout_punter_switch layout. Its root LinearLayout is exposed directly as
 * llPunterSwitch, and two MediumTextView children are found by id. inflate builds the tree and
 * passes it to bind, which checks both children in order and throws with the name of the first one
 * missing.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

/**
 * Every instance is built by bind, so rootView and llPunterSwitch always refer to the same object.
 */
public final class LayoutPunterSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPunterSwitch;

  @NonNull
  public final MediumTextView tvPunterSwitchBear;

  @NonNull
  public final MediumTextView tvPunterSwitchBull;

  private LayoutPunterSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPunterSwitch, @NonNull MediumTextView tvPunterSwitchBear,
      @NonNull MediumTextView tvPunterSwitchBull) {
    this.rootView = rootView;
    this.llPunterSwitch = llPunterSwitch;
    this.tvPunterSwitchBear = tvPunterSwitchBear;
    this.tvPunterSwitchBull = tvPunterSwitchBull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPunterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPunterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and attaching is done below, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_punter_switch, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPunterSwitchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, so it is cast instead of looked up; a root of another
      // type throws ClassCastException before either lookup runs.
      LinearLayout llPunterSwitch = (LinearLayout) rootView;

      id = R.id.tv_punter_switch_bear;
      MediumTextView tvPunterSwitchBear = rootView.findViewById(id);
      if (tvPunterSwitchBear == null) {
        break missingId;
      }

      id = R.id.tv_punter_switch_bull;
      MediumTextView tvPunterSwitchBull = rootView.findViewById(id);
      if (tvPunterSwitchBull == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as llPunterSwitch.
      return new LayoutPunterSwitchBinding((LinearLayout) rootView, llPunterSwitch,
          tvPunterSwitchBear, tvPunterSwitchBull);
    }
    // Reached only through a break, with id still holding the bear or bull id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
