/*
 * Binds the withdrawal status layout, a LinearLayout holding five included sub-layouts and five
 * LinearLayout containers. bind finds each include by ID and at once wraps it in that sub-layout's
 * own binding class. It then finds the five containers and builds the object only when all ten
 * lookups succeed. Callers reach views inside an include through the nested binding fields, not
 * through this class.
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

public final class LayoutWireWithdrawStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding object rather than a View, so the views inside the include
   * are reached as includeDisable's own fields.
   */
  @NonNull
  public final LayoutWireBindDisableBinding includeDisable;

  @NonNull
  public final LayoutWireDepositBindFailedBinding includeFailed;

  @NonNull
  public final LayoutWireWithdrawUnbindKycBinding includeKyc;

  @NonNull
  public final LayoutWireDepositSubmitUnderReviewBinding includeReview;

  @NonNull
  public final LayoutWireWithdrawUnbindBinding includeUnbind;

  @NonNull
  public final LinearLayout llBindDisable;

  @NonNull
  public final LinearLayout llFailed;

  @NonNull
  public final LinearLayout llKyc;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llUnbind;

  /**
   * The constructor is private so that only bind, after all ten lookups have succeeded, can create
   * an instance.
   */
  private LayoutWireWithdrawStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutWireBindDisableBinding includeDisable,
      @NonNull LayoutWireDepositBindFailedBinding includeFailed,
      @NonNull LayoutWireWithdrawUnbindKycBinding includeKyc,
      @NonNull LayoutWireDepositSubmitUnderReviewBinding includeReview,
      @NonNull LayoutWireWithdrawUnbindBinding includeUnbind, @NonNull LinearLayout llBindDisable,
      @NonNull LinearLayout llFailed, @NonNull LinearLayout llKyc, @NonNull LinearLayout llReview,
      @NonNull LinearLayout llUnbind) {
    this.rootView = rootView;
    this.includeDisable = includeDisable;
    this.includeFailed = includeFailed;
    this.includeKyc = includeKyc;
    this.includeReview = includeReview;
    this.includeUnbind = includeUnbind;
    this.llBindDisable = llBindDisable;
    this.llFailed = llFailed;
    this.llKyc = llKyc;
    this.llReview = llReview;
    this.llUnbind = llUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWireWithdrawStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWireWithdrawStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, and attaching is done by hand so that bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_wire_withdraw_status, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWireWithdrawStatusBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.includeDisable;
      View includeDisable = rootView.findViewById(id);
      if (includeDisable == null) {
        break missingId;
      }
      LayoutWireBindDisableBinding binding_includeDisable = LayoutWireBindDisableBinding.bind(includeDisable);

      id = R.id.includeFailed;
      View includeFailed = rootView.findViewById(id);
      if (includeFailed == null) {
        break missingId;
      }
      LayoutWireDepositBindFailedBinding binding_includeFailed = LayoutWireDepositBindFailedBinding.bind(includeFailed);

      id = R.id.includeKyc;
      View includeKyc = rootView.findViewById(id);
      if (includeKyc == null) {
        break missingId;
      }
      // LayoutWireWithdrawUnbindKycBinding.bind casts this view to LinearLayout and needs a
      // btnVerify inside it. A failure in that call surfaces from the nested bind, with its own
      // message, before llBindDisable and the later IDs are checked.
      LayoutWireWithdrawUnbindKycBinding binding_includeKyc = LayoutWireWithdrawUnbindKycBinding.bind(includeKyc);

      id = R.id.includeReview;
      View includeReview = rootView.findViewById(id);
      if (includeReview == null) {
        break missingId;
      }
      LayoutWireDepositSubmitUnderReviewBinding binding_includeReview = LayoutWireDepositSubmitUnderReviewBinding.bind(includeReview);

      id = R.id.includeUnbind;
      View includeUnbind = rootView.findViewById(id);
      if (includeUnbind == null) {
        break missingId;
      }
      // The nested bind needs btnBind and tvIntroduce inside this view. The view's root must also
      // be a LinearLayout, or the nested cast throws.
      LayoutWireWithdrawUnbindBinding binding_includeUnbind = LayoutWireWithdrawUnbindBinding.bind(includeUnbind);

      // The containers are checked only after all five includes are bound. So a missing include is
      // reported before any missing container, whatever their order in the layout.
      id = R.id.llBindDisable;
      LinearLayout llBindDisable = (LinearLayout) rootView.findViewById(id);
      if (llBindDisable == null) {
        break missingId;
      }

      id = R.id.llFailed;
      LinearLayout llFailed = (LinearLayout) rootView.findViewById(id);
      if (llFailed == null) {
        break missingId;
      }

      id = R.id.llKyc;
      LinearLayout llKyc = (LinearLayout) rootView.findViewById(id);
      if (llKyc == null) {
        break missingId;
      }

      id = R.id.llReview;
      LinearLayout llReview = (LinearLayout) rootView.findViewById(id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.llUnbind;
      LinearLayout llUnbind = (LinearLayout) rootView.findViewById(id);
      if (llUnbind == null) {
        break missingId;
      }

      // The root cast happens last, so a non-LinearLayout root fails only after every child and
      // include is found.
      return new LayoutWireWithdrawStatusBinding((LinearLayout) rootView, binding_includeDisable,
          binding_includeFailed, binding_includeKyc, binding_includeReview, binding_includeUnbind,
          llBindDisable, llFailed, llKyc, llReview, llUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
