/*
 * Gives typed, non-null access to seven child views of the dialog_bn_contract_magin_mode layout
 * and to its LinearLayout root; one of the seven is a nested LinearLayout. Either inflate overload
 * produces the tree and passes it to bind. bind checks the ids one by one and builds an instance
 * only when all seven are found; the first absent id is reported by resource name.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogBnContractMaginModeBinding implements ViewBinding {
  /**
   * Distinct from llMarginDescContent: this is the view passed to bind, while that one is found by
   * its id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMarginDescContent;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvCross;

  @NonNull
  public final MediumTextView tvIsolated;

  @NonNull
  public final RegularTextView tvMarginDescTitle;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, and reached only from bind once every argument has passed its null check.
   */
  private DialogBnContractMaginModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llMarginDescContent,
      @NonNull BoldTextView tvConfirm, @NonNull MediumTextView tvCross,
      @NonNull MediumTextView tvIsolated, @NonNull RegularTextView tvMarginDescTitle,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llMarginDescContent = llMarginDescContent;
    this.tvConfirm = tvConfirm;
    this.tvCross = tvCross;
    this.tvIsolated = tvIsolated;
    this.tvMarginDescTitle = tvMarginDescTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBnContractMaginModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBnContractMaginModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, and the parent only shapes the layout params. The
    // addView below throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_bn_contract_magin_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBnContractMaginModeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llMarginDescContent;
      // Casts to LinearLayout on assignment, so a view with this id but of another class throws
      // ClassCastException rather than breaking out.
      LinearLayout llMarginDescContent = rootView.findViewById(id);
      if (llMarginDescContent == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCross;
      MediumTextView tvCross = rootView.findViewById(id);
      if (tvCross == null) {
        break missingId;
      }

      id = R.id.tvIsolated;
      MediumTextView tvIsolated = rootView.findViewById(id);
      if (tvIsolated == null) {
        break missingId;
      }

      id = R.id.tvMarginDescTitle;
      RegularTextView tvMarginDescTitle = rootView.findViewById(id);
      if (tvMarginDescTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a tree whose root is not a
      // LinearLayout.
      return new DialogBnContractMaginModeBinding((LinearLayout) rootView, ivClose,
          llMarginDescContent, tvConfirm, tvCross, tvIsolated, tvMarginDescTitle, tvTitle);
    }
    // Example: if tvCross and tvIsolated exist but tvMarginDescTitle does not, id holds
    // R.id.tvMarginDescTitle, tvTitle is never looked up, and the message ends with
    // package:id/tvMarginDescTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
