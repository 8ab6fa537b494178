/*
 * Binds the dialog_algo_swap_start_time layout, whose RelativeLayout root holds twenty-one
 * required child views: five PickerViews (pvYear, pvMonth, pvDay, pvHour, pvMinute), five
 * LinearLayout containers, a FrameLayout, two plain Views, text views, images and buttons. inflate
 * builds the tree and passes its root to bind, which checks every id in a fixed order and builds
 * the holder only when all twenty-one are found. The fields are final, so the holder stays tied to
 * the one tree it was bound from.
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

public final class DialogAlgoSwapStartTimeBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so any view class under the lineDate id satisfies this binding; only
   * presence is checked.
   */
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
   * The five PickerView fields share one type, so mixing up pvDay, pvHour, pvMinute, pvMonth and
   * pvYear still compiles; only the id each was found by tells them apart.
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
   * Twenty-two positional arguments with repeated types (five LinearLayouts, five PickerViews,
   * three BoldTextViews); keep this order identical to the call in bind, since a swap would
   * compile and silently cross fields.
   */
  private DialogAlgoSwapStartTimeBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static DialogAlgoSwapStartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlgoSwapStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated top view as inflate's return value, which bind casts to
    // RelativeLayout; addView attaches it afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_algo_swap_start_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlgoSwapStartTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search so a break reports the first missing view; with
    // twenty-one checks, a layout lacking only tvTitle passes twenty and exits with id equal to
    // R.id.tvTitle.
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

      // The id is fl_picker while the field is flPicker; bind finds views only by id, so renaming
      // the layout id means changing this constant too.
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

      // The cast runs after all checks; a root other than RelativeLayout throws ClassCastException
      // here rather than the missing-view exception.
      return new DialogAlgoSwapStartTimeBinding((RelativeLayout) rootView, btnConfirm, btnReset,
          flPicker, ivBack, ivClose, lineDate, lineTime, llBtn, llDate, llInput, llTime, llTimeline,
          pvDay, pvHour, pvMinute, pvMonth, pvYear, rlTitle, tvDate, tvTime, tvTitle);
    }
    // Turns the failing numeric id into its full resource name so the message identifies which of
    // the twenty-one views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
