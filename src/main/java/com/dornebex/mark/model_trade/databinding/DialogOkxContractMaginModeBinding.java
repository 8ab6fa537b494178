/*
 * Binds the dialog_okx_contract_magin_mode layout to seven typed child-view fields plus the root:
 * inflate builds the tree and hands it to bind, and bind either returns a fully populated instance
 * or throws a NullPointerException naming the first absent view. A returned instance therefore
 * never carries a null child field, and its root must be a LinearLayout.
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

public final class DialogOkxContractMaginModeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot to satisfy the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A LinearLayout child separate from the root, found by its own id, unlike the root, which is
   * the view passed to bind.
   */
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
   * Reachable only through bind, which null-checks every argument first.
   */
  private DialogOkxContractMaginModeBinding(@NonNull LinearLayout rootView,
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
  public static DialogOkxContractMaginModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkxContractMaginModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when requested, so the inflater returns the inflated root; the
    // parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_okx_contract_magin_mode, parent, false);
    // attachToParent set to true with a null parent fails in addView, so callers that request
    // attaching must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkxContractMaginModeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Searches run in constructor order and id tracks the current search; for example, if
      // tvCross is absent after ivClose, llMarginDescContent and tvConfirm were found, id is left
      // at R.id.tvCross.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llMarginDescContent;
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

      // The cast requires the root passed to bind to be a LinearLayout.
      return new DialogOkxContractMaginModeBinding((LinearLayout) rootView, ivClose,
          llMarginDescContent, tvConfirm, tvCross, tvIsolated, tvMarginDescTitle, tvTitle);
    }
    // Resolves the id to its resource name for the message; getResourceName itself throws if the
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
