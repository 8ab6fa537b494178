/*
 * Gives typed access to the views of the dialog_verify_type layout: a LinearLayout root, two
 * ConstraintLayout groups (type1 and type2) with their texts, extra RegularTextViews, a
 * BoldTextView button, and an included header. The header is held as a nested
 * LayoutBottomDialogHeaderBinding. inflate builds the tree and calls bind. bind resolves each id
 * in a fixed order and builds the header binding as soon as the include's view is found. It throws
 * a NullPointerException naming the first id that is absent.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.databinding.LayoutBottomDialogHeaderBinding;

public final class DialogVerifyTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view, so the root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView assetsSub2TV;

  @NonNull
  public final RegularTextView assetsSubTV;

  /**
   * Holds the nested binding rather than the include's View, so the header's children are reached
   * through this field.
   */
  @NonNull
  public final LayoutBottomDialogHeaderBinding includeTitle;

  @NonNull
  public final BoldTextView tvButton;

  @NonNull
  public final BoldTextView type1AmoutTV;

  @NonNull
  public final ConstraintLayout type1CL;

  @NonNull
  public final MediumTextView type1TV;

  @NonNull
  public final MediumTextView type1TitleTV;

  @NonNull
  public final BoldTextView type2AmountTV;

  @NonNull
  public final ConstraintLayout type2CL;

  @NonNull
  public final MediumTextView type2TV;

  @NonNull
  public final MediumTextView type2TitleTV;

  @NonNull
  public final RegularTextView type2need2TV;

  @NonNull
  public final RegularTextView type2needTV;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private DialogVerifyTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView assetsSub2TV, @NonNull RegularTextView assetsSubTV,
      @NonNull LayoutBottomDialogHeaderBinding includeTitle, @NonNull BoldTextView tvButton,
      @NonNull BoldTextView type1AmoutTV, @NonNull ConstraintLayout type1CL,
      @NonNull MediumTextView type1TV, @NonNull MediumTextView type1TitleTV,
      @NonNull BoldTextView type2AmountTV, @NonNull ConstraintLayout type2CL,
      @NonNull MediumTextView type2TV, @NonNull MediumTextView type2TitleTV,
      @NonNull RegularTextView type2need2TV, @NonNull RegularTextView type2needTV) {
    this.rootView = rootView;
    this.assetsSub2TV = assetsSub2TV;
    this.assetsSubTV = assetsSubTV;
    this.includeTitle = includeTitle;
    this.tvButton = tvButton;
    this.type1AmoutTV = type1AmoutTV;
    this.type1CL = type1CL;
    this.type1TV = type1TV;
    this.type1TitleTV = type1TitleTV;
    this.type2AmountTV = type2AmountTV;
    this.type2CL = type2CL;
    this.type2TV = type2TV;
    this.type2TitleTV = type2TitleTV;
    this.type2need2TV = type2need2TV;
    this.type2needTV = type2needTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_verify_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Order decides the error: with both assetsSubTV and type2needTV missing, the message names
      // assetsSubTV.
      id = R.id.assetsSub2TV;
      RegularTextView assetsSub2TV = rootView.findViewById(id);
      if (assetsSub2TV == null) {
        break missingId;
      }

      id = R.id.assetsSubTV;
      RegularTextView assetsSubTV = rootView.findViewById(id);
      if (assetsSubTV == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      // Found as a plain View, since only its id is known at this level; its children are bound on
      // the next line.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from this call propagates before a
      // missing tvButton or type view would be reported.
      LayoutBottomDialogHeaderBinding binding_includeTitle = LayoutBottomDialogHeaderBinding.bind(includeTitle);

      id = R.id.tvButton;
      BoldTextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.type1AmoutTV;
      BoldTextView type1AmoutTV = rootView.findViewById(id);
      if (type1AmoutTV == null) {
        break missingId;
      }

      id = R.id.type1CL;
      ConstraintLayout type1CL = rootView.findViewById(id);
      if (type1CL == null) {
        break missingId;
      }

      id = R.id.type1TV;
      MediumTextView type1TV = rootView.findViewById(id);
      if (type1TV == null) {
        break missingId;
      }

      id = R.id.type1TitleTV;
      MediumTextView type1TitleTV = rootView.findViewById(id);
      if (type1TitleTV == null) {
        break missingId;
      }

      id = R.id.type2AmountTV;
      BoldTextView type2AmountTV = rootView.findViewById(id);
      if (type2AmountTV == null) {
        break missingId;
      }

      id = R.id.type2CL;
      ConstraintLayout type2CL = rootView.findViewById(id);
      if (type2CL == null) {
        break missingId;
      }

      id = R.id.type2TV;
      MediumTextView type2TV = rootView.findViewById(id);
      if (type2TV == null) {
        break missingId;
      }

      id = R.id.type2TitleTV;
      MediumTextView type2TitleTV = rootView.findViewById(id);
      if (type2TitleTV == null) {
        break missingId;
      }

      id = R.id.type2need2TV;
      RegularTextView type2need2TV = rootView.findViewById(id);
      if (type2need2TV == null) {
        break missingId;
      }

      id = R.id.type2needTV;
      RegularTextView type2needTV = rootView.findViewById(id);
      if (type2needTV == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the header is passed as its binding, not its view.
      return new DialogVerifyTypeBinding((LinearLayout) rootView, assetsSub2TV, assetsSubTV,
          binding_includeTitle, tvButton, type1AmoutTV, type1CL, type1TV, type1TitleTV,
          type2AmountTV, type2CL, type2TV, type2TitleTV, type2need2TV, type2needTV);
    }
    // Converts the numeric id of the first failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
