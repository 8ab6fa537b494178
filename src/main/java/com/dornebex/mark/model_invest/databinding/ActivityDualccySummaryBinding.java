/*
 * Binds the summary layout: a ConstraintLayout root with nine CheckBoxes, five MediumTextViews,
 * six LinearLayouts and one BoldTextView, all stored in final fields. inflate creates the tree and
 * passes its root to bind, which resolves the twenty-one children by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Several fields whose names end
 * in TV are CheckBox instances, so callers must use them through the CheckBox type.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityDualccySummaryBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the bound view itself, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CheckBox, not a text view, despite the suffix; the same holds for bchUTV, btcTV, btcUTV,
   * dipHunterTV, ethTV, ethUTV, solTV and solUTV.
   */
  @NonNull
  public final CheckBox bchTV;

  @NonNull
  public final CheckBox bchUTV;

  @NonNull
  public final CheckBox btcTV;

  @NonNull
  public final CheckBox btcUTV;

  @NonNull
  public final CheckBox dipHunterTV;

  @NonNull
  public final MediumTextView endTimeTV;

  @NonNull
  public final CheckBox ethTV;

  @NonNull
  public final CheckBox ethUTV;

  @NonNull
  public final CheckBox solTV;

  @NonNull
  public final CheckBox solUTV;

  @NonNull
  public final MediumTextView startTimeTV;

  /**
   * A LinearLayout, even though its name ends in Rl.
   */
  @NonNull
  public final LinearLayout timeRl;

  @NonNull
  public final MediumTextView timeTv;

  @NonNull
  public final MediumTextView toTv;

  @NonNull
  public final BoldTextView tvContinue;

  @NonNull
  public final LinearLayout typeLL1;

  @NonNull
  public final LinearLayout typeLL2;

  @NonNull
  public final LinearLayout typeLL3;

  @NonNull
  public final LinearLayout typeLL4;

  @NonNull
  public final LinearLayout typeLL5;

  @NonNull
  public final MediumTextView typeTv;

  /**
   * Takes the root and twenty-one children in the order bind looks them up; only bind calls it.
   */
  private ActivityDualccySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox bchTV, @NonNull CheckBox bchUTV, @NonNull CheckBox btcTV,
      @NonNull CheckBox btcUTV, @NonNull CheckBox dipHunterTV,
      @NonNull MediumTextView endTimeTV, @NonNull CheckBox ethTV, @NonNull CheckBox ethUTV,
      @NonNull CheckBox solTV, @NonNull CheckBox solUTV, @NonNull MediumTextView startTimeTV,
      @NonNull LinearLayout timeRl, @NonNull MediumTextView timeTv, @NonNull MediumTextView toTv,
      @NonNull BoldTextView tvContinue, @NonNull LinearLayout typeLL1,
      @NonNull LinearLayout typeLL2, @NonNull LinearLayout typeLL3, @NonNull LinearLayout typeLL4,
      @NonNull LinearLayout typeLL5, @NonNull MediumTextView typeTv) {
    this.rootView = rootView;
    this.bchTV = bchTV;
    this.bchUTV = bchUTV;
    this.btcTV = btcTV;
    this.btcUTV = btcUTV;
    this.dipHunterTV = dipHunterTV;
    this.endTimeTV = endTimeTV;
    this.ethTV = ethTV;
    this.ethUTV = ethUTV;
    this.solTV = solTV;
    this.solUTV = solUTV;
    this.startTimeTV = startTimeTV;
    this.timeRl = timeRl;
    this.timeTv = timeTv;
    this.toTv = toTv;
    this.tvContinue = tvContinue;
    this.typeLL1 = typeLL1;
    this.typeLL2 = typeLL2;
    this.typeLL3 = typeLL3;
    this.typeLL4 = typeLL4;
    this.typeLL5 = typeLL5;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDualccySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDualccySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root, which bind casts; when attaching,
    // the parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_dualccy_summary, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDualccySummaryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break leaves id on the failing view; with
    // both typeLL3 and typeTv missing, the message names typeLL3, because it is checked first and
    // the rest are skipped.
    missingId: {
      id = R.id.bchTV;
      CheckBox bchTV = rootView.findViewById(id);
      if (bchTV == null) {
        break missingId;
      }

      id = R.id.bchUTV;
      CheckBox bchUTV = rootView.findViewById(id);
      if (bchUTV == null) {
        break missingId;
      }

      id = R.id.btcTV;
      CheckBox btcTV = rootView.findViewById(id);
      if (btcTV == null) {
        break missingId;
      }

      id = R.id.btcUTV;
      CheckBox btcUTV = rootView.findViewById(id);
      if (btcUTV == null) {
        break missingId;
      }

      id = R.id.dipHunterTV;
      CheckBox dipHunterTV = rootView.findViewById(id);
      if (dipHunterTV == null) {
        break missingId;
      }

      id = R.id.endTimeTV;
      MediumTextView endTimeTV = rootView.findViewById(id);
      if (endTimeTV == null) {
        break missingId;
      }

      id = R.id.ethTV;
      CheckBox ethTV = rootView.findViewById(id);
      if (ethTV == null) {
        break missingId;
      }

      id = R.id.ethUTV;
      CheckBox ethUTV = rootView.findViewById(id);
      if (ethUTV == null) {
        break missingId;
      }

      id = R.id.solTV;
      CheckBox solTV = rootView.findViewById(id);
      if (solTV == null) {
        break missingId;
      }

      id = R.id.solUTV;
      CheckBox solUTV = rootView.findViewById(id);
      if (solUTV == null) {
        break missingId;
      }

      id = R.id.startTimeTV;
      MediumTextView startTimeTV = rootView.findViewById(id);
      if (startTimeTV == null) {
        break missingId;
      }

      id = R.id.timeRl;
      LinearLayout timeRl = rootView.findViewById(id);
      if (timeRl == null) {
        break missingId;
      }

      id = R.id.timeTv;
      MediumTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The id name is to_tv, unlike the camel-case ids around it, so a layout edit must keep that
      // spelling for this lookup to succeed.
      id = R.id.to_tv;
      MediumTextView toTv = rootView.findViewById(id);
      if (toTv == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      BoldTextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.typeLL1;
      LinearLayout typeLL1 = rootView.findViewById(id);
      if (typeLL1 == null) {
        break missingId;
      }

      id = R.id.typeLL2;
      LinearLayout typeLL2 = rootView.findViewById(id);
      if (typeLL2 == null) {
        break missingId;
      }

      id = R.id.typeLL3;
      LinearLayout typeLL3 = rootView.findViewById(id);
      if (typeLL3 == null) {
        break missingId;
      }

      id = R.id.typeLL4;
      LinearLayout typeLL4 = rootView.findViewById(id);
      if (typeLL4 == null) {
        break missingId;
      }

      id = R.id.typeLL5;
      LinearLayout typeLL5 = rootView.findViewById(id);
      if (typeLL5 == null) {
        break missingId;
      }

      id = R.id.typeTv;
      MediumTextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException here even
      // after all twenty-one views were found.
      return new ActivityDualccySummaryBinding((ConstraintLayout) rootView, bchTV, bchUTV, btcTV,
          btcUTV, dipHunterTV, endTimeTV, ethTV, ethUTV, solTV, solUTV, startTimeTV, timeRl,
          timeTv, toTv, tvContinue, typeLL1, typeLL2, typeLL3, typeLL4, typeLL5, typeTv);
    }
    // Only reached through a break; getResourceName turns the failing int id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
