/*
 * Holds typed references to the views of the dialog_td_risk_agreement layout: a LinearLayout root
 * with a checkbox, a close image, an inner LinearLayout and two BoldTextView labels. Callers
 * either inflate the layout through one of the two inflate methods or hand an already inflated
 * root to bind, and both routes end in bind. bind looks up every child by id and builds the
 * instance only after all of them are found. A missing child stops construction with a
 * NullPointerException naming that id, so a holder built here never has a null field.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogTdRiskAgreementBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbTdRiskNotRemind;

  @NonNull
  public final ImageView ivBottomDialogClose;

  @NonNull
  public final LinearLayout llTdAgreementWeb;

  @NonNull
  public final BoldTextView tvBottomDialogTitle;

  @NonNull
  public final BoldTextView tvTdRiskAgree;

  private DialogTdRiskAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbTdRiskNotRemind, @NonNull ImageView ivBottomDialogClose,
      @NonNull LinearLayout llTdAgreementWeb, @NonNull BoldTextView tvBottomDialogTitle,
      @NonNull BoldTextView tvTdRiskAgree) {
    this.rootView = rootView;
    this.cbTdRiskNotRemind = cbTdRiskNotRemind;
    this.ivBottomDialogClose = ivBottomDialogClose;
    this.llTdAgreementWeb = llTdAgreementWeb;
    this.tvBottomDialogTitle = tvBottomDialogTitle;
    this.tvTdRiskAgree = tvTdRiskAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTdRiskAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's XML layout params are not
    // applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTdRiskAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; the parent, if given, only
    // supplies layout params for the root, and addView below does the attaching. With
    // attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_td_risk_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTdRiskAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are checked in a fixed order: checkbox, close icon, container, title, agree label.
    // For example, if the title is absent, id ends as R.id.tv_bottom_dialog_title and the agree
    // label after it is never searched.
    missingId: {
      id = R.id.cb_td_risk_not_remind;
      CheckBox cbTdRiskNotRemind = rootView.findViewById(id);
      if (cbTdRiskNotRemind == null) {
        break missingId;
      }

      id = R.id.iv_bottom_dialog_close;
      ImageView ivBottomDialogClose = rootView.findViewById(id);
      if (ivBottomDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_td_agreement_web;
      LinearLayout llTdAgreementWeb = rootView.findViewById(id);
      if (llTdAgreementWeb == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_title;
      BoldTextView tvBottomDialogTitle = rootView.findViewById(id);
      if (tvBottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_td_risk_agree;
      BoldTextView tvTdRiskAgree = rootView.findViewById(id);
      if (tvTdRiskAgree == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new DialogTdRiskAgreementBinding((LinearLayout) rootView, cbTdRiskNotRemind,
          ivBottomDialogClose, llTdAgreementWeb, tvBottomDialogTitle, tvTdRiskAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
