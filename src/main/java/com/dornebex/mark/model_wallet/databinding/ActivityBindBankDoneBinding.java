/*
 * Holds typed references to the views of the activity_bind_bank_done layout: a button, an included
 * header, an image and a text view under a ConstraintLayout root. Both inflate overloads end in
 * bind, and a caller with an already inflated root can call bind directly. bind finds each view by
 * ID and either returns a complete instance or throws, so a binding never holds a missing view.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.databinding.LayoutCommonHeaderLightBinding;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.CommonBoldButton;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityBindBankDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonBoldButton btnDone;

  @NonNull
  public final LayoutCommonHeaderLightBinding header;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MediumTextView tvSuccess;

  /**
   * Private, so bind is the only way to create an instance, and each argument is a view that bind
   * has already checked for null.
   */
  private ActivityBindBankDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBoldButton btnDone, @NonNull LayoutCommonHeaderLightBinding header,
      @NonNull ImageView ivIcon, @NonNull MediumTextView tvSuccess) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.header = header;
    this.ivIcon = ivIcon;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams are applied to the root. Attaching happens
    // below instead, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bind_bank_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankDoneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.btnDone;
      CommonBoldButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is an included layout, so the view found here is wrapped in its own binding
      // instead of being stored as a plain View.
      LayoutCommonHeaderLightBinding binding_header = LayoutCommonHeaderLightBinding.bind(header);

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      MediumTextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A root of any other type fails
      // here with ClassCastException even when every child view was found.
      return new ActivityBindBankDoneBinding((ConstraintLayout) rootView, btnDone,
          binding_header, ivIcon, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
