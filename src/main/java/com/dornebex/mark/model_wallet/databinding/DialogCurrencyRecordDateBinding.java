/*
 * Binds the dialog_currency_record_date layout, whose root is a RelativeLayout containing three
 * PickerView fields, two TextView line fields, and several text and image views. inflate creates
 * the view tree and passes its root to bind. bind finds sixteen views by id in a fixed order and
 * reuses the root itself as rlRoot. It then either returns a binding holding all seventeen views
 * or throws, naming the first absent id. Callers read the public fields directly, and getRoot
 * returns the root to display.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.PickerView;

public final class DialogCurrencyRecordDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView allTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final BoldTextView dateTv;

  @NonNull
  public final PickerView dayPv;

  @NonNull
  public final TextView endLine;

  @NonNull
  public final MediumTextView endTv;

  @NonNull
  public final MediumTextView month1Tv;

  @NonNull
  public final MediumTextView month3Tv;

  @NonNull
  public final PickerView monthPv;

  @NonNull
  public final BoldTextView okTv;

  @NonNull
  public final BoldTextView resetTv;

  /**
   * The same object as rootView; bind assigns it straight from the root without an id lookup.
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
  public final MediumTextView yearTv;

  /**
   * Private, so every instance comes from bind with each of the seventeen view fields already set
   * and non-null.
   */
  private DialogCurrencyRecordDateBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView allTv, @NonNull ImageView closeIv, @NonNull BoldTextView dateTv,
      @NonNull PickerView dayPv, @NonNull TextView endLine, @NonNull MediumTextView endTv,
      @NonNull MediumTextView month1Tv, @NonNull MediumTextView month3Tv,
      @NonNull PickerView monthPv, @NonNull BoldTextView okTv, @NonNull BoldTextView resetTv,
      @NonNull RelativeLayout rlRoot, @NonNull TextView startLine, @NonNull MediumTextView startTv,
      @NonNull MediumTextView toTv, @NonNull PickerView yearPv, @NonNull MediumTextView yearTv) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.closeIv = closeIv;
    this.dateTv = dateTv;
    this.dayPv = dayPv;
    this.endLine = endLine;
    this.endTv = endTv;
    this.month1Tv = month1Tv;
    this.month3Tv = month3Tv;
    this.monthPv = monthPv;
    this.okTv = okTv;
    this.resetTv = resetTv;
    this.rlRoot = rlRoot;
    this.startLine = startLine;
    this.startTv = startTv;
    this.toTv = toTv;
    this.yearPv = yearPv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrencyRecordDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrencyRecordDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller wants attaching, then adds the root
    // by hand. This keeps the object passed to bind the layout root, because an attaching inflate
    // returns the parent instead.
    View root = inflater.inflate(R.layout.dialog_currency_record_date, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrencyRecordDateBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in id.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // exactly the missing view. When several views are absent, the order below decides which one
    // is reported.
    missingId: {
      id = R.id.all_tv;
      // A view that exists under this id but belongs to another class throws ClassCastException
      // instead of reaching the missing-view exception.
      MediumTextView allTv = (MediumTextView) rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      BoldTextView dateTv = (BoldTextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.day_pv;
      PickerView dayPv = (PickerView) rootView.findViewById(id);
      if (dayPv == null) {
        break missingId;
      }

      id = R.id.end_line;
      TextView endLine = (TextView) rootView.findViewById(id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.end_tv;
      MediumTextView endTv = (MediumTextView) rootView.findViewById(id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.month1_tv;
      MediumTextView month1Tv = (MediumTextView) rootView.findViewById(id);
      if (month1Tv == null) {
        break missingId;
      }

      id = R.id.month3_tv;
      MediumTextView month3Tv = (MediumTextView) rootView.findViewById(id);
      if (month3Tv == null) {
        break missingId;
      }

      id = R.id.month_pv;
      PickerView monthPv = (PickerView) rootView.findViewById(id);
      if (monthPv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      BoldTextView okTv = (BoldTextView) rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      BoldTextView resetTv = (BoldTextView) rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      // rlRoot needs no lookup or null check because it is the root passed in. A root that is not
      // a RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.start_line;
      TextView startLine = (TextView) rootView.findViewById(id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.start_tv;
      MediumTextView startTv = (MediumTextView) rootView.findViewById(id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.to_tv;
      MediumTextView toTv = (MediumTextView) rootView.findViewById(id);
      if (toTv == null) {
        break missingId;
      }

      id = R.id.year_pv;
      PickerView yearPv = (PickerView) rootView.findViewById(id);
      if (yearPv == null) {
        break missingId;
      }

      id = R.id.yearTv;
      MediumTextView yearTv = (MediumTextView) rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      // The root is cast again for rootView, so the binding holds the same instance in both
      // rootView and rlRoot.
      return new DialogCurrencyRecordDateBinding((RelativeLayout) rootView, allTv, closeIv, dateTv,
          dayPv, endLine, endTv, month1Tv, month3Tv, monthPv, okTv, resetTv, rlRoot, startLine,
          startTv, toTv, yearPv, yearTv);
    }
    // Reached only through a break, so id is one of the sixteen looked-up ids. For example, if
    // okTv was the first null, the message ends with id/ok_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
