/*
 * Holds direct references to the 29 child views of the dialog_rebate_filter layout, whose root is
 * a ConstraintLayout, so callers can reach them without their own lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each child by id and throws at
 * the first one that is absent. When every child is found, bind passes them in one fixed order to
 * the private constructor. The references never change after construction, and getRoot returns the
 * top view for a dialog or window to display.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

/**
 * Implements ViewBinding so generic code can take the root through getRoot without knowing this
 * concrete class.
 */
public final class DialogRebateFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView allPairTV;

  @NonNull
  public final BoldTextView confirmTV;

  /**
   * Typed as plain View, so any view class under this id satisfies bind; the same holds for
   * startTimeLineV.
   */
  @NonNull
  public final View endTimeLineV;

  @NonNull
  public final MediumTextView endTimeTV;

  @NonNull
  public final MediumTextView fromAllTV;

  @NonNull
  public final MediumTextView fromBNTV;

  @NonNull
  public final MediumTextView fromOKTV;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout pairRL;

  @NonNull
  public final MediumTextView pairTV;

  @NonNull
  public final BoldTextView resetTV;

  @NonNull
  public final View startTimeLineV;

  @NonNull
  public final MediumTextView startTimeTV;

  @NonNull
  public final MediumTextView statusAllTV;

  @NonNull
  public final MediumTextView statusCloseTV;

  @NonNull
  public final MediumTextView statusReceivedTV;

  @NonNull
  public final MediumTextView statusTV;

  @NonNull
  public final MediumTextView statusWaitingTV;

  @NonNull
  public final MediumTextView time1MonthTV;

  @NonNull
  public final MediumTextView time1YearTV;

  @NonNull
  public final MediumTextView time3MonthTV;

  @NonNull
  public final MediumTextView time6MonthTV;

  @NonNull
  public final MediumTextView timeAllTV;

  @NonNull
  public final HorizontalScrollView timeSV;

  @NonNull
  public final MediumTextView timeTV;

  @NonNull
  public final MediumTextView timeWeekTV;

  @NonNull
  public final MediumTextView toTV;

  @NonNull
  public final MediumTextView tvFrom;

  @NonNull
  public final MediumTextView tvTitle;

  private DialogRebateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView allPairTV, @NonNull BoldTextView confirmTV,
      @NonNull View endTimeLineV, @NonNull MediumTextView endTimeTV,
      @NonNull MediumTextView fromAllTV, @NonNull MediumTextView fromBNTV,
      @NonNull MediumTextView fromOKTV, @NonNull ImageView ivClose,
      @NonNull RelativeLayout pairRL, @NonNull MediumTextView pairTV,
      @NonNull BoldTextView resetTV, @NonNull View startTimeLineV,
      @NonNull MediumTextView startTimeTV, @NonNull MediumTextView statusAllTV,
      @NonNull MediumTextView statusCloseTV, @NonNull MediumTextView statusReceivedTV,
      @NonNull MediumTextView statusTV, @NonNull MediumTextView statusWaitingTV,
      @NonNull MediumTextView time1MonthTV, @NonNull MediumTextView time1YearTV,
      @NonNull MediumTextView time3MonthTV, @NonNull MediumTextView time6MonthTV,
      @NonNull MediumTextView timeAllTV, @NonNull HorizontalScrollView timeSV,
      @NonNull MediumTextView timeTV, @NonNull MediumTextView timeWeekTV,
      @NonNull MediumTextView toTV, @NonNull MediumTextView tvFrom, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.allPairTV = allPairTV;
    this.confirmTV = confirmTV;
    this.endTimeLineV = endTimeLineV;
    this.endTimeTV = endTimeTV;
    this.fromAllTV = fromAllTV;
    this.fromBNTV = fromBNTV;
    this.fromOKTV = fromOKTV;
    this.ivClose = ivClose;
    this.pairRL = pairRL;
    this.pairTV = pairTV;
    this.resetTV = resetTV;
    this.startTimeLineV = startTimeLineV;
    this.startTimeTV = startTimeTV;
    this.statusAllTV = statusAllTV;
    this.statusCloseTV = statusCloseTV;
    this.statusReceivedTV = statusReceivedTV;
    this.statusTV = statusTV;
    this.statusWaitingTV = statusWaitingTV;
    this.time1MonthTV = time1MonthTV;
    this.time1YearTV = time1YearTV;
    this.time3MonthTV = time3MonthTV;
    this.time6MonthTV = time6MonthTV;
    this.timeAllTV = timeAllTV;
    this.timeSV = timeSV;
    this.timeTV = timeTV;
    this.timeWeekTV = timeWeekTV;
    this.toTV = toTV;
    this.tvFrom = tvFrom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind, cast to ConstraintLayout there.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and nothing
   * attaches it; the caller must add it somewhere, for example as dialog content.
   */
  @NonNull
  public static DialogRebateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRebateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent still supply layout params, while the return value
    // stays this layout's own root. With true, LayoutInflater would return the parent instead,
    // which is why attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_rebate_filter, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRebateFilterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A labeled block: each break skips the return and falls to the error path below, with id
    // still holding the lookup that failed.
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are missing
      // only the earliest is reported, here allPairTV. Each result is cast to the local's declared
      // type, so a view of another class under the id throws ClassCastException instead of
      // reaching the null check.
      id = R.id.allPairTV;
      MediumTextView allPairTV = rootView.findViewById(id);
      if (allPairTV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      BoldTextView confirmTV = rootView.findViewById(id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.endTimeLineV;
      View endTimeLineV = rootView.findViewById(id);
      if (endTimeLineV == null) {
        break missingId;
      }

      id = R.id.endTimeTV;
      MediumTextView endTimeTV = rootView.findViewById(id);
      if (endTimeTV == null) {
        break missingId;
      }

      id = R.id.fromAllTV;
      MediumTextView fromAllTV = rootView.findViewById(id);
      if (fromAllTV == null) {
        break missingId;
      }

      id = R.id.fromBNTV;
      MediumTextView fromBNTV = rootView.findViewById(id);
      if (fromBNTV == null) {
        break missingId;
      }

      id = R.id.fromOKTV;
      MediumTextView fromOKTV = rootView.findViewById(id);
      if (fromOKTV == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pairRL;
      RelativeLayout pairRL = rootView.findViewById(id);
      if (pairRL == null) {
        break missingId;
      }

      id = R.id.pairTV;
      MediumTextView pairTV = rootView.findViewById(id);
      if (pairTV == null) {
        break missingId;
      }

      id = R.id.resetTV;
      BoldTextView resetTV = rootView.findViewById(id);
      if (resetTV == null) {
        break missingId;
      }

      id = R.id.startTimeLineV;
      View startTimeLineV = rootView.findViewById(id);
      if (startTimeLineV == null) {
        break missingId;
      }

      id = R.id.startTimeTV;
      MediumTextView startTimeTV = rootView.findViewById(id);
      if (startTimeTV == null) {
        break missingId;
      }

      id = R.id.statusAllTV;
      MediumTextView statusAllTV = rootView.findViewById(id);
      if (statusAllTV == null) {
        break missingId;
      }

      id = R.id.statusCloseTV;
      MediumTextView statusCloseTV = rootView.findViewById(id);
      if (statusCloseTV == null) {
        break missingId;
      }

      id = R.id.statusReceivedTV;
      MediumTextView statusReceivedTV = rootView.findViewById(id);
      if (statusReceivedTV == null) {
        break missingId;
      }

      id = R.id.statusTV;
      MediumTextView statusTV = rootView.findViewById(id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.statusWaitingTV;
      MediumTextView statusWaitingTV = rootView.findViewById(id);
      if (statusWaitingTV == null) {
        break missingId;
      }

      id = R.id.time1MonthTV;
      MediumTextView time1MonthTV = rootView.findViewById(id);
      if (time1MonthTV == null) {
        break missingId;
      }

      id = R.id.time1YearTV;
      MediumTextView time1YearTV = rootView.findViewById(id);
      if (time1YearTV == null) {
        break missingId;
      }

      id = R.id.time3MonthTV;
      MediumTextView time3MonthTV = rootView.findViewById(id);
      if (time3MonthTV == null) {
        break missingId;
      }

      id = R.id.time6MonthTV;
      MediumTextView time6MonthTV = rootView.findViewById(id);
      if (time6MonthTV == null) {
        break missingId;
      }

      id = R.id.timeAllTV;
      MediumTextView timeAllTV = rootView.findViewById(id);
      if (timeAllTV == null) {
        break missingId;
      }

      // timeSV must be a HorizontalScrollView or a subclass for this assignment to succeed.
      id = R.id.timeSV;
      HorizontalScrollView timeSV = rootView.findViewById(id);
      if (timeSV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      MediumTextView timeTV = rootView.findViewById(id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.timeWeekTV;
      MediumTextView timeWeekTV = rootView.findViewById(id);
      if (timeWeekTV == null) {
        break missingId;
      }

      id = R.id.toTV;
      MediumTextView toTV = rootView.findViewById(id);
      if (toTV == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      MediumTextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogRebateFilterBinding((ConstraintLayout) rootView, allPairTV, confirmTV,
          endTimeLineV, endTimeTV, fromAllTV, fromBNTV, fromOKTV, ivClose, pairRL, pairTV, resetTV,
          startTimeLineV, startTimeTV, statusAllTV, statusCloseTV, statusReceivedTV, statusTV,
          statusWaitingTV, time1MonthTV, time1YearTV, time3MonthTV, time6MonthTV, timeAllTV, timeSV,
          timeTV, timeWeekTV, toTV, tvFrom, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry form for the message; if
    // tvTitle were missing, the text would end in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout edit that drops or renames one of
    // these ids fail as soon as the binding is created, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
