/*
 * Binds the dialog_algo_swap_interval layout to typed fields, holding eight required child views
 * under a LinearLayout root. inflate reads that layout and forwards its root to bind; bind finds
 * each required child by id and builds the holder only if all are present. The fields are final
 * and public, so callers read them directly and use getRoot() as the view to show.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.PickerView;

public final class DialogAlgoSwapIntervalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnConfirm;

  @NonNull
  public final BoldTextView btnReset;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PickerView pv1;

  @NonNull
  public final PickerView pv2;

  @NonNull
  public final MediumTextView tvSuggest;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found
   * non-null.
   */
  private DialogAlgoSwapIntervalBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btnConfirm, @NonNull BoldTextView btnReset, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull PickerView pv1, @NonNull PickerView pv2,
      @NonNull MediumTextView tvSuggest, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.pv1 = pv1;
    this.pv2 = pv2;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlgoSwapIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlgoSwapIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the inflated top view that bind expects;
    // attaching is left to addView, which needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_algo_swap_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlgoSwapIntervalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss; if btnConfirm and tvTitle were both
    // absent, only btnConfirm would be reported, since its check comes first.
    missingId: {
      id = R.id.btnConfirm;
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      BoldTextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pv1;
      PickerView pv1 = rootView.findViewById(id);
      if (pv1 == null) {
        break missingId;
      }

      id = R.id.pv2;
      PickerView pv2 = rootView.findViewById(id);
      if (pv2 == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      MediumTextView tvSuggest = rootView.findViewById(id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAlgoSwapIntervalBinding((LinearLayout) rootView, btnConfirm, btnReset,
          ivBack, ivClose, pv1, pv2, tvSuggest, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The reported name comes from the id left over from the failed step, resolved through the
    // root's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
