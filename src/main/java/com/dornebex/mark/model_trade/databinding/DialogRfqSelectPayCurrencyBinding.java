/*
 * Holds typed references to the nine child views of the dialog_rfq_select_pay_currency layout
 * under a ConstraintLayout root. Both inflate overloads delegate to bind, which looks up each view
 * by id and passes all of them to the private constructor. A missing view aborts with an exception
 * instead of leaving a partly filled object. The fields come in parallel groups: layoutUSDC with
 * ivUSDC and ivUSDCSelected, and layoutUSDT with ivUSDT and ivUSDTSelected. Code that drives the
 * choice can reach each row's container and both of its images from one binding.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogRfqSelectPayCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUSDC;

  @NonNull
  public final ImageView ivUSDCSelected;

  @NonNull
  public final ImageView ivUSDT;

  @NonNull
  public final ImageView ivUSDTSelected;

  @NonNull
  public final ConstraintLayout layoutUSDC;

  @NonNull
  public final ConstraintLayout layoutUSDT;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so only bind builds instances, and only after all nine lookups succeeded. The
   * parameter order matches the call in bind. Several parameters share the ImageView type, so a
   * swap there would still compile but would attach the wrong view.
   */
  private DialogRfqSelectPayCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivClose, @NonNull ImageView ivUSDC,
      @NonNull ImageView ivUSDCSelected, @NonNull ImageView ivUSDT,
      @NonNull ImageView ivUSDTSelected, @NonNull ConstraintLayout layoutUSDC,
      @NonNull ConstraintLayout layoutUSDT, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.ivUSDC = ivUSDC;
    this.ivUSDCSelected = ivUSDCSelected;
    this.ivUSDT = ivUSDT;
    this.ivUSDTSelected = ivUSDTSelected;
    this.layoutUSDC = layoutUSDC;
    this.layoutUSDT = layoutUSDT;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRfqSelectPayCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params
    // until something else adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRfqSelectPayCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the returned View is the layout root
    // itself. A true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_rfq_select_pay_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRfqSelectPayCurrencyBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error can name the missing view.
    int id;
    // The lookups follow declaration order, and the first null breaks out with id naming that
    // view. For example, if divider and ivClose exist but ivUSDC does not, id stays R.id.ivUSDC.
    // The remaining six lookups are skipped, so only the first missing view shows up in the error.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUSDC;
      ImageView ivUSDC = rootView.findViewById(id);
      if (ivUSDC == null) {
        break missingId;
      }

      id = R.id.ivUSDCSelected;
      ImageView ivUSDCSelected = rootView.findViewById(id);
      if (ivUSDCSelected == null) {
        break missingId;
      }

      id = R.id.ivUSDT;
      ImageView ivUSDT = rootView.findViewById(id);
      if (ivUSDT == null) {
        break missingId;
      }

      id = R.id.ivUSDTSelected;
      ImageView ivUSDTSelected = rootView.findViewById(id);
      if (ivUSDTSelected == null) {
        break missingId;
      }

      id = R.id.layoutUSDC;
      ConstraintLayout layoutUSDC = rootView.findViewById(id);
      if (layoutUSDC == null) {
        break missingId;
      }

      id = R.id.layoutUSDT;
      ConstraintLayout layoutUSDT = rootView.findViewById(id);
      if (layoutUSDT == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the root passed to bind to be the layout's ConstraintLayout; a different
      // root type throws ClassCastException.
      return new DialogRfqSelectPayCurrencyBinding((ConstraintLayout) rootView, divider, ivClose,
          ivUSDC, ivUSDCSelected, ivUSDT, ivUSDTSelected, layoutUSDC, layoutUSDT, tvTitle);
    }
    // Converts the id left by the failed lookup into its resource name, so the
    // NullPointerException message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
