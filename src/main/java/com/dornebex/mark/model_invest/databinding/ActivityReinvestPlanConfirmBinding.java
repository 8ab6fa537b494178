/*
 * Holds the five required views of the activity_reinvest_plan_confirm layout. inflate builds the
 * layout and hands its root to bind, which checks each id in turn and constructs the holder only
 * when every one is found. The first id with no view ends the search and is named in a thrown
 * NullPointerException.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityReinvestPlanConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbReinvestConfirmEnable;

  @NonNull
  public final BoldTextView tvReinvestConfirmEnable;

  @NonNull
  public final RegularTextView tvReinvestConfirmRiskDesc;

  @NonNull
  public final MediumTextView tvReinvestConfirmType;

  /**
   * bind only finds this WebView and loads nothing into it, so any content is up to the caller.
   */
  @NonNull
  public final WebView webReinvestPlanConfirmAgreement;

  /**
   * Only bind calls this, after checking each view, which is why the fields can be final and
   * marked non-null.
   */
  private ActivityReinvestPlanConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbReinvestConfirmEnable, @NonNull BoldTextView tvReinvestConfirmEnable,
      @NonNull RegularTextView tvReinvestConfirmRiskDesc,
      @NonNull MediumTextView tvReinvestConfirmType,
      @NonNull WebView webReinvestPlanConfirmAgreement) {
    this.rootView = rootView;
    this.cbReinvestConfirmEnable = cbReinvestConfirmEnable;
    this.tvReinvestConfirmEnable = tvReinvestConfirmEnable;
    this.tvReinvestConfirmRiskDesc = tvReinvestConfirmRiskDesc;
    this.tvReinvestConfirmType = tvReinvestConfirmType;
    this.webReinvestPlanConfirmAgreement = webReinvestPlanConfirmAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReinvestPlanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout_ attributes, and the caller must add
    // the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReinvestPlanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reinvest_plan_confirm, parent, false);
    // attachToParent true requires a non-null parent, since the add is done here rather than by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReinvestPlanConfirmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Leaving by break skips the return, so reaching the code after this block always means id
    // holds an id that found no view.
    missingId: {
      id = R.id.cb_reinvest_confirm_enable;
      // findViewById is generic, so the cast happens on this assignment. A view of another type
      // under this id throws ClassCastException rather than being treated as absent.
      CheckBox cbReinvestConfirmEnable = rootView.findViewById(id);
      if (cbReinvestConfirmEnable == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_confirm_enable;
      BoldTextView tvReinvestConfirmEnable = rootView.findViewById(id);
      if (tvReinvestConfirmEnable == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_confirm_risk_desc;
      RegularTextView tvReinvestConfirmRiskDesc = rootView.findViewById(id);
      if (tvReinvestConfirmRiskDesc == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_confirm_type;
      MediumTextView tvReinvestConfirmType = rootView.findViewById(id);
      if (tvReinvestConfirmType == null) {
        break missingId;
      }

      id = R.id.web_reinvest_plan_confirm_agreement;
      WebView webReinvestPlanConfirmAgreement = rootView.findViewById(id);
      if (webReinvestPlanConfirmAgreement == null) {
        break missingId;
      }

      return new ActivityReinvestPlanConfirmBinding((LinearLayout) rootView, cbReinvestConfirmEnable,
          tvReinvestConfirmEnable, tvReinvestConfirmRiskDesc, tvReinvestConfirmType,
          webReinvestPlanConfirmAgreement);
    }
    // getResourceName turns the int id into its full package:id/name string. For example, a failed
    // cb_reinvest_confirm_enable lookup is reported by that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
