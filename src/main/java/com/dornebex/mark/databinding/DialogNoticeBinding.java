/*
 * Holds typed references to the views of the dialog_notice layout: the LinearLayout root, two
 * LinearLayout containers and six text views. Callers either call inflate, which builds the layout
 * and hands its root to bind, or call bind on a view tree they already have. bind looks up every
 * child by ID once and stores it in a final field, so later access needs no lookups. If any ID is
 * absent, bind throws rather than returning a partly filled binding.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogNoticeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoticeBtH;

  @NonNull
  public final LinearLayout llNoticeBtV;

  @NonNull
  public final RegularTextView tvNoticeContent;

  @NonNull
  public final BoldTextView tvNoticeNoBgH;

  @NonNull
  public final BoldTextView tvNoticeNoBgV;

  @NonNull
  public final BoldTextView tvNoticeTitle;

  @NonNull
  public final BoldTextView tvNoticeWithBgH;

  @NonNull
  public final BoldTextView tvNoticeWithBgV;

  /**
   * Private, so instances come only from bind, which passes the constructor only views it has
   * already found.
   */
  private DialogNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoticeBtH,
      @NonNull LinearLayout llNoticeBtV, @NonNull RegularTextView tvNoticeContent,
      @NonNull BoldTextView tvNoticeNoBgH, @NonNull BoldTextView tvNoticeNoBgV,
      @NonNull BoldTextView tvNoticeTitle, @NonNull BoldTextView tvNoticeWithBgH,
      @NonNull BoldTextView tvNoticeWithBgV) {
    this.rootView = rootView;
    this.llNoticeBtH = llNoticeBtH;
    this.llNoticeBtV = llNoticeBtV;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeNoBgH = tvNoticeNoBgH;
    this.tvNoticeNoBgV = tvNoticeNoBgV;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvNoticeWithBgH = tvNoticeWithBgH;
    this.tvNoticeWithBgV = tvNoticeWithBgV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only lets the inflater build layout params
    // for the root. Attaching is done below so that bind receives the layout root itself; with
    // attachToRoot true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll_notice_bt_h;
      LinearLayout llNoticeBtH = rootView.findViewById(id);
      if (llNoticeBtH == null) {
        break missingId;
      }

      id = R.id.ll_notice_bt_v;
      LinearLayout llNoticeBtV = rootView.findViewById(id);
      if (llNoticeBtV == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      RegularTextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_no_bg_h;
      BoldTextView tvNoticeNoBgH = rootView.findViewById(id);
      if (tvNoticeNoBgH == null) {
        break missingId;
      }

      id = R.id.tv_notice_no_bg_v;
      BoldTextView tvNoticeNoBgV = rootView.findViewById(id);
      if (tvNoticeNoBgV == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      BoldTextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice_with_bg_h;
      BoldTextView tvNoticeWithBgH = rootView.findViewById(id);
      if (tvNoticeWithBgH == null) {
        break missingId;
      }

      id = R.id.tv_notice_with_bg_v;
      BoldTextView tvNoticeWithBgV = rootView.findViewById(id);
      if (tvNoticeWithBgV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogNoticeBinding((LinearLayout) rootView, llNoticeBtH, llNoticeBtV,
          tvNoticeContent, tvNoticeNoBgH, tvNoticeNoBgV, tvNoticeTitle, tvNoticeWithBgH,
          tvNoticeWithBgV);
    }
    // id still holds the last ID tried, so the message names the first view not found, in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
