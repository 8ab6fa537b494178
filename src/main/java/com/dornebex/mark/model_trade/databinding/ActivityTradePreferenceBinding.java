/*
 * Holds typed references to the views of the activity_trade_preference layout, whose root is a
 * RelativeLayout containing a checkbox, a switch, several text views and a LinearLayout. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each required
 * child by ID, stops at the first one not found and throws with that ID's resource name; otherwise
 * it builds an instance whose public fields callers use directly.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityTradePreferenceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox amountCB;

  @NonNull
  public final RegularTextView amountTV;

  @NonNull
  public final BoldTextView confirmTV;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final RegularTextView setTipTV;

  @NonNull
  public final SwitchMaterial showSwitch;

  @NonNull
  public final MediumTextView showTV;

  private ActivityTradePreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox amountCB, @NonNull RegularTextView amountTV,
      @NonNull BoldTextView confirmTV, @NonNull LinearLayout contentLL,
      @NonNull RegularTextView setTipTV, @NonNull SwitchMaterial showSwitch,
      @NonNull MediumTextView showTV) {
    this.rootView = rootView;
    this.amountCB = amountCB;
    this.amountTV = amountTV;
    this.confirmTV = confirmTV;
    this.contentLL = contentLL;
    this.setTipTV = setTipTV;
    this.showSwitch = showSwitch;
    this.showTV = showTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout's own root; with true it would return parent, and bind would search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_trade_preference, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradePreferenceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Lookups run in order, and any break skips the constructor; if amountCB is found but amountTV
    // is not, id equals R.id.amountTV and the exception names that view.
    missingId: {
      id = R.id.amountCB;
      CheckBox amountCB = rootView.findViewById(id);
      if (amountCB == null) {
        break missingId;
      }

      id = R.id.amountTV;
      RegularTextView amountTV = rootView.findViewById(id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      BoldTextView confirmTV = rootView.findViewById(id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = rootView.findViewById(id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.setTipTV;
      RegularTextView setTipTV = rootView.findViewById(id);
      if (setTipTV == null) {
        break missingId;
      }

      id = R.id.showSwitch;
      SwitchMaterial showSwitch = rootView.findViewById(id);
      if (showSwitch == null) {
        break missingId;
      }

      id = R.id.showTV;
      MediumTextView showTV = rootView.findViewById(id);
      if (showTV == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityTradePreferenceBinding((RelativeLayout) rootView, amountCB, amountTV,
          confirmTV, contentLL, setTipTV, showSwitch, showTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
