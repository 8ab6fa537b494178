/*
 * Binds the dialog_dca_select_pay layout in the same way as DialogDcaSelectBuyBinding: a
 * LinearLayout root with ivClose, rlvList and tvTitle. inflate creates the tree and calls bind,
 * which checks each id and builds the holder. Because findViewById searches only within the given
 * root, sharing these ids with other layouts does not mix up the views.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogDcaSelectPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * The private constructor keeps bind as the single entry point, so all three fields hold views
   * that bind has already verified.
   */
  private DialogDcaSelectPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rlvList, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlvList = rlvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDcaSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDcaSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only, and attaching is done by hand below. Calling
    // inflate(inflater) returns a root that is not attached.
    View root = inflater.inflate(R.layout.dialog_dca_select_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDcaSelectPayBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // Checks run as ivClose, rlvList, tvTitle. With ivClose missing, the exception names it even
    // if the other two also fail.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlvList;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after every child is found, so a root of another type
      // fails with ClassCastException here.
      return new DialogDcaSelectPayBinding((LinearLayout) rootView, ivClose, rlvList, tvTitle);
    }
    // getResourceName yields the package:type/entry form of the first absent id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
