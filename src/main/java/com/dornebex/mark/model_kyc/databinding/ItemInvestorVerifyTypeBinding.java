/*
 * Exposes the views of the item_investor_verify_type layout, a ConstraintLayout root holding an
 * ImageView, four RegularTextViews, a MediumTextView and three BoldTextViews. inflate builds the
 * tree and passes it to bind, which checks nine children by ID in declaration order. bind
 * constructs the binding only when all of them resolve. clItem is not looked up: bind takes it
 * from the root view itself.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemInvestorVerifyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns clItem from the root rather than from
   * a child lookup. It is public, while rootView is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final RegularTextView tvDesc2;

  @NonNull
  public final RegularTextView tvLongText;

  @NonNull
  public final RegularTextView tvLongText2;

  @NonNull
  public final MediumTextView tvRecommend;

  @NonNull
  public final BoldTextView tvType;

  @NonNull
  public final BoldTextView tvTypeLimit;

  @NonNull
  public final BoldTextView tvTypeTitle;

  private ItemInvestorVerifyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivSelect,
      @NonNull RegularTextView tvDesc, @NonNull RegularTextView tvDesc2,
      @NonNull RegularTextView tvLongText, @NonNull RegularTextView tvLongText2,
      @NonNull MediumTextView tvRecommend, @NonNull BoldTextView tvType,
      @NonNull BoldTextView tvTypeLimit, @NonNull BoldTextView tvTypeTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivSelect = ivSelect;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvLongText = tvLongText;
    this.tvLongText2 = tvLongText2;
    this.tvRecommend = tvRecommend;
    this.tvType = tvType;
    this.tvTypeLimit = tvTypeLimit;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestorVerifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestorVerifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachToParent is honored only by the addView below;
    // with true, parent must not be null.
    View root = inflater.inflate(R.layout.item_investor_verify_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestorVerifyTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clItem comes from casting the root, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // From here on, id is set before each null test. A break therefore reports the first missing
      // view in the order ivSelect, tvDesc, tvDesc2, tvLongText, tvLongText2, tvRecommend, tvType,
      // tvTypeLimit, tvTypeTitle.
      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      RegularTextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvLongText;
      RegularTextView tvLongText = rootView.findViewById(id);
      if (tvLongText == null) {
        break missingId;
      }

      id = R.id.tvLongText2;
      RegularTextView tvLongText2 = rootView.findViewById(id);
      if (tvLongText2 == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      MediumTextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvType;
      BoldTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeLimit;
      BoldTextView tvTypeLimit = rootView.findViewById(id);
      if (tvTypeLimit == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      BoldTextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // rootView and clItem receive the same ConstraintLayout instance.
      return new ItemInvestorVerifyTypeBinding((ConstraintLayout) rootView, clItem, ivSelect,
          tvDesc, tvDesc2, tvLongText, tvLongText2, tvRecommend, tvType, tvTypeLimit, tvTypeTitle);
    }
    // For example, a layout that has ivSelect and tvDesc but lacks tvDesc2 ends here with id equal
    // to R.id.tvDesc2, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
