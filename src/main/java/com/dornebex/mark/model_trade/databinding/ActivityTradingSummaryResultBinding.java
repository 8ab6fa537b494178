/*
 * Wraps the activity_trading_summary_result layout, exposing its seven required child views as
 * final fields alongside the root. The inflate overloads inflate the layout with attachToRoot
 * false, add it to the parent only when asked, and pass the root to bind. bind checks the ids in
 * declaration order and constructs the binding only if every one is found under the root;
 * otherwise it throws, naming the first absent id.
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
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityTradingSummaryResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the id's spelling PWTV exactly, including the leading capitals.
   */
  @NonNull
  public final RegularTextView PWTV;

  @NonNull
  public final BoldTextView btnGo;

  @NonNull
  public final MediumTextView copyTV;

  @NonNull
  public final RegularTextView filePWNoticeTV;

  @NonNull
  public final RegularTextView filePWTV;

  @NonNull
  public final ImageView statusIV;

  @NonNull
  public final BoldTextView statusTV;

  private ActivityTradingSummaryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextView PWTV, @NonNull BoldTextView btnGo, @NonNull MediumTextView copyTV,
      @NonNull RegularTextView filePWNoticeTV, @NonNull RegularTextView filePWTV,
      @NonNull ImageView statusIV, @NonNull BoldTextView statusTV) {
    this.rootView = rootView;
    this.PWTV = PWTV;
    this.btnGo = btnGo;
    this.copyTV = copyTV;
    this.filePWNoticeTV = filePWNoticeTV;
    this.filePWTV = filePWTV;
    this.statusIV = statusIV;
    this.statusTV = statusTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradingSummaryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradingSummaryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root; with
    // attachToRoot true, bind would receive parent instead.
    View root = inflater.inflate(R.layout.activity_trading_summary_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradingSummaryResultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break carries the failing id. For example, if PWTV,
    // btnGo and copyTV exist but filePWNoticeTV does not, id is R.id.filePWNoticeTV, and filePWTV,
    // statusIV and statusTV are skipped.
    missingId: {
      id = R.id.PWTV;
      RegularTextView PWTV = rootView.findViewById(id);
      if (PWTV == null) {
        break missingId;
      }

      id = R.id.btnGo;
      BoldTextView btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.copyTV;
      MediumTextView copyTV = rootView.findViewById(id);
      if (copyTV == null) {
        break missingId;
      }

      id = R.id.filePWNoticeTV;
      RegularTextView filePWNoticeTV = rootView.findViewById(id);
      if (filePWNoticeTV == null) {
        break missingId;
      }

      id = R.id.filePWTV;
      RegularTextView filePWTV = rootView.findViewById(id);
      if (filePWTV == null) {
        break missingId;
      }

      id = R.id.statusIV;
      // statusIV must be an ImageView or subclass; a view of another class under this id makes the
      // assignment throw ClassCastException instead of the missing-view error.
      ImageView statusIV = rootView.findViewById(id);
      if (statusIV == null) {
        break missingId;
      }

      id = R.id.statusTV;
      BoldTextView statusTV = rootView.findViewById(id);
      if (statusTV == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root must also be a
      // ConstraintLayout for the cast to pass.
      return new ActivityTradingSummaryResultBinding((ConstraintLayout) rootView, PWTV, btnGo,
          copyTV, filePWNoticeTV, filePWTV, statusIV, statusTV);
    }
    // getResourceName expands the numeric id into its full resource name so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
