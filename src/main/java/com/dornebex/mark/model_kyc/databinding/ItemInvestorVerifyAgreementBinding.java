/*
 * Binds the item_investor_verify_agreement layout, a LinearLayout root containing an ImageView and
 * a RegularTextView. inflate produces the tree and calls bind, which resolves ivCheck and then
 * tvContent. bind throws for the first one absent, so a constructed binding always has both views.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemInvestorVerifyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RegularTextView tvContent;

  private ItemInvestorVerifyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull RegularTextView tvContent) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestorVerifyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestorVerifyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by the flag below, not by the inflater; passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_investor_verify_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestorVerifyAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemInvestorVerifyAgreementBinding((LinearLayout) rootView, ivCheck, tvContent);
    }
    // This is reached only by a break. The exception names the missing view's resource: ivCheck is
    // reported if the layout lacks it, even when tvContent is also missing, since ivCheck is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
