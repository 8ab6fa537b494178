/*
 * Wraps the view tree inflated from R.layout.activity_grid_share, giving typed access to its root
 * and 14 child views. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks each required id up in a fixed order and throws a NullPointerException naming the first
 * one that is absent. Otherwise it passes every found view to the private constructor, so a
 * returned binding never holds a null field.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Built only through inflate or bind; the fields are final and public, and callers read them
 * directly.
 */
public final class ActivityGridShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final BoldTextView tvActualPnl;

  @NonNull
  public final RegularTextView tvActualPnlKey;

  @NonNull
  public final BoldTextView tvAnnualizedPnl;

  @NonNull
  public final BoldTextView tvAnnualizedPnlKey;

  @NonNull
  public final BoldTextView tvArbitrageTimes;

  @NonNull
  public final RegularTextView tvArbitrageTimesKey;

  @NonNull
  public final MediumTextView tvCancel;

  @NonNull
  public final BoldTextView tvRunningTime;

  @NonNull
  public final RegularTextView tvRunningTimeKey;

  @NonNull
  public final MediumTextView tvShare;

  /**
   * Arguments are matched by position to bind's call. Adjacent BoldTextView parameters such as
   * tvAnnualizedPnl and tvAnnualizedPnlKey would compile in either order, so their order must
   * match bind's.
   */
  private ActivityGridShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContent,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutContent, @NonNull BoldTextView tvActualPnl,
      @NonNull RegularTextView tvActualPnlKey, @NonNull BoldTextView tvAnnualizedPnl,
      @NonNull BoldTextView tvAnnualizedPnlKey, @NonNull BoldTextView tvArbitrageTimes,
      @NonNull RegularTextView tvArbitrageTimesKey, @NonNull MediumTextView tvCancel,
      @NonNull BoldTextView tvRunningTime, @NonNull RegularTextView tvRunningTimeKey,
      @NonNull MediumTextView tvShare) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivQrcode = ivQrcode;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.tvActualPnl = tvActualPnl;
    this.tvActualPnlKey = tvActualPnlKey;
    this.tvAnnualizedPnl = tvAnnualizedPnl;
    this.tvAnnualizedPnlKey = tvAnnualizedPnlKey;
    this.tvArbitrageTimes = tvArbitrageTimes;
    this.tvArbitrageTimesKey = tvArbitrageTimesKey;
    this.tvCancel = tvCancel;
    this.tvRunningTime = tvRunningTime;
    this.tvRunningTimeKey = tvRunningTimeKey;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for parent, while
    // the returned view stays the layout root. The addView call below then attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.activity_grid_share, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree. Each id is searched across rootView and its descendants,
   * and the result is cast to the declared widget type, so a view of the wrong class throws a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityGridShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, and leaves id set to
    // the id that was not found.
    missingId: {
      // The lookups run in this order, so if both iv_content and tv_share are missing, the
      // reported id is iv_content.
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_actual_pnl;
      BoldTextView tvActualPnl = rootView.findViewById(id);
      if (tvActualPnl == null) {
        break missingId;
      }

      id = R.id.tv_actual_pnl_key;
      RegularTextView tvActualPnlKey = rootView.findViewById(id);
      if (tvActualPnlKey == null) {
        break missingId;
      }

      id = R.id.tv_annualized_pnl;
      BoldTextView tvAnnualizedPnl = rootView.findViewById(id);
      if (tvAnnualizedPnl == null) {
        break missingId;
      }

      id = R.id.tv_annualized_pnl_key;
      BoldTextView tvAnnualizedPnlKey = rootView.findViewById(id);
      if (tvAnnualizedPnlKey == null) {
        break missingId;
      }

      id = R.id.tv_arbitrage_times;
      BoldTextView tvArbitrageTimes = rootView.findViewById(id);
      if (tvArbitrageTimes == null) {
        break missingId;
      }

      id = R.id.tv_arbitrage_times_key;
      RegularTextView tvArbitrageTimesKey = rootView.findViewById(id);
      if (tvArbitrageTimesKey == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MediumTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_running_time;
      BoldTextView tvRunningTime = rootView.findViewById(id);
      if (tvRunningTime == null) {
        break missingId;
      }

      id = R.id.tv_running_time_key;
      RegularTextView tvRunningTimeKey = rootView.findViewById(id);
      if (tvRunningTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_share;
      MediumTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // It is reached only after all 14 lookups have returned non-null views; the root is cast to
      // ConstraintLayout here.
      return new ActivityGridShareBinding((ConstraintLayout) rootView, ivContent, ivQrcode,
          layoutBottom, layoutContent, tvActualPnl, tvActualPnlKey, tvAnnualizedPnl,
          tvAnnualizedPnlKey, tvArbitrageTimes, tvArbitrageTimesKey, tvCancel, tvRunningTime,
          tvRunningTimeKey, tvShare);
    }
    // The failing numeric id is converted to its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
