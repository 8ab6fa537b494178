/*
 * Binds the item_dca_plan layout, a ConstraintLayout root with ten child views looked up by id, to
 * typed final fields. inflate never attaches during inflation; it adds the root to the parent only
 * when asked and then hands it to bind. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. clItem is not looked up at all: it is
 * the root itself, so clItem and getRoot() refer to one and the same ConstraintLayout.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemDcaPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as clItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root by a cast rather than by findViewById, so anything done through this field
   * acts on the root view.
   */
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Typed only as View, so callers get no subclass methods without casting it themselves.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RegularTextView tvAvg;

  @NonNull
  public final MediumTextView tvAvgValue;

  @NonNull
  public final MediumTextView tvHistory;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final RegularTextView tvTimes;

  @NonNull
  public final MediumTextView tvTimesValue;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final RegularTextView tvTotal;

  @NonNull
  public final MediumTextView tvTotalValue;

  private ItemDcaPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull View line, @NonNull RegularTextView tvAvg,
      @NonNull MediumTextView tvAvgValue, @NonNull MediumTextView tvHistory,
      @NonNull MediumTextView tvStatus, @NonNull RegularTextView tvTimes,
      @NonNull MediumTextView tvTimesValue, @NonNull BoldTextView tvTitle,
      @NonNull RegularTextView tvTotal, @NonNull MediumTextView tvTotalValue) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.line = line;
    this.tvAvg = tvAvg;
    this.tvAvgValue = tvAvgValue;
    this.tvHistory = tvHistory;
    this.tvStatus = tvStatus;
    this.tvTimes = tvTimes;
    this.tvTimesValue = tvTimesValue;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDcaPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDcaPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the view is added
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dca_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDcaPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-child check runs.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Example of the ordering: if line is present but tvAvg is absent, the break leaves id at
      // R.id.tvAvg and none of the eight lookups after it run.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAvg;
      RegularTextView tvAvg = rootView.findViewById(id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tvAvgValue;
      MediumTextView tvAvgValue = rootView.findViewById(id);
      if (tvAvgValue == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      MediumTextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      RegularTextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tvTimesValue;
      MediumTextView tvTimesValue = rootView.findViewById(id);
      if (tvTimesValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      RegularTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      MediumTextView tvTotalValue = rootView.findViewById(id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clItem; the second cast succeeds
      // because the one above already did.
      return new ItemDcaPlanBinding((ConstraintLayout) rootView, clItem, line, tvAvg, tvAvgValue,
          tvHistory, tvStatus, tvTimes, tvTimesValue, tvTitle, tvTotal, tvTotalValue);
    }
    // getResourceName gives a name such as package:id/tvAvg, which is appended to the message of
    // the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
