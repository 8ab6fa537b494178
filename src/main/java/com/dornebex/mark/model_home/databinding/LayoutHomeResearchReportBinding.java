/*
 * Binds the home research report layout. Its LinearLayout root holds a RecyclerView and two
 * MediumTextViews. bind reuses the root as llHomeResearchReport and then finds the three children
 * by id. inflate creates the view tree and passes its root to bind. Only after every lookup
 * succeeds does the private constructor run, so no field of a returned binding is null.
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

public final class LayoutHomeResearchReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final LinearLayout llHomeResearchReport;

  @NonNull
  public final RecyclerView recyclerReport;

  @NonNull
  public final MediumTextView tvHomeResearchReportMore;

  @NonNull
  public final MediumTextView tvTitle;

  private LayoutHomeResearchReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHomeResearchReport, @NonNull RecyclerView recyclerReport,
      @NonNull MediumTextView tvHomeResearchReportMore, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.llHomeResearchReport = llHomeResearchReport;
    this.recyclerReport = recyclerReport;
    this.tvHomeResearchReportMore = tvHomeResearchReportMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeResearchReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeResearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_home_research_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeResearchReportBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The root is taken as-is, with no id check, because it cannot be missing. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llHomeResearchReport = (LinearLayout) rootView;

      // Each lookup stores its id first. If recyclerReport and tvTitle are both absent, the error
      // names recyclerReport, the earlier of the two.
      id = R.id.recyclerReport;
      RecyclerView recyclerReport = rootView.findViewById(id);
      if (recyclerReport == null) {
        break missingId;
      }

      id = R.id.tv_home_research_report_more;
      MediumTextView tvHomeResearchReportMore = rootView.findViewById(id);
      if (tvHomeResearchReportMore == null) {
        break missingId;
      }

      // tvTitle is a generic id name. findViewById returns the first match under rootView, so a
      // nested view with the same id could be found instead.
      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutHomeResearchReportBinding((LinearLayout) rootView, llHomeResearchReport,
          recyclerReport, tvHomeResearchReportMore, tvTitle);
    }
    // Reports the missing view by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
