/*
 * Gives typed access to the views of the dialog_verify_tip layout: a LinearLayout root, one
 * BoldTextView, and five groups named bank, deposit, exchange, wallet and web3. Each group is a
 * RelativeLayout, a RegularCheckBox and a MediumTextView. inflate builds the view tree and
 * delegates to bind. bind resolves all sixteen child ids against the root in a fixed order. It
 * builds the binding only when every id is found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularCheckBox;

public final class DialogVerifyTipBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the passed view, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each group's checkbox, name text and layout are independent fields; nothing here ties a
   * checkbox to its layout, so any such link is made by the caller or the layout.
   */
  @NonNull
  public final RegularCheckBox bankCheckCB;

  @NonNull
  public final MediumTextView bankNameTV;

  @NonNull
  public final RelativeLayout bankRL;

  @NonNull
  public final RegularCheckBox depositCheckCB;

  @NonNull
  public final MediumTextView depositNameTV;

  @NonNull
  public final RelativeLayout depositRL;

  @NonNull
  public final RegularCheckBox exchangeCheckCB;

  @NonNull
  public final MediumTextView exchangeNameTV;

  @NonNull
  public final RelativeLayout exchangeRL;

  @NonNull
  public final BoldTextView tvButton;

  @NonNull
  public final RegularCheckBox walletCheckCB;

  @NonNull
  public final MediumTextView walletNameTV;

  @NonNull
  public final RelativeLayout walletRL;

  @NonNull
  public final RegularCheckBox web3CheckCB;

  @NonNull
  public final MediumTextView web3NameTV;

  @NonNull
  public final RelativeLayout web3RL;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogVerifyTipBinding(@NonNull LinearLayout rootView,
      @NonNull RegularCheckBox bankCheckCB, @NonNull MediumTextView bankNameTV,
      @NonNull RelativeLayout bankRL, @NonNull RegularCheckBox depositCheckCB,
      @NonNull MediumTextView depositNameTV, @NonNull RelativeLayout depositRL,
      @NonNull RegularCheckBox exchangeCheckCB, @NonNull MediumTextView exchangeNameTV,
      @NonNull RelativeLayout exchangeRL, @NonNull BoldTextView tvButton,
      @NonNull RegularCheckBox walletCheckCB, @NonNull MediumTextView walletNameTV,
      @NonNull RelativeLayout walletRL, @NonNull RegularCheckBox web3CheckCB,
      @NonNull MediumTextView web3NameTV, @NonNull RelativeLayout web3RL) {
    this.rootView = rootView;
    this.bankCheckCB = bankCheckCB;
    this.bankNameTV = bankNameTV;
    this.bankRL = bankRL;
    this.depositCheckCB = depositCheckCB;
    this.depositNameTV = depositNameTV;
    this.depositRL = depositRL;
    this.exchangeCheckCB = exchangeCheckCB;
    this.exchangeNameTV = exchangeNameTV;
    this.exchangeRL = exchangeRL;
    this.tvButton = tvButton;
    this.walletCheckCB = walletCheckCB;
    this.walletNameTV = walletNameTV;
    this.walletRL = walletRL;
    this.web3CheckCB = web3CheckCB;
    this.web3NameTV = web3NameTV;
    this.web3RL = web3RL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_verify_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Ids are checked bank, deposit, exchange, tvButton, wallet, web3; with both bankRL and
      // web3RL absent, the error names bankRL.
      id = R.id.bankCheckCB;
      RegularCheckBox bankCheckCB = rootView.findViewById(id);
      if (bankCheckCB == null) {
        break missingId;
      }

      id = R.id.bankNameTV;
      MediumTextView bankNameTV = rootView.findViewById(id);
      if (bankNameTV == null) {
        break missingId;
      }

      id = R.id.bankRL;
      RelativeLayout bankRL = rootView.findViewById(id);
      if (bankRL == null) {
        break missingId;
      }

      id = R.id.depositCheckCB;
      RegularCheckBox depositCheckCB = rootView.findViewById(id);
      if (depositCheckCB == null) {
        break missingId;
      }

      id = R.id.depositNameTV;
      MediumTextView depositNameTV = rootView.findViewById(id);
      if (depositNameTV == null) {
        break missingId;
      }

      id = R.id.depositRL;
      RelativeLayout depositRL = rootView.findViewById(id);
      if (depositRL == null) {
        break missingId;
      }

      id = R.id.exchangeCheckCB;
      RegularCheckBox exchangeCheckCB = rootView.findViewById(id);
      if (exchangeCheckCB == null) {
        break missingId;
      }

      id = R.id.exchangeNameTV;
      MediumTextView exchangeNameTV = rootView.findViewById(id);
      if (exchangeNameTV == null) {
        break missingId;
      }

      id = R.id.exchangeRL;
      RelativeLayout exchangeRL = rootView.findViewById(id);
      if (exchangeRL == null) {
        break missingId;
      }

      id = R.id.tvButton;
      BoldTextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.walletCheckCB;
      RegularCheckBox walletCheckCB = rootView.findViewById(id);
      if (walletCheckCB == null) {
        break missingId;
      }

      id = R.id.walletNameTV;
      MediumTextView walletNameTV = rootView.findViewById(id);
      if (walletNameTV == null) {
        break missingId;
      }

      id = R.id.walletRL;
      RelativeLayout walletRL = rootView.findViewById(id);
      if (walletRL == null) {
        break missingId;
      }

      id = R.id.web3CheckCB;
      RegularCheckBox web3CheckCB = rootView.findViewById(id);
      if (web3CheckCB == null) {
        break missingId;
      }

      id = R.id.web3NameTV;
      MediumTextView web3NameTV = rootView.findViewById(id);
      if (web3NameTV == null) {
        break missingId;
      }

      id = R.id.web3RL;
      RelativeLayout web3RL = rootView.findViewById(id);
      if (web3RL == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast needs a LinearLayout root.
      return new DialogVerifyTipBinding((LinearLayout) rootView, bankCheckCB, bankNameTV, bankRL,
          depositCheckCB, depositNameTV, depositRL, exchangeCheckCB, exchangeNameTV, exchangeRL,
          tvButton, walletCheckCB, walletNameTV, walletRL, web3CheckCB, web3NameTV, web3RL);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
