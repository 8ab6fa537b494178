/*
 * Binds the dialog_algo_custom_time layout, a RelativeLayout holding a title row with back and
 * close icons, date and time labels with their line views, five PickerView wheels named for year,
 * month, day, hour and minute, and reset and confirm buttons. bind resolves twenty-one child IDs
 * in order and constructs the binding only when every one is found. Both inflate paths end in
 * bind, so callers get either a complete set of references or an exception.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.PickerView;

public final class DialogAlgoCustomTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView btnConfirm;

  @NonNull
  public final BoldTextView btnReset;

  @NonNull
  public final FrameLayout flPicker;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineDate;

  @NonNull
  public final View lineTime;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeline;

  /**
   * The five pickers are separate views and this class does not link them, so any agreement
   * between their values has to be handled by the code using the binding.
   */
  @NonNull
  public final PickerView pvDay;

  @NonNull
  public final PickerView pvHour;

  @NonNull
  public final PickerView pvMinute;

  @NonNull
  public final PickerView pvMonth;

  @NonNull
  public final PickerView pvYear;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MediumTextView tvDate;

  @NonNull
  public final MediumTextView tvTime;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private constructor, fed only by bind after each of its twenty-one view arguments has passed a
   * null check.
   */
  private DialogAlgoCustomTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldTextView btnConfirm, @NonNull BoldTextView btnReset,
      @NonNull FrameLayout flPicker, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull View lineDate, @NonNull View lineTime, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llInput, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTimeline, @NonNull PickerView pvDay, @NonNull PickerView pvHour,
      @NonNull PickerView pvMinute, @NonNull PickerView pvMonth, @NonNull PickerView pvYear,
      @NonNull RelativeLayout rlTitle, @NonNull MediumTextView tvDate,
      @NonNull MediumTextView tvTime, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.flPicker = flPicker;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.lineDate = lineDate;
    this.lineTime = lineTime;
    this.llBtn = llBtn;
    this.llDate = llDate;
    this.llInput = llInput;
    this.llTime = llTime;
    this.llTimeline = llTimeline;
    this.pvDay = pvDay;
    this.pvHour = pvHour;
    this.pvMinute = pvMinute;
    this.pvMonth = pvMonth;
    this.pvYear = pvYear;
    this.rlTitle = rlTitle;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, which is the top of dialog_algo_custom_time when
    // built via inflate.
    return rootView;
  }

  @NonNull
  public static DialogAlgoCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlgoCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root rather than a parent; a passed
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_algo_custom_time, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlgoCustomTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so breaking out of this block leaves the ID of the first
    // absent view for the message below.
    missingId: {
      id = R.id.btnConfirm;
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      BoldTextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      // Several resource IDs use underscores (fl_picker, ll_btn, ll_input, ll_timeline, rl_title)
      // while the fields use camel case, so the error message and the layout show the underscore
      // form, not the field name.
      id = R.id.fl_picker;
      FrameLayout flPicker = rootView.findViewById(id);
      if (flPicker == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lineDate;
      View lineDate = rootView.findViewById(id);
      if (lineDate == null) {
        break missingId;
      }

      id = R.id.lineTime;
      View lineTime = rootView.findViewById(id);
      if (lineTime == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_timeline;
      LinearLayout llTimeline = rootView.findViewById(id);
      if (llTimeline == null) {
        break missingId;
      }

      id = R.id.pvDay;
      PickerView pvDay = rootView.findViewById(id);
      if (pvDay == null) {
        break missingId;
      }

      id = R.id.pvHour;
      PickerView pvHour = rootView.findViewById(id);
      if (pvHour == null) {
        break missingId;
      }

      id = R.id.pvMinute;
      PickerView pvMinute = rootView.findViewById(id);
      if (pvMinute == null) {
        break missingId;
      }

      id = R.id.pvMonth;
      PickerView pvMonth = rootView.findViewById(id);
      if (pvMonth == null) {
        break missingId;
      }

      id = R.id.pvYear;
      PickerView pvYear = rootView.findViewById(id);
      if (pvYear == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MediumTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MediumTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all lookups have succeeded. The root must be a RelativeLayout, or the
      // cast throws ClassCastException instead of the missing-view error.
      return new DialogAlgoCustomTimeBinding((RelativeLayout) rootView, btnConfirm, btnReset,
          flPicker, ivBack, ivClose, lineDate, lineTime, llBtn, llDate, llInput, llTime, llTimeline,
          pvDay, pvHour, pvMinute, pvMonth, pvYear, rlTitle, tvDate, tvTime, tvTitle);
    }
    // The numeric ID is turned into its resource name so the exception names the view, for example
    // the fl_picker entry if the picker frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
