/*
 * Wraps the layout item_bank_failed: a LinearLayout root with two MediumTextView children, btnBind
 * and tvDesc. bind finds them by id, and inflate calls bind after optionally attaching the root to
 * a parent.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemBankFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnBind;

  @NonNull
  public final MediumTextView tvDesc;

  /**
   * Only bind calls this, after both lookups return non-null.
   */
  private ItemBankFailedBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView btnBind,
      @NonNull MediumTextView tvDesc) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it. It is
   * also given to the inflater for the root's LayoutParams.
   */
  @NonNull
  public static ItemBankFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A tree missing btnBind is reported as btnBind without tvDesc being checked. A tree missing
    // only tvDesc is reported as tvDesc.
    missingId: {
      id = R.id.btnBind;
      MediumTextView btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MediumTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after
      // both views were found.
      return new ItemBankFailedBinding((LinearLayout) rootView, btnBind, tvDesc);
    }
    // id holds the failing id, which becomes a resource name in the exception message, so no
    // partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
