/*
 * Gives typed access to the record-detail layout: a RelativeLayout root plus six child views held
 * in final fields, so callers read fields instead of repeating lookups. Both inflate overloads end
 * in bind, which finds each child by id in a fixed order and either builds the holder or throws,
 * naming the first id it could not find. A holder stays tied to the one view tree it was bound to.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityDualCcyRecordDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final BoldTextView tvEarlyTermination;

  @NonNull
  public final RegularTextView tvExitTips;

  @NonNull
  public final RegularTextView uidTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityDualCcyRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull LinearLayout llBottom,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull BoldTextView tvEarlyTermination,
      @NonNull RegularTextView tvExitTips, @NonNull RegularTextView uidTv) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.llBottom = llBottom;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEarlyTermination = tvEarlyTermination;
    this.tvExitTips = tvExitTips;
    this.uidTv = uidTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDualCcyRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDualCcyRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because passing true would make inflate return
    // the parent instead of the layout root that bind needs; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_dual_ccy_record_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDualCcyRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id still naming that view;
    // the lookups after it are skipped.
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_early_termination;
      BoldTextView tvEarlyTermination = rootView.findViewById(id);
      if (tvEarlyTermination == null) {
        break missingId;
      }

      id = R.id.tv_exit_tips;
      RegularTextView tvExitTips = rootView.findViewById(id);
      if (tvExitTips == null) {
        break missingId;
      }

      id = R.id.uid_tv;
      RegularTextView uidTv = rootView.findViewById(id);
      if (uidTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, even though every
      // child was found.
      return new ActivityDualCcyRecordDetailBinding((RelativeLayout) rootView,
          fragmentContainerView, llBottom, swipeRefreshLayout, tvEarlyTermination, tvExitTips,
          uidTv);
    }
    // getResourceName turns the int id into its full name, so a missing ll_bottom is reported by
    // name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
