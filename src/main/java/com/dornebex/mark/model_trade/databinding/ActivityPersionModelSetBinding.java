/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout: five
 * RelativeLayouts, a close ImageView and a BoldTextView. inflate inflates the layout and passes
 * its root to bind, which resolves each id in turn and throws before construction if any view is
 * absent, so an instance only exists with every field set.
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
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ActivityPersionModelSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout calendarRL;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final RelativeLayout closeRL;

  @NonNull
  public final BoldTextView confirmTV;

  @NonNull
  public final RelativeLayout curPositionRL;

  @NonNull
  public final RelativeLayout preferenceRL;

  @NonNull
  public final RelativeLayout trenRL;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument
   * against null.
   */
  private ActivityPersionModelSetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout calendarRL, @NonNull ImageView closeIV,
      @NonNull RelativeLayout closeRL, @NonNull BoldTextView confirmTV,
      @NonNull RelativeLayout curPositionRL, @NonNull RelativeLayout preferenceRL,
      @NonNull RelativeLayout trenRL) {
    this.rootView = rootView;
    this.calendarRL = calendarRL;
    this.closeIV = closeIV;
    this.closeRL = closeRL;
    this.confirmTV = confirmTV;
    this.curPositionRL = curPositionRL;
    this.preferenceRL = preferenceRL;
    this.trenRL = trenRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersionModelSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersionModelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case so the parent only supplies layout parameters; the addView
    // below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_persion_model_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersionModelSetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // findViewById searches the root and its descendants and returns the first match; a view of
      // another class under this id throws ClassCastException on assignment.
      id = R.id.calendarRL;
      RelativeLayout calendarRL = rootView.findViewById(id);
      if (calendarRL == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = rootView.findViewById(id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.closeRL;
      RelativeLayout closeRL = rootView.findViewById(id);
      if (closeRL == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      BoldTextView confirmTV = rootView.findViewById(id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.curPositionRL;
      RelativeLayout curPositionRL = rootView.findViewById(id);
      if (curPositionRL == null) {
        break missingId;
      }

      id = R.id.preferenceRL;
      RelativeLayout preferenceRL = rootView.findViewById(id);
      if (preferenceRL == null) {
        break missingId;
      }

      id = R.id.trenRL;
      RelativeLayout trenRL = rootView.findViewById(id);
      if (trenRL == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even though all
      // seven lookups succeeded.
      return new ActivityPersionModelSetBinding((LinearLayout) rootView, calendarRL, closeIV,
          closeRL, confirmTV, curPositionRL, preferenceRL, trenRL);
    }
    // Example: with calendarRL present but closeIV absent, id holds R.id.closeIV when the break
    // runs, so the message names closeIV and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
