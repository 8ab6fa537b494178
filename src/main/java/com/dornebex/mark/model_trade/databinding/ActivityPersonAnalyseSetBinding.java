/*
 * Gives typed access to the eight views of the activity_person_analyse_set layout, using the same
 * inflate-then-bind path as ActivityPersonAnalyseNewBinding. inflate builds the tree unattached,
 * optionally adds it to a parent, then calls bind. bind looks up each view by id and throws a
 * NullPointerException naming the first id it cannot find, so a built binding always has every
 * field set.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityPersonAnalyseSetBinding implements ViewBinding {
  /**
   * Cast from the view that bind receives, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnLL;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final BoldTextView confirmTV;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final LinearLayout hideAllLL;

  @NonNull
  public final BoldTextView previousTV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RegularTextView tvAgreement;

  /**
   * Only bind calls this. bottomBtnLL, contentLL and hideAllLL share the LinearLayout type, so
   * their argument order at the call in bind must match this list.
   */
  private ActivityPersonAnalyseSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtnLL, @NonNull CheckBox cbAgreement,
      @NonNull BoldTextView confirmTV, @NonNull LinearLayout contentLL,
      @NonNull LinearLayout hideAllLL, @NonNull BoldTextView previousTV,
      @NonNull NestedScrollView scrollView, @NonNull RegularTextView tvAgreement) {
    this.rootView = rootView;
    this.bottomBtnLL = bottomBtnLL;
    this.cbAgreement = cbAgreement;
    this.confirmTV = confirmTV;
    this.contentLL = contentLL;
    this.hideAllLL = hideAllLL;
    this.previousTV = previousTV;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonAnalyseSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonAnalyseSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null and receives the root before bind checks it.
    View root = inflater.inflate(R.layout.activity_person_analyse_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonAnalyseSetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Ids are checked in ASCII order of their names, so if both confirmTV and tvAgreement are
    // absent, only confirmTV is reported.
    missingId: {
      id = R.id.bottomBtnLL;
      LinearLayout bottomBtnLL = rootView.findViewById(id);
      if (bottomBtnLL == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      BoldTextView confirmTV = rootView.findViewById(id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = rootView.findViewById(id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.hideAllLL;
      LinearLayout hideAllLL = rootView.findViewById(id);
      if (hideAllLL == null) {
        break missingId;
      }

      id = R.id.previousTV;
      BoldTextView previousTV = rootView.findViewById(id);
      if (previousTV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Runs only after all eight views are found; a root of another type fails here with
      // ClassCastException.
      return new ActivityPersonAnalyseSetBinding((LinearLayout) rootView, bottomBtnLL, cbAgreement,
          confirmTV, contentLL, hideAllLL, previousTV, scrollView, tvAgreement);
    }
    // Reached only through a break. The message carries the package:id/name form of the id that
    // failed, such as one ending in :id/cbAgreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
