/*
 * Binds the dialog_wallet_transferring layout, whose root is a RelativeLayout rather than a
 * LinearLayout. It holds a close ImageView, a RecyclerView and two text views of different widget
 * types. Both inflate paths end in bind, which resolves all four children by id or throws naming
 * the first one it cannot find. The public final fields let callers set up the list and texts
 * directly.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogWalletTransferringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogWalletTransferringBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull RegularTextView tvDesc,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletTransferringBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletTransferringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.dialog_wallet_transferring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletTransferringBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit: a break skips the constructor call and lands on
    // the throw below, with id naming the failed lookup. For example, if recyclerView and tvTitle
    // are both absent, the message names recyclerView because it is checked first.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = (RegularTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = (BoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast fails.
      return new DialogWalletTransferringBinding((RelativeLayout) rootView, ivClose, recyclerView,
          tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
