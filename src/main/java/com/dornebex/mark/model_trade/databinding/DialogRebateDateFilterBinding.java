/*
 * Gives typed access to the views of the dialog_rebate_date_filter layout: three PickerView
 * fields, several MediumTextView and BoldTextView fields, two TextView fields and two ImageView
 * fields under a RelativeLayout root. inflate builds the tree and delegates to bind. bind looks up
 * fifteen children by ID, takes the root itself as rlRoot, and constructs the instance. Every
 * field is non-null once bind returns; otherwise bind throws, naming the first missing ID.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.PickerView;

public final class DialogRebateDateFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final BoldTextView dateTv;

  @NonNull
  public final PickerView dayPv;

  @NonNull
  public final MediumTextView dayTV;

  @NonNull
  public final TextView endLine;

  @NonNull
  public final MediumTextView endTv;

  @NonNull
  public final PickerView monthPv;

  @NonNull
  public final MediumTextView monthTV;

  @NonNull
  public final BoldTextView okTv;

  /**
   * Refers to the same object as rootView and getRoot(); it is not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView startLine;

  @NonNull
  public final MediumTextView startTv;

  @NonNull
  public final MediumTextView toTv;

  @NonNull
  public final PickerView yearPv;

  @NonNull
  public final MediumTextView yearTV;

  /**
   * Stores references only; every null check happens in bind, which is the only caller.
   */
  private DialogRebateDateFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIV,
      @NonNull ImageView closeIv, @NonNull BoldTextView dateTv, @NonNull PickerView dayPv,
      @NonNull MediumTextView dayTV, @NonNull TextView endLine, @NonNull MediumTextView endTv,
      @NonNull PickerView monthPv, @NonNull MediumTextView monthTV, @NonNull BoldTextView okTv,
      @NonNull RelativeLayout rlRoot, @NonNull TextView startLine,
      @NonNull MediumTextView startTv, @NonNull MediumTextView toTv, @NonNull PickerView yearPv,
      @NonNull MediumTextView yearTV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.closeIv = closeIv;
    this.dateTv = dateTv;
    this.dayPv = dayPv;
    this.dayTV = dayTV;
    this.endLine = endLine;
    this.endTv = endTv;
    this.monthPv = monthPv;
    this.monthTV = monthTV;
    this.okTv = okTv;
    this.rlRoot = rlRoot;
    this.startLine = startLine;
    this.startTv = startTv;
    this.toTv = toTv;
    this.yearPv = yearPv;
    this.yearTV = yearTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRebateDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRebateDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView.
    View root = inflater.inflate(R.layout.dialog_rebate_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRebateDateFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and each assigns id first, so after a break id holds the first
    // missing ID. For example, if close_iv is absent, lookup stops there and the message names
    // close_iv even when later views are missing too.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = rootView.findViewById(id);
      if (backIV == null) {
        break missingId;
      }

      // XML IDs in snake_case such as close_iv map to camelCase fields such as closeIv, so the
      // name in an error message can differ from the field name.
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      BoldTextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.day_pv;
      PickerView dayPv = rootView.findViewById(id);
      if (dayPv == null) {
        break missingId;
      }

      id = R.id.dayTV;
      MediumTextView dayTV = rootView.findViewById(id);
      if (dayTV == null) {
        break missingId;
      }

      id = R.id.end_line;
      // endLine and startLine are bound as TextView, so these IDs must name TextView views or
      // subclasses, or the assignment fails with ClassCastException.
      TextView endLine = rootView.findViewById(id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.end_tv;
      MediumTextView endTv = rootView.findViewById(id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.month_pv;
      PickerView monthPv = rootView.findViewById(id);
      if (monthPv == null) {
        break missingId;
      }

      id = R.id.monthTV;
      MediumTextView monthTV = rootView.findViewById(id);
      if (monthTV == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      BoldTextView okTv = rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      // rlRoot is the root itself, cast rather than searched for, and id is left unchanged.
      // Because this cast runs partway through, a root that is not a RelativeLayout throws
      // ClassCastException here, before start_line and the later IDs are checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.start_line;
      TextView startLine = rootView.findViewById(id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.start_tv;
      MediumTextView startTv = rootView.findViewById(id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.to_tv;
      MediumTextView toTv = rootView.findViewById(id);
      if (toTv == null) {
        break missingId;
      }

      id = R.id.year_pv;
      PickerView yearPv = rootView.findViewById(id);
      if (yearPv == null) {
        break missingId;
      }

      id = R.id.yearTV;
      MediumTextView yearTV = rootView.findViewById(id);
      if (yearTV == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as rlRoot.
      return new DialogRebateDateFilterBinding((RelativeLayout) rootView, backIV, closeIv, dateTv,
          dayPv, dayTV, endLine, endTv, monthPv, monthTV, okTv, rlRoot, startLine, startTv, toTv,
          yearPv, yearTV);
    }
    // Reached only through a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
