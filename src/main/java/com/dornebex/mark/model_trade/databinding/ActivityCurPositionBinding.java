/*
 * Binds the activity_cur_position layout to typed, non-null references for its two check boxes,
 * switch, text views and content container, so callers skip repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up nine views by id in a
 * fixed order and builds the holder only if every lookup succeeds; otherwise it throws, naming the
 * first id it could not find.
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

/**
 * The constructor is private, so instances come only from bind, and every public field holds a
 * view found under the same root.
 */
public final class ActivityCurPositionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to RelativeLayout, so a layout whose top element is another
   * type fails with ClassCastException.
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
  public final CheckBox pnlCB;

  @NonNull
  public final RegularTextView pnlTV;

  @NonNull
  public final RegularTextView setTipTV;

  @NonNull
  public final SwitchMaterial showSwitch;

  @NonNull
  public final MediumTextView showTV;

  private ActivityCurPositionBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox amountCB,
      @NonNull RegularTextView amountTV, @NonNull BoldTextView confirmTV,
      @NonNull LinearLayout contentLL, @NonNull CheckBox pnlCB, @NonNull RegularTextView pnlTV,
      @NonNull RegularTextView setTipTV, @NonNull SwitchMaterial showSwitch,
      @NonNull MediumTextView showTV) {
    this.rootView = rootView;
    this.amountCB = amountCB;
    this.amountTV = amountTV;
    this.confirmTV = confirmTV;
    this.contentLL = contentLL;
    this.pnlCB = pnlCB;
    this.pnlTV = pnlTV;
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
  public static ActivityCurPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout
    // params. Attaching is done separately below, so the view handed to bind is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_cur_position, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurPositionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this labeled block
    // therefore leaves id naming the view that was not found.
    missingId: {
      id = R.id.amountCB;
      // findViewById searches rootView and its descendants. A view with this id but a different
      // type throws ClassCastException at this assignment instead of taking the null path.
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

      // Reached only when all nine lookups returned views.
      return new ActivityCurPositionBinding((RelativeLayout) rootView, amountCB, amountTV,
          confirmTV, contentLL, pnlCB, pnlTV, setTipTV, showSwitch, showTV);
    }
    // Example: if pnlCB is absent, the first four lookups succeed and the break at pnlCB leaves id
    // equal to R.id.pnlCB. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
