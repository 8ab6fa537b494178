/*
 * Binds R.layout.item_select_deposit: inflate creates the tree under an optional parent, bind
 * resolves four children by id, and the constructor keeps them beside the LinearLayout root. A
 * missing child stops binding with a NullPointerException naming its id rather than leaving a null
 * field.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemSelectDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView chainTV;

  /**
   * Looked up by id rather than taken from the root, so after a successful bind it is a
   * RelativeLayout distinct from the LinearLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout itemRL;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final MediumTextView stopChainTV;

  private ItemSelectDepositBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView chainTV, @NonNull RelativeLayout itemRL, @NonNull ImageView ivChoose,
      @NonNull MediumTextView stopChainTV) {
    this.rootView = rootView;
    this.chainTV = chainTV;
    this.itemRL = itemRL;
    this.ivChoose = ivChoose;
    this.stopChainTV = stopChainTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the root is attached in the next step only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDepositBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of the labeled block to the throw; if chainTV exists but
    // itemRL does not, id is R.id.itemRL there and ivChoose is never looked up.
    missingId: {
      id = R.id.chainTV;
      MediumTextView chainTV = rootView.findViewById(id);
      if (chainTV == null) {
        break missingId;
      }

      id = R.id.itemRL;
      RelativeLayout itemRL = rootView.findViewById(id);
      if (itemRL == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.stopChainTV;
      MediumTextView stopChainTV = rootView.findViewById(id);
      if (stopChainTV == null) {
        break missingId;
      }

      return new ItemSelectDepositBinding((LinearLayout) rootView, chainTV, itemRL, ivChoose,
          stopChainTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
