/*
 * Gives typed access to the fifteen child views of the dialog_select_spot_account layout under a
 * LinearLayout root. Inflation through inflate always ends in bind. bind resolves every id in
 * declaration order and either builds a complete instance through the private constructor or
 * throws, so a returned binding never has a null field. Four RelativeLayout rows (rlBitAccount,
 * rlBnAccount, rlBnLimitAccount, rlOkxAccount) each have an ...Account and a ...Value text view
 * sharing their name prefix. These sit alongside the rlTitle row, tvTitle and ivClose.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogSelectSpotAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlBitAccount;

  @NonNull
  public final RelativeLayout rlBnAccount;

  @NonNull
  public final RelativeLayout rlBnLimitAccount;

  @NonNull
  public final RelativeLayout rlOkxAccount;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MediumTextView tvBitAccount;

  @NonNull
  public final MediumTextView tvBitValue;

  @NonNull
  public final MediumTextView tvBnAccount;

  @NonNull
  public final MediumTextView tvBnLimitAccount;

  @NonNull
  public final MediumTextView tvBnLimitValue;

  @NonNull
  public final MediumTextView tvBnValue;

  @NonNull
  public final MediumTextView tvOkxAccount;

  @NonNull
  public final MediumTextView tvOkxValue;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so bind is the only caller. The arguments follow the same order as the lookups in
   * bind. There are five RelativeLayout and eight MediumTextView parameters, so swapping two of
   * the same type compiles silently but binds the wrong view. Any edit has to keep this list and
   * the call in bind aligned.
   */
  private DialogSelectSpotAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlBitAccount, @NonNull RelativeLayout rlBnAccount,
      @NonNull RelativeLayout rlBnLimitAccount, @NonNull RelativeLayout rlOkxAccount,
      @NonNull RelativeLayout rlTitle, @NonNull MediumTextView tvBitAccount,
      @NonNull MediumTextView tvBitValue, @NonNull MediumTextView tvBnAccount,
      @NonNull MediumTextView tvBnLimitAccount, @NonNull MediumTextView tvBnLimitValue,
      @NonNull MediumTextView tvBnValue, @NonNull MediumTextView tvOkxAccount,
      @NonNull MediumTextView tvOkxValue, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlBitAccount = rlBitAccount;
    this.rlBnAccount = rlBnAccount;
    this.rlBnLimitAccount = rlBnLimitAccount;
    this.rlOkxAccount = rlOkxAccount;
    this.rlTitle = rlTitle;
    this.tvBitAccount = tvBitAccount;
    this.tvBitValue = tvBitValue;
    this.tvBnAccount = tvBnAccount;
    this.tvBnLimitAccount = tvBnLimitAccount;
    this.tvBnLimitValue = tvBnLimitValue;
    this.tvBnValue = tvBnValue;
    this.tvOkxAccount = tvOkxAccount;
    this.tvOkxValue = tvOkxValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSpotAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing the root in
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSpotAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the LinearLayout root itself. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_select_spot_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSpotAccountBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error can name the missing view.
    int id;
    // Each of the fifteen lookups assigns id before calling findViewById, so a break always leaves
    // id pointing at the view that was not found. For example, if the first three lookups succeed
    // but rlBnLimitAccount is missing, id equals R.id.rlBnLimitAccount and the later twelve are
    // never tried. findViewById searches rootView and its descendants.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlBitAccount;
      RelativeLayout rlBitAccount = rootView.findViewById(id);
      if (rlBitAccount == null) {
        break missingId;
      }

      id = R.id.rlBnAccount;
      RelativeLayout rlBnAccount = rootView.findViewById(id);
      if (rlBnAccount == null) {
        break missingId;
      }

      id = R.id.rlBnLimitAccount;
      RelativeLayout rlBnLimitAccount = rootView.findViewById(id);
      if (rlBnLimitAccount == null) {
        break missingId;
      }

      id = R.id.rlOkxAccount;
      RelativeLayout rlOkxAccount = rootView.findViewById(id);
      if (rlOkxAccount == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvBitAccount;
      MediumTextView tvBitAccount = rootView.findViewById(id);
      if (tvBitAccount == null) {
        break missingId;
      }

      id = R.id.tvBitValue;
      MediumTextView tvBitValue = rootView.findViewById(id);
      if (tvBitValue == null) {
        break missingId;
      }

      id = R.id.tvBnAccount;
      MediumTextView tvBnAccount = rootView.findViewById(id);
      if (tvBnAccount == null) {
        break missingId;
      }

      id = R.id.tvBnLimitAccount;
      MediumTextView tvBnLimitAccount = rootView.findViewById(id);
      if (tvBnLimitAccount == null) {
        break missingId;
      }

      id = R.id.tvBnLimitValue;
      MediumTextView tvBnLimitValue = rootView.findViewById(id);
      if (tvBnLimitValue == null) {
        break missingId;
      }

      id = R.id.tvBnValue;
      MediumTextView tvBnValue = rootView.findViewById(id);
      if (tvBnValue == null) {
        break missingId;
      }

      id = R.id.tvOkxAccount;
      MediumTextView tvOkxAccount = rootView.findViewById(id);
      if (tvOkxAccount == null) {
        break missingId;
      }

      id = R.id.tvOkxValue;
      MediumTextView tvOkxValue = rootView.findViewById(id);
      if (tvOkxValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast requires the bound root
      // to be the layout's LinearLayout, or ClassCastException is thrown.
      return new DialogSelectSpotAccountBinding((LinearLayout) rootView, ivClose, rlBitAccount,
          rlBnAccount, rlBnLimitAccount, rlOkxAccount, rlTitle, tvBitAccount, tvBitValue,
          tvBnAccount, tvBnLimitAccount, tvBnLimitValue, tvBnValue, tvOkxAccount, tvOkxValue,
          tvTitle);
    }
    // Builds the error text from the resource name of the first missing id, e.g. the entry for
    // rlBnLimitAccount in the case above, rather than from its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
