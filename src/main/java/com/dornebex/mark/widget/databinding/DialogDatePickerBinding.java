/*
 * Binds the dialog_date_picker layout to typed fields: a ConstraintLayout root, one ImageView,
 * three PickerViews, two BoldTextViews and three MediumTextViews. Both inflate methods build the
 * view tree and hand it to bind. bind looks up each child by id and calls the private constructor
 * only after every lookup has succeeded. bind can also be called directly on a tree that was
 * inflated elsewhere. A returned instance therefore never holds a null view, and because all
 * fields are final its references never change.
 */
package com.dornebex.mark.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.PickerView;
import com.dornebex.mark.widget.R;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PickerView pickerDay;

  @NonNull
  public final PickerView pickerMonth;

  @NonNull
  public final PickerView pickerYear;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvDayKey;

  @NonNull
  public final MediumTextView tvMonthKey;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final MediumTextView tvYearKey;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private DialogDatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull PickerView pickerDay, @NonNull PickerView pickerMonth,
      @NonNull PickerView pickerYear, @NonNull BoldTextView tvConfirm,
      @NonNull MediumTextView tvDayKey, @NonNull MediumTextView tvMonthKey,
      @NonNull BoldTextView tvTitle, @NonNull MediumTextView tvYearKey) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pickerDay = pickerDay;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
    this.tvConfirm = tvConfirm;
    this.tvDayKey = tvDayKey;
    this.tvMonthKey = tvMonthKey;
    this.tvTitle = tvTitle;
    this.tvYearKey = tvYearKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes produce no LayoutParams, so a caller that
    // adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root; with true the
    // inflater would return parent instead, and parent here only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, so the code
    // after the block knows which view to name.
    missingId: {
      // Lookups run in this fixed order, so if both pickerMonth and tvTitle were absent, only
      // pickerMonth would be reported.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pickerDay;
      PickerView pickerDay = rootView.findViewById(id);
      if (pickerDay == null) {
        break missingId;
      }

      id = R.id.pickerMonth;
      PickerView pickerMonth = rootView.findViewById(id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.pickerYear;
      PickerView pickerYear = rootView.findViewById(id);
      if (pickerYear == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDayKey;
      MediumTextView tvDayKey = rootView.findViewById(id);
      if (tvDayKey == null) {
        break missingId;
      }

      id = R.id.tvMonthKey;
      MediumTextView tvMonthKey = rootView.findViewById(id);
      if (tvMonthKey == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYearKey;
      MediumTextView tvYearKey = rootView.findViewById(id);
      if (tvYearKey == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example a
      // view inflated from a different layout.
      return new DialogDatePickerBinding((ConstraintLayout) rootView, ivClose, pickerDay,
          pickerMonth, pickerYear, tvConfirm, tvDayKey, tvMonthKey, tvTitle, tvYearKey);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // by name and not just by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
