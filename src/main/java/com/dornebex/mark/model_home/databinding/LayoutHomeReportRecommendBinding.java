/*
 * Binds the home report recommend layout. Its LinearLayout root holds a RecyclerView and two
 * MediumTextViews. bind stores the root both as rootView and as llHomeResearchReport, then finds
 * the three children by id before constructing. inflate builds the views and delegates to bind. A
 * missing child throws a NullPointerException with its resource name.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutHomeReportRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so it covers the whole layout rather than a nested part of it.
   */
  @NonNull
  public final LinearLayout llHomeResearchReport;

  @NonNull
  public final RecyclerView rlvHomeReport;

  @NonNull
  public final MediumTextView tvHomeReportMore;

  @NonNull
  public final MediumTextView tvHomeReportTitle;

  private LayoutHomeReportRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHomeResearchReport, @NonNull RecyclerView rlvHomeReport,
      @NonNull MediumTextView tvHomeReportMore, @NonNull MediumTextView tvHomeReportTitle) {
    this.rootView = rootView;
    this.llHomeResearchReport = llHomeResearchReport;
    this.rlvHomeReport = rlvHomeReport;
    this.tvHomeReportMore = tvHomeReportMore;
    this.tvHomeReportTitle = tvHomeReportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeReportRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeReportRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent,
    // because the root is added to it by hand.
    View root = inflater.inflate(R.layout.layout_home_report_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeReportRecommendBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The root cast comes before any id is assigned. This is fine because only the findViewById
      // checks below can break out, and each sets id first. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llHomeResearchReport = (LinearLayout) rootView;

      // These ids mix camelCase and snake_case names; they must match the layout exactly, or the
      // lookup returns null and bind throws.
      id = R.id.rlvHomeReport;
      RecyclerView rlvHomeReport = rootView.findViewById(id);
      if (rlvHomeReport == null) {
        break missingId;
      }

      id = R.id.tv_home_report_more;
      MediumTextView tvHomeReportMore = rootView.findViewById(id);
      if (tvHomeReportMore == null) {
        break missingId;
      }

      id = R.id.tvHomeReportTitle;
      MediumTextView tvHomeReportTitle = rootView.findViewById(id);
      if (tvHomeReportTitle == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded.
      return new LayoutHomeReportRecommendBinding((LinearLayout) rootView, llHomeResearchReport,
          rlvHomeReport, tvHomeReportMore, tvHomeReportTitle);
    }
    // Reports the id of the first child not found, resolved to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
