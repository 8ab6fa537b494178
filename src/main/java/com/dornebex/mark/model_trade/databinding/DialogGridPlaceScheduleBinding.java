/*
 * Binds the dialog_grid_place_schedule layout, a ConstraintLayout root, to thirteen child views.
 * These are four ImageViews, the nested ConstraintLayout layoutPending, the plain View lineTitle,
 * six BoldTextViews and one RegularTextView. inflate produces the tree and hands it to bind, the
 * one place the private constructor is called. bind requires every id, in declaration order, and
 * reports the first missing one by name through a NullPointerException. The binding only holds
 * references, so which of these views is visible at any moment is decided outside it.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogGridPlaceScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFinalStatus;

  @NonNull
  public final ImageView ivPendingHour;

  @NonNull
  public final ImageView ivPendingMin;

  /**
   * A nested ConstraintLayout; findViewById matches it anywhere under the root, so it need not be
   * a direct child, and views inside it are still bound through the root.
   */
  @NonNull
  public final ConstraintLayout layoutPending;

  /**
   * Plain View type: any view class with id lineTitle is accepted, unlike the typed fields, whose
   * class mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final View lineTitle;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvDone;

  @NonNull
  public final BoldTextView tvSchedule;

  @NonNull
  public final RegularTextView tvScheduleDesc;

  @NonNull
  public final BoldTextView tvTimeoutDone;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final BoldTextView tvTryAgain;

  private DialogGridPlaceScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivFinalStatus,
      @NonNull ImageView ivPendingHour, @NonNull ImageView ivPendingMin,
      @NonNull ConstraintLayout layoutPending, @NonNull View lineTitle,
      @NonNull BoldTextView tvCancel, @NonNull BoldTextView tvDone, @NonNull BoldTextView tvSchedule,
      @NonNull RegularTextView tvScheduleDesc, @NonNull BoldTextView tvTimeoutDone,
      @NonNull BoldTextView tvTitle, @NonNull BoldTextView tvTryAgain) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFinalStatus = ivFinalStatus;
    this.ivPendingHour = ivPendingHour;
    this.ivPendingMin = ivPendingMin;
    this.layoutPending = layoutPending;
    this.lineTitle = lineTitle;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvSchedule = tvSchedule;
    this.tvScheduleDesc = tvScheduleDesc;
    this.tvTimeoutDone = tvTimeoutDone;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridPlaceScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridPlaceScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params, and addView below
    // attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_grid_place_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridPlaceScheduleBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // Example: if tv_timeout_done were absent, the ten earlier lookups succeed, id is
    // R.id.tv_timeout_done at the break, and the exception message ends with its resource name.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_final_status;
      ImageView ivFinalStatus = rootView.findViewById(id);
      if (ivFinalStatus == null) {
        break missingId;
      }

      id = R.id.iv_pending_hour;
      ImageView ivPendingHour = rootView.findViewById(id);
      if (ivPendingHour == null) {
        break missingId;
      }

      id = R.id.iv_pending_min;
      ImageView ivPendingMin = rootView.findViewById(id);
      if (ivPendingMin == null) {
        break missingId;
      }

      id = R.id.layout_pending;
      ConstraintLayout layoutPending = rootView.findViewById(id);
      if (layoutPending == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      View lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BoldTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      BoldTextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      BoldTextView tvSchedule = rootView.findViewById(id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_schedule_desc;
      RegularTextView tvScheduleDesc = rootView.findViewById(id);
      if (tvScheduleDesc == null) {
        break missingId;
      }

      id = R.id.tv_timeout_done;
      BoldTextView tvTimeoutDone = rootView.findViewById(id);
      if (tvTimeoutDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      BoldTextView tvTryAgain = rootView.findViewById(id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups; the ConstraintLayout cast on the root comes last,
      // so a missing child is reported before a root of the wrong class.
      return new DialogGridPlaceScheduleBinding((ConstraintLayout) rootView, ivClose, ivFinalStatus,
          ivPendingHour, ivPendingMin, layoutPending, lineTitle, tvCancel, tvDone, tvSchedule,
          tvScheduleDesc, tvTimeoutDone, tvTitle, tvTryAgain);
    }
    // The name is resolved against the root's own resources, giving the package:id/entry form; an
    // id unknown there raises Resources.NotFoundException instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
