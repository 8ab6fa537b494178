/*
 * Binds the dialog_investor_exchange_verify layout, rooted in a LinearLayout, to eight named
 * descendants, among them a NestedScrollView, a RecyclerView and a RelativeLayout, along with text
 * and image views. The inflate overloads create the tree and delegate to bind, and bind can also
 * wrap a tree inflated elsewhere. bind resolves every child by id before building anything, so a
 * caller either gets a binding with all eight references non-null or catches an exception naming
 * the first id that was missing. The references are final and are never reassigned after
 * construction.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogInvestorExchangeVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a NestedScrollView, so the element with id contentSV must be that class or a
   * subclass; otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView contentSV;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as a RecyclerView, so the element with id rlvFile must be that class or a subclass
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final RecyclerView rlvFile;

  @NonNull
  public final RegularTextView tvCertificateDesc;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogInvestorExchangeVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView contentSV, @NonNull ImageView ivClose,
      @NonNull LinearLayout llUpload, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rlvFile, @NonNull RegularTextView tvCertificateDesc,
      @NonNull BoldTextView tvConfirm, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.contentSV = contentSV;
    this.ivClose = ivClose;
    this.llUpload = llUpload;
    this.rlTitle = rlTitle;
    this.rlvFile = rlvFile;
    this.tvCertificateDesc = tvCertificateDesc;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvestorExchangeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root that has
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvestorExchangeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take layout params from parent while
    // inflate still returns the root itself, which bind requires. addView below attaches it only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_investor_exchange_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvestorExchangeVerifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.contentSV;
      // Each findViewById result is cast to the local's declared type, so a view of the wrong
      // class fails here with ClassCastException rather than reaching the null check.
      NestedScrollView contentSV = rootView.findViewById(id);
      if (contentSV == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llUpload;
      LinearLayout llUpload = rootView.findViewById(id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlvFile;
      RecyclerView rlvFile = rootView.findViewById(id);
      if (rlvFile == null) {
        break missingId;
      }

      id = R.id.tvCertificateDesc;
      RegularTextView tvCertificateDesc = rootView.findViewById(id);
      if (tvCertificateDesc == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views. The root must be a
      // LinearLayout for this cast to succeed.
      return new DialogInvestorExchangeVerifyBinding((LinearLayout) rootView, contentSV, ivClose,
          llUpload, rlTitle, rlvFile, tvCertificateDesc, tvConfirm, tvTitle);
    }
    // Because each lookup exits the block at its first null, the message reports only that id. For
    // example, a missing llUpload is reported even when rlTitle and later ids are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
