/*
 * Gives typed access to the views of popup_bit_record_date: three PickerView wheels, a set of
 * MediumTextView and BoldTextView labels and buttons, two line TextViews and a close ImageView.
 * The inflate methods create the tree and hand its root to bind, which checks each required ID in
 * turn. Seventeen of the views are found by ID, while rlRoot is the root itself. A missing ID
 * stops binding with a NullPointerException that names it.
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

/**
 * Exposes eighteen public view fields plus the private root. Every field is final and non-null
 * once the constructor returns.
 */
public final class PopupBitRecordDateBinding implements ViewBinding {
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
   * Not looked up by ID. bind fills it with the same RelativeLayout object that getRoot returns,
   * so the two references are always identical.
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
  public final MediumTextView todayTv;

  @NonNull
  public final MediumTextView week1Tv;

  @NonNull
  public final PickerView yearPv;

  /**
   * Private constructor, reached only from the final line of bind's labeled block.
   */
  private PopupBitRecordDateBinding(@NonNull RelativeLayout rootView, @NonNull MediumTextView allTv,
      @NonNull ImageView closeIv, @NonNull BoldTextView dateTv, @NonNull PickerView dayPv,
      @NonNull TextView endLine, @NonNull MediumTextView endTv, @NonNull MediumTextView month1Tv,
      @NonNull MediumTextView month3Tv, @NonNull PickerView monthPv, @NonNull BoldTextView okTv,
      @NonNull BoldTextView resetTv, @NonNull RelativeLayout rlRoot, @NonNull TextView startLine,
      @NonNull MediumTextView startTv, @NonNull MediumTextView toTv,
      @NonNull MediumTextView todayTv, @NonNull MediumTextView week1Tv, @NonNull PickerView yearPv) {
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
    this.todayTv = todayTv;
    this.week1Tv = week1Tv;
    this.yearPv = yearPv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to the constructor, the same object as rlRoot.
    return rootView;
  }

  @NonNull
  public static PopupBitRecordDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and has
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBitRecordDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own RelativeLayout, and attaches it
    // separately when asked. A null parent with attachToParent true reaches parent.addView and
    // fails there.
    View root = inflater.inflate(R.layout.popup_bit_record_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBitRecordDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, so a layout missing several IDs reports only the first. If
    // all_tv is present but close_iv is absent, the message names close_iv.
    missingId: {
      id = R.id.all_tv;
      MediumTextView allTv = rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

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

      id = R.id.end_line;
      TextView endLine = rootView.findViewById(id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.end_tv;
      MediumTextView endTv = rootView.findViewById(id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.month1_tv;
      MediumTextView month1Tv = rootView.findViewById(id);
      if (month1Tv == null) {
        break missingId;
      }

      id = R.id.month3_tv;
      MediumTextView month3Tv = rootView.findViewById(id);
      if (month3Tv == null) {
        break missingId;
      }

      id = R.id.month_pv;
      PickerView monthPv = rootView.findViewById(id);
      if (monthPv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      BoldTextView okTv = rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      BoldTextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      // Sits between reset_tv and start_line but performs no lookup. A root that is not a
      // RelativeLayout throws ClassCastException at this cast, and only after the eleven earlier
      // IDs have been found.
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

      id = R.id.today_tv;
      MediumTextView todayTv = rootView.findViewById(id);
      if (todayTv == null) {
        break missingId;
      }

      id = R.id.week1_tv;
      MediumTextView week1Tv = rootView.findViewById(id);
      if (week1Tv == null) {
        break missingId;
      }

      // Last required ID. Reaching the return below means all seventeen lookups returned non-null.
      id = R.id.year_pv;
      PickerView yearPv = rootView.findViewById(id);
      if (yearPv == null) {
        break missingId;
      }

      // Passes rootView twice, once cast for the root field and once as rlRoot.
      return new PopupBitRecordDateBinding((RelativeLayout) rootView, allTv, closeIv, dateTv,
          dayPv, endLine, endTv, month1Tv, month3Tv, monthPv, okTv, resetTv, rlRoot, startLine,
          startTv, toTv, todayTv, week1Tv, yearPv);
    }
    // Reached only through a break, so id is always the first ID whose findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
