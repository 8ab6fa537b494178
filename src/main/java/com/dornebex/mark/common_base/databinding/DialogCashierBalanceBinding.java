/*
 * Builds a typed view holder for the dialog_cashier_balance layout: a LinearLayout root with a
 * RecyclerView and four text views of three custom types, each found by id. Either inflate
 * overload inflates the tree and passes it to bind. bind checks rlvAccount, tvConfirm, tvDesc,
 * tvTitle and tvTotal in that order and either returns a binding with all of them set or throws
 * naming the first one that is missing. Fields are final, so the binding keeps these exact views
 * for its whole life.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * DialogCashierBalanceBinding 数据绑定类
 *
 * @description 收银台 余额弹框，对应布局文件：dialog_cashier_balance.xml
 */
public final class DialogCashierBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held. No adapter or layout manager is assigned in this class, so
   * whoever uses the binding has to set them.
   */
  @NonNull
  public final RecyclerView rlvAccount;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final BoldTextView tvTotal;

  private DialogCashierBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvAccount, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvDesc, @NonNull MediumTextView tvTitle,
      @NonNull BoldTextView tvTotal) {
    this.rootView = rootView;
    this.rlvAccount = rlvAccount;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashierBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashierBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes the root's layout params. A true
    // attachToParent then attaches through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cashier_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashierBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null check breaks to the code after this block, leaving id set to the lookup that
    // failed so the message can name it.
    missingId: {
      id = R.id.rlvAccount;
      RecyclerView rlvAccount = rootView.findViewById(id);
      if (rlvAccount == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvTitle is requested as MediumTextView, while tvConfirm and tvTotal are BoldTextView.
      // findViewById casts to the declared type, so a layout view of a different class fails here
      // with ClassCastException.
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      BoldTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all five lookups return non-null.
      return new DialogCashierBalanceBinding((LinearLayout) rootView, rlvAccount, tvConfirm, tvDesc,
          tvTitle, tvTotal);
    }
    // For example, if tvTotal is the first id not found, the message ends with its resource name
    // in package:id/tvTotal form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
