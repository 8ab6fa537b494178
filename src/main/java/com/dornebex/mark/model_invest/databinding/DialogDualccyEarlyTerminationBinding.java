/*
 * Gives typed access to the views of the dialog_dualccy_early_termination layout. A caller goes
 * through one of the inflate overloads, which inflate the layout and pass its root to bind. bind
 * looks up all seventeen required children by id in a fixed order and builds the binding only when
 * every lookup succeeds. The first lookup that returns null stops the search and raises a
 * NullPointerException naming that id, so a binding never exists with a null field.
 */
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.CommonBoldButton;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogDualccyEarlyTerminationBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; kept private so callers reach the
   * children only through the typed fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView amountTips;

  @NonNull
  public final View amoutLine;

  @NonNull
  public final CommonBoldButton btnConfirm;

  @NonNull
  public final MarkEditText etPayAmount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final RelativeLayout rlInvestAmount;

  @NonNull
  public final SwitchMaterial switchPrincipal;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final RegularTextView tvMaxAmount;

  @NonNull
  public final MediumTextView tvOrderTermination;

  @NonNull
  public final MediumTextView tvPayCurrency;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final MediumTextView tvYield;

  @NonNull
  public final RegularTextView yieldTips;

  /**
   * Only bind calls this constructor, after every view has been found non-null, so each field is
   * set once and is never null for the life of the binding.
   */
  private DialogDualccyEarlyTerminationBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView amountTips, @NonNull View amoutLine,
      @NonNull CommonBoldButton btnConfirm, @NonNull MarkEditText etPayAmount,
      @NonNull ImageView ivClose, @NonNull ImageView ivTips, @NonNull MarkKeyboard keyboard,
      @NonNull LinearLayout llOrder, @NonNull RelativeLayout rlInvestAmount,
      @NonNull SwitchMaterial switchPrincipal, @NonNull MediumTextView tvAmount,
      @NonNull RegularTextView tvMaxAmount, @NonNull MediumTextView tvOrderTermination,
      @NonNull MediumTextView tvPayCurrency, @NonNull BoldTextView tvTitle,
      @NonNull MediumTextView tvYield, @NonNull RegularTextView yieldTips) {
    this.rootView = rootView;
    this.amountTips = amountTips;
    this.amoutLine = amoutLine;
    this.btnConfirm = btnConfirm;
    this.etPayAmount = etPayAmount;
    this.ivClose = ivClose;
    this.ivTips = ivTips;
    this.keyboard = keyboard;
    this.llOrder = llOrder;
    this.rlInvestAmount = rlInvestAmount;
    this.switchPrincipal = switchPrincipal;
    this.tvAmount = tvAmount;
    this.tvMaxAmount = tvMaxAmount;
    this.tvOrderTermination = tvOrderTermination;
    this.tvPayCurrency = tvPayCurrency;
    this.tvTitle = tvTitle;
    this.tvYield = tvYield;
    this.yieldTips = yieldTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from, and the returned view stays detached until the caller adds it to a container.
   */
  @NonNull
  public static DialogDualccyEarlyTerminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDualccyEarlyTerminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the layout's own root, not parent. Parent
    // still supplies layout params for that root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_dualccy_early_termination, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDualccyEarlyTerminationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id is assigned
    // before every lookup, so after a break it still holds the id that was not found.
    missingId: {
      // findViewById searches rootView and its descendants. The lookups run in this order, so if
      // several views are absent only the first one here is reported.
      id = R.id.amount_tips;
      RegularTextView amountTips = rootView.findViewById(id);
      if (amountTips == null) {
        break missingId;
      }

      id = R.id.amout_line;
      View amoutLine = rootView.findViewById(id);
      if (amoutLine == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      CommonBoldButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etPayAmount;
      MarkEditText etPayAmount = rootView.findViewById(id);
      if (etPayAmount == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.rl_invest_amount;
      RelativeLayout rlInvestAmount = rootView.findViewById(id);
      if (rlInvestAmount == null) {
        break missingId;
      }

      id = R.id.switch_principal;
      SwitchMaterial switchPrincipal = rootView.findViewById(id);
      if (switchPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      RegularTextView tvMaxAmount = rootView.findViewById(id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_termination;
      MediumTextView tvOrderTermination = rootView.findViewById(id);
      if (tvOrderTermination == null) {
        break missingId;
      }

      id = R.id.tvPayCurrency;
      MediumTextView tvPayCurrency = rootView.findViewById(id);
      if (tvPayCurrency == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yield;
      MediumTextView tvYield = rootView.findViewById(id);
      if (tvYield == null) {
        break missingId;
      }

      id = R.id.yield_tips;
      RegularTextView yieldTips = rootView.findViewById(id);
      if (yieldTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogDualccyEarlyTerminationBinding((LinearLayout) rootView, amountTips,
          amoutLine, btnConfirm, etPayAmount, ivClose, ivTips, keyboard, llOrder, rlInvestAmount,
          switchPrincipal, tvAmount, tvMaxAmount, tvOrderTermination, tvPayCurrency, tvTitle,
          tvYield, yieldTips);
    }
    // getResourceName yields the full package:type/entry name. For example, if the first lookup
    // failed, id is still R.id.amount_tips and the message ends in id/amount_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
