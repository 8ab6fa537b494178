/*
 * Binds the views of the activity_pnl_trend layout to typed, final fields so callers don't look
 * them up by hand. inflate builds the layout and passes its root to bind, or a caller runs bind on
 * a root it already has. bind looks up thirteen child views by id in a fixed order. It either
 * builds the binding with all of them or throws, naming the first id it could not find.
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

public final class ActivityPnlTrendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox amountCB;

  @NonNull
  public final CheckBox amountLeftCB;

  @NonNull
  public final RegularTextView amountLeftTV;

  @NonNull
  public final RegularTextView amountTV;

  @NonNull
  public final CheckBox btcCB;

  @NonNull
  public final BoldTextView confirmTV;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final CheckBox pnlCB;

  @NonNull
  public final RegularTextView pnlTV;

  @NonNull
  public final RegularTextView rateTV;

  @NonNull
  public final RegularTextView setTipTV;

  @NonNull
  public final SwitchMaterial showSwitch;

  @NonNull
  public final MediumTextView showTV;

  /**
   * Private, so instances come only from bind, which has already found every argument under the
   * same root; the constructor itself only stores references and checks nothing.
   */
  private ActivityPnlTrendBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox amountCB,
      @NonNull CheckBox amountLeftCB, @NonNull RegularTextView amountLeftTV,
      @NonNull RegularTextView amountTV, @NonNull CheckBox btcCB, @NonNull BoldTextView confirmTV,
      @NonNull LinearLayout contentLL, @NonNull CheckBox pnlCB, @NonNull RegularTextView pnlTV,
      @NonNull RegularTextView rateTV, @NonNull RegularTextView setTipTV,
      @NonNull SwitchMaterial showSwitch, @NonNull MediumTextView showTV) {
    this.rootView = rootView;
    this.amountCB = amountCB;
    this.amountLeftCB = amountLeftCB;
    this.amountLeftTV = amountLeftTV;
    this.amountTV = amountTV;
    this.btcCB = btcCB;
    this.confirmTV = confirmTV;
    this.contentLL = contentLL;
    this.pnlCB = pnlCB;
    this.pnlTV = pnlTV;
    this.rateTV = rateTV;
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
  public static ActivityPnlTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater makes no layout params for the root; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPnlTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because with true the inflater would return the parent instead,
    // and bind would search the wrong view; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pnl_trend, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPnlTrendBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so after a break it is the id of the first missing
    // view.
    int id;
    // The first null breaks out of this labeled block and skips the remaining lookups. For
    // example, if amountCB is found but amountLeftCB is not, control leaves with id equal to
    // R.id.amountLeftCB, and the message reports that name.
    missingId: {
      id = R.id.amountCB;
      CheckBox amountCB = rootView.findViewById(id);
      if (amountCB == null) {
        break missingId;
      }

      id = R.id.amountLeftCB;
      CheckBox amountLeftCB = rootView.findViewById(id);
      if (amountLeftCB == null) {
        break missingId;
      }

      id = R.id.amountLeftTV;
      RegularTextView amountLeftTV = rootView.findViewById(id);
      if (amountLeftTV == null) {
        break missingId;
      }

      id = R.id.amountTV;
      RegularTextView amountTV = rootView.findViewById(id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.btcCB;
      CheckBox btcCB = rootView.findViewById(id);
      if (btcCB == null) {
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

      id = R.id.pnlCB;
      CheckBox pnlCB = rootView.findViewById(id);
      if (pnlCB == null) {
        break missingId;
      }

      id = R.id.pnlTV;
      RegularTextView pnlTV = rootView.findViewById(id);
      if (pnlTV == null) {
        break missingId;
      }

      id = R.id.rateTV;
      RegularTextView rateTV = rootView.findViewById(id);
      if (rateTV == null) {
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

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityPnlTrendBinding((RelativeLayout) rootView, amountCB, amountLeftCB,
          amountLeftTV, amountTV, btcCB, confirmTV, contentLL, pnlCB, pnlTV, rateTV, setTipTV,
          showSwitch, showTV);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
