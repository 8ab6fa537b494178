/*
 * Wraps the dialog_summary_date layout so callers reach its views through typed final fields
 * instead of repeated lookups. A caller either inflates the layout with one of the two inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which looks up each
 * required id, throws if any is absent, and otherwise passes the results to the private
 * constructor. The root must be a RelativeLayout, and it is exposed both through getRoot and
 * through the rlRoot field.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.PickerView;

public final class DialogSummaryDateBinding implements ViewBinding {
  /**
   * Layout root, the same object as rlRoot, kept private and read through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Refers to the root view itself rather than a child, so bind never has to look it up and it can
   * never be the missing view.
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
   * Only bind calls this, after every view is known to be non-null, so each final field holds a
   * found view.
   */
  private DialogSummaryDateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull BoldTextView dateTv, @NonNull PickerView dayPv, @NonNull TextView endLine,
      @NonNull MediumTextView endTv, @NonNull MediumTextView month1Tv,
      @NonNull MediumTextView month3Tv, @NonNull PickerView monthPv, @NonNull BoldTextView okTv,
      @NonNull BoldTextView resetTv, @NonNull RelativeLayout rlRoot, @NonNull TextView startLine,
      @NonNull MediumTextView startTv, @NonNull MediumTextView toTv, @NonNull PickerView yearPv,
      @NonNull MediumTextView yearTv) {
    this.rootView = rootView;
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
  public static DialogSummaryDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSummaryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent is still used to build the root's layout
    // params, and adding the view by hand below keeps root as the inflated layout rather than the
    // parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_summary_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSummaryDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and id always holds the last id tried. If date_tv and year_pv
    // are both absent, the exception names date_tv because it is checked first.
    missingId: {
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

      // This is a cast, not a lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException instead of taking the missing-view path.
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

      id = R.id.yearTv;
      MediumTextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root cast repeats the one made for
      // rlRoot.
      return new DialogSummaryDateBinding((RelativeLayout) rootView, closeIv, dateTv, dayPv,
          endLine, endTv, month1Tv, month3Tv, monthPv, okTv, resetTv, rlRoot, startLine, startTv,
          toTv, yearPv, yearTv);
    }
    // Converts the numeric id into its resource name, so the message shows the id as written in
    // the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
