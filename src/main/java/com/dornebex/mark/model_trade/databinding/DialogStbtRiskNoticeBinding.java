/*
 * Gives typed access to the views of the dialog_stbt_risk_notice layout. Both inflate methods
 * inflate that layout and hand the root to bind, which finds all eight child views by ID and only
 * then calls the private constructor. A missing view throws instead of yielding a partial object.
 * An instance holds only final view references, captured once at bind time.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogStbtRiskNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutAgree;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MediumTextView tvConfirm;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final BoldTextView tvKnowAndAgree;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogStbtRiskNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutAgree, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollView scrollView, @NonNull MediumTextView tvConfirm,
      @NonNull RegularTextView tvContent, @NonNull BoldTextView tvKnowAndAgree,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutAgree = layoutAgree;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvKnowAndAgree = tvKnowAndAgree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStbtRiskNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStbtRiskNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent, while a
    // non-null parent still supplies the root's layout parameters; attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_stbt_risk_notice, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStbtRiskNoticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any lookup skips the return below, so control falls through to the throw with
    // id still set to the ID that failed.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutAgree;
      LinearLayout layoutAgree = rootView.findViewById(id);
      if (layoutAgree == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MediumTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The layout ID tv_know_and_agree differs in style from the field name; this constant must
      // follow the ID used in the XML.
      id = R.id.tv_know_and_agree;
      BoldTextView tvKnowAndAgree = rootView.findViewById(id);
      if (tvKnowAndAgree == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root fails here
      // with ClassCastException even after all lookups pass.
      return new DialogStbtRiskNoticeBinding((LinearLayout) rootView, ivClose, layoutAgree, rlTitle,
          scrollView, tvConfirm, tvContent, tvKnowAndAgree, tvTitle);
    }
    // Converts the integer ID into its package-qualified resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
