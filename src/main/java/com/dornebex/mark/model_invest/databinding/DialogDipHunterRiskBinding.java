/*
 * Binds the four views of the dialog_dip_hunter_risk layout, a RegularCheckBox, a LinearLayout
 * container and two text views, to public final fields under a LinearLayout root. Both inflate
 * overloads inflate that layout and hand the result to bind. bind finds each view by id and builds
 * the instance only when all four exist; otherwise it throws, naming the first id it could not
 * find.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularCheckBox;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogDipHunterRiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularCheckBox cbRiskNotRemind;

  @NonNull
  public final LinearLayout layoutNotRemind;

  @NonNull
  public final MediumTextView tvRiskAgree;

  @NonNull
  public final RegularTextView tvRiskContent;

  private DialogDipHunterRiskBinding(@NonNull LinearLayout rootView,
      @NonNull RegularCheckBox cbRiskNotRemind, @NonNull LinearLayout layoutNotRemind,
      @NonNull MediumTextView tvRiskAgree, @NonNull RegularTextView tvRiskContent) {
    this.rootView = rootView;
    this.cbRiskNotRemind = cbRiskNotRemind;
    this.layoutNotRemind = layoutNotRemind;
    this.tvRiskAgree = tvRiskAgree;
    this.tvRiskContent = tvRiskContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDipHunterRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDipHunterRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent, if given, only shapes the root's layout params.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_dip_hunter_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDipHunterRiskBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is check box, container, agree text, content text; id always holds the step
    // being tried, so a break reports that step.
    missingId: {
      id = R.id.cb_risk_not_remind;
      RegularCheckBox cbRiskNotRemind = rootView.findViewById(id);
      if (cbRiskNotRemind == null) {
        break missingId;
      }

      id = R.id.layoutNotRemind;
      LinearLayout layoutNotRemind = rootView.findViewById(id);
      if (layoutNotRemind == null) {
        break missingId;
      }

      id = R.id.tv_risk_agree;
      MediumTextView tvRiskAgree = rootView.findViewById(id);
      if (tvRiskAgree == null) {
        break missingId;
      }

      id = R.id.tv_risk_content;
      RegularTextView tvRiskContent = rootView.findViewById(id);
      if (tvRiskContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws; getRoot later returns this same
      // object.
      return new DialogDipHunterRiskBinding((LinearLayout) rootView, cbRiskNotRemind,
          layoutNotRemind, tvRiskAgree, tvRiskContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
