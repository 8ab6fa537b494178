/*
 * Connects the activity_ok_introduce layout to nine typed view fields under a LinearLayout root.
 * inflate builds the tree and forwards its root to bind. bind finds each child by ID in a fixed
 * order, and either throws on the first absent one or constructs the binding. The fields are final
 * and set once in the private constructor, so callers can read them but cannot swap views.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityOkIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView contractTV;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MediumTextView point1TV;

  @NonNull
  public final MediumTextView point2TV;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlRiskAgreement;

  @NonNull
  public final RegularTextView spotDescTV;

  @NonNull
  public final RegularTextView spotTV;

  @NonNull
  public final RegularTextView tvAgreement;

  private ActivityOkIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView contractTV, @NonNull ImageView ivClose,
      @NonNull MediumTextView point1TV, @NonNull MediumTextView point2TV,
      @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlRiskAgreement,
      @NonNull RegularTextView spotDescTV, @NonNull RegularTextView spotTV,
      @NonNull RegularTextView tvAgreement) {
    // All references come from bind, which has already checked each one for null, so none of these
    // fields is ever null.
    this.rootView = rootView;
    this.contractTV = contractTV;
    this.ivClose = ivClose;
    this.point1TV = point1TV;
    this.point2TV = point2TV;
    this.rlAgreement = rlAgreement;
    this.rlRiskAgreement = rlRiskAgreement;
    this.spotDescTV = spotDescTV;
    this.spotTV = spotTV;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOkIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container applies the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOkIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the add happens by hand afterwards. This means parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ok_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOkIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a null result leaves id pointing at that view when
    // the code breaks out. For example, if contractTV and ivClose are found but point1TV is not,
    // id ends as R.id.point1TV and no later lookup runs.
    missingId: {
      id = R.id.contractTV;
      // The search covers the root and all its descendants. If a view of another type sits under
      // this ID, the cast throws ClassCastException rather than reporting it as missing.
      RegularTextView contractTV = (RegularTextView) rootView.findViewById(id);
      if (contractTV == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.point1TV;
      MediumTextView point1TV = (MediumTextView) rootView.findViewById(id);
      if (point1TV == null) {
        break missingId;
      }

      id = R.id.point2TV;
      MediumTextView point2TV = (MediumTextView) rootView.findViewById(id);
      if (point2TV == null) {
        break missingId;
      }

      id = R.id.rlAgreement;
      RelativeLayout rlAgreement = (RelativeLayout) rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rlRiskAgreement;
      RelativeLayout rlRiskAgreement = (RelativeLayout) rootView.findViewById(id);
      if (rlRiskAgreement == null) {
        break missingId;
      }

      id = R.id.spotDescTV;
      RegularTextView spotDescTV = (RegularTextView) rootView.findViewById(id);
      if (spotDescTV == null) {
        break missingId;
      }

      id = R.id.spotTV;
      RegularTextView spotTV = (RegularTextView) rootView.findViewById(id);
      if (spotTV == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = (RegularTextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityOkIntroduceBinding((LinearLayout) rootView, contractTV, ivClose, point1TV,
          point2TV, rlAgreement, rlRiskAgreement, spotDescTV, spotTV, tvAgreement);
    }
    // Reached only through a break. It converts the stored int ID to its resource name, so the
    // exception text names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
