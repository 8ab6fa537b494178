package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.RegularTextView;

/**
 * A view binding for the layout file {@code dialog_pdf_send_email.xml}.
 * This class provides a convenient way to reference views in the layout file.
 */
public final class DialogPdfSendEmailBinding implements ViewBinding {
  /**
   * The root view of the layout file {@code dialog_pdf_send_email.xml}.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@link View} {@link R.id#ivClose} in this layout.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The {@link View} {@link R.id#iv_result} in this layout.
   */
  @NonNull
  public final ImageView ivResult;

  /**
   * The {@link View} {@link R.id#llResultView} in this layout.
   */
  @NonNull
  public final LinearLayout llResultView;

  /**
   * The {@link View} {@link R.id#llSendView} in this layout.
   */
  @NonNull
  public final LinearLayout llSendView;

  /**
   * The {@link View} {@link R.id#metEmail} in this layout.
   */
  @NonNull
  public final MarkEditText metEmail;

  /**
   * The {@link View} {@link R.id#rlTitle} in this layout.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The {@link View} {@link R.id#tvDesc} in this layout.
   */
  @NonNull
  public final MediumTextView tvDesc;

  /**
   * The {@link View} {@link R.id#tvResultConfirm} in this layout.
   */
  @NonNull
  public final BoldTextView tvResultConfirm;

  /**
   * The {@link View} {@link R.id#tvResultDesc} in this layout.
   */
  @NonNull
  public final RegularTextView tvResultDesc;

  /**
   * The {@link View} {@link R.id#tvStatus} in this layout.
   */
  @NonNull
  public final BoldTextView tvStatus;

  /**
   * The {@link View} {@link R.id#tvSubmit} in this layout.
   */
  @NonNull
  public final BoldTextView tvSubmit;

  /**
   * The {@link View} {@link R.id#tvTitle} in this layout.
   */
  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Twelve required views plus the root; bind passes them only when every lookup succeeded.
   */
  private DialogPdfSendEmailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivResult, @NonNull LinearLayout llResultView,
      @NonNull LinearLayout llSendView, @NonNull MarkEditText metEmail,
      @NonNull RelativeLayout rlTitle, @NonNull MediumTextView tvDesc,
      @NonNull BoldTextView tvResultConfirm, @NonNull RegularTextView tvResultDesc,
      @NonNull BoldTextView tvStatus, @NonNull BoldTextView tvSubmit,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivResult = ivResult;
    this.llResultView = llResultView;
    this.llSendView = llSendView;
    this.metEmail = metEmail;
    this.rlTitle = rlTitle;
    this.tvDesc = tvDesc;
    this.tvResultConfirm = tvResultConfirm;
    this.tvResultDesc = tvResultDesc;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding from a LayoutInflater.
   *
   * @param inflater The LayoutInflater used to inflate this view binding.
   * @return A new instance of this view binding.
   */
  @NonNull
  public static DialogPdfSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding from the specified parent ViewGroup.
   *
   * @param inflater The LayoutInflater used to inflate this view binding.
   * @param parent The parent ViewGroup into which the view will be inflated.
   * @param attachToParent Whether the inflated view should be attached to the parent.
   * @return A new instance of this view binding.
   */
  @NonNull
  public static DialogPdfSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this call returns the layout root; attaching, if asked, happens
    // below.
    View root = inflater.inflate(R.layout.dialog_pdf_send_email, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to a new instance of this view binding.
   *
   * @param rootView The root view to bind.
   * @return A new instance of this view binding.
   * @throws NullPointerException If a view is missing.
   */
  @NonNull
  public static DialogPdfSendEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup; the first missing view breaks out with its id kept for the
    // error.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.llResultView;
      LinearLayout llResultView = rootView.findViewById(id);
      if (llResultView == null) {
        break missingId;
      }

      id = R.id.llSendView;
      LinearLayout llSendView = rootView.findViewById(id);
      if (llSendView == null) {
        break missingId;
      }

      id = R.id.metEmail;
      MarkEditText metEmail = rootView.findViewById(id);
      if (metEmail == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // tvDesc is the MediumTextView from the frame widget package, unlike the other text views
      // here; a layout using another class throws ClassCastException.
      id = R.id.tvDesc;
      MediumTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvResultConfirm;
      BoldTextView tvResultConfirm = rootView.findViewById(id);
      if (tvResultConfirm == null) {
        break missingId;
      }

      id = R.id.tvResultDesc;
      RegularTextView tvResultDesc = rootView.findViewById(id);
      if (tvResultDesc == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      BoldTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      BoldTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogPdfSendEmailBinding((LinearLayout) rootView, ivClose, ivResult, llResultView,
          llSendView, metEmail, rlTitle, tvDesc, tvResultConfirm, tvResultDesc, tvStatus, tvSubmit,
          tvTitle);
    }
    // Reached only after a failed lookup; the resource name makes the missing view identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
