/*
 * Binds the layout_wire_deposit_status layout, whose LinearLayout root holds five included
 * sub-layouts and five LinearLayout containers. Each include is found by id and then passed to its
 * own binding class's bind, so the nested binding checks its own children. The outer binding keeps
 * those nested bindings alongside the five containers. inflate creates the tree and delegates to
 * bind, and a missing view at either level throws NullPointerException before an instance is
 * built.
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

public final class LayoutWireDepositStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five include fields hold bindings, not views; the included root is reached through getRoot
   * on each, for example includeKyc.getRoot().
   */
  @NonNull
  public final LayoutWireBindDisableBinding includeDisBind;

  @NonNull
  public final LayoutWireDepositBindFailedBinding includeFailed;

  @NonNull
  public final LayoutWireUnbindKycBinding includeKyc;

  @NonNull
  public final LayoutWireDepositSubmitUnderReviewBinding includeReview;

  @NonNull
  public final LayoutWireDepositUnbindBinding includeUnbind;

  /**
   * Five containers, each found by id anywhere under the root.
   */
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
   * Only bind calls this, after every nested bind has succeeded.
   */
  private LayoutWireDepositStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutWireBindDisableBinding includeDisBind,
      @NonNull LayoutWireDepositBindFailedBinding includeFailed,
      @NonNull LayoutWireUnbindKycBinding includeKyc,
      @NonNull LayoutWireDepositSubmitUnderReviewBinding includeReview,
      @NonNull LayoutWireDepositUnbindBinding includeUnbind, @NonNull LinearLayout llBindDisable,
      @NonNull LinearLayout llFailed, @NonNull LinearLayout llKyc, @NonNull LinearLayout llReview,
      @NonNull LinearLayout llUnbind) {
    this.rootView = rootView;
    this.includeDisBind = includeDisBind;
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
  public static LayoutWireDepositStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWireDepositStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.layout_wire_deposit_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWireDepositStatusBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.includeDisBind;
      // The include's root view is looked up in the outer tree, so the include must carry this id.
      View includeDisBind = rootView.findViewById(id);
      if (includeDisBind == null) {
        break missingId;
      }
      // The nested bind runs at once, so a child missing inside the included layout throws from
      // that class, naming the inner id, before the remaining outer lookups run.
      LayoutWireBindDisableBinding binding_includeDisBind = LayoutWireBindDisableBinding.bind(includeDisBind);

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
      // Example: if btnVerify is absent from the KYC include, the scan stops here with
      // LayoutWireUnbindKycBinding's exception, after includeDisBind and includeFailed have
      // already bound.
      LayoutWireUnbindKycBinding binding_includeKyc = LayoutWireUnbindKycBinding.bind(includeKyc);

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
      LayoutWireDepositUnbindBinding binding_includeUnbind = LayoutWireDepositUnbindBinding.bind(includeUnbind);

      id = R.id.llBindDisable;
      LinearLayout llBindDisable = rootView.findViewById(id);
      if (llBindDisable == null) {
        break missingId;
      }

      id = R.id.llFailed;
      LinearLayout llFailed = rootView.findViewById(id);
      if (llFailed == null) {
        break missingId;
      }

      id = R.id.llKyc;
      LinearLayout llKyc = rootView.findViewById(id);
      if (llKyc == null) {
        break missingId;
      }

      id = R.id.llReview;
      LinearLayout llReview = rootView.findViewById(id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.llUnbind;
      LinearLayout llUnbind = rootView.findViewById(id);
      if (llUnbind == null) {
        break missingId;
      }

      // Reached only when all ten lookups and five nested binds succeed; the root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new LayoutWireDepositStatusBinding((LinearLayout) rootView, binding_includeDisBind,
          binding_includeFailed, binding_includeKyc, binding_includeReview, binding_includeUnbind,
          llBindDisable, llFailed, llKyc, llReview, llUnbind);
    }
    // id holds the outer id that failed; nested failures never reach here, because they throw
    // inside their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
