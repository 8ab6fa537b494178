package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

/**
 * A view binding for the layout file {@code dialog_fund_upgrade_agreement.xml}.
 * This class provides a convenient way to reference views in the layout file.
 */
public final class DialogFundUpgradeAgreementBinding implements ViewBinding {
  /**
   * The root view of the layout file {@code dialog_fund_upgrade_agreement.xml}.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The {@link View} {@link R.id#ivClose} in this layout.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The {@link View} {@link R.id#rlTitle} in this layout.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The {@link View} {@link R.id#scrollView} in this layout.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The {@link View} {@link R.id#tvConfirm} in this layout.
   */
  @NonNull
  public final MediumTextView tvConfirm;

  /**
   * The {@link View} {@link R.id#tvNotice} in this layout.
   */
  @NonNull
  public final MediumTextView tvNotice;

  /**
   * The {@link View} {@link R.id#webView} in this layout.
   */
  @NonNull
  public final MediumTextView webView;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private DialogFundUpgradeAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlTitle, @NonNull ScrollView scrollView,
      @NonNull MediumTextView tvConfirm, @NonNull MediumTextView tvNotice,
      @NonNull MediumTextView webView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvNotice = tvNotice;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding from a LayoutInflater.
   *
   * @param inflater The LayoutInflater used to inflate this view binding.
   * @return A new instance of this view binding.
   */
  @NonNull
  public static DialogFundUpgradeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogFundUpgradeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; passing the parent still lets its
    // layout params be generated.
    View root = inflater.inflate(R.layout.dialog_fund_upgrade_agreement, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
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
  public static DialogFundUpgradeAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, leaving id set to that view's
    // id for the message.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MediumTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      MediumTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // The field named webView is looked up as a MediumTextView; a layout change to another type
      // makes findViewById throw ClassCastException.
      id = R.id.webView;
      MediumTextView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogFundUpgradeAgreementBinding((RelativeLayout) rootView, ivClose, rlTitle,
          scrollView, tvConfirm, tvNotice, webView);
    }
    // Only reached when a lookup fails; the id then names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
