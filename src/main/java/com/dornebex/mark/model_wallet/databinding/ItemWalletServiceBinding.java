/*
 * Binds the item_wallet_service layout: a ConstraintLayout root with an intro image, name and
 * notice texts, and a value shown in an underlined text view. Both inflate overloads create the
 * layout and then call bind. bind looks up the four children in order and returns an instance
 * holding them, or throws, naming the first one that is missing.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumUnderlineTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemWalletServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductIntroduce;

  @NonNull
  public final RegularTextView tvName;

  @NonNull
  public final RegularTextView tvNotice;

  /**
   * The value view is a MediumUnderlineTextView, unlike the other texts. So the layout must
   * declare that exact type under tvValue, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MediumUnderlineTextView tvValue;

  private ItemWalletServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductIntroduce, @NonNull RegularTextView tvName,
      @NonNull RegularTextView tvNotice, @NonNull MediumUnderlineTextView tvValue) {
    this.rootView = rootView;
    this.ivProductIntroduce = ivProductIntroduce;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by hand below. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_wallet_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivProductIntroduce;
      ImageView ivProductIntroduce = rootView.findViewById(id);
      if (ivProductIntroduce == null) {
        break missingId;
      }

      id = R.id.tvName;
      RegularTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      RegularTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MediumUnderlineTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // This line runs only after all four lookups succeed. The cast requires the bound root to be
      // a ConstraintLayout.
      return new ItemWalletServiceBinding((ConstraintLayout) rootView, ivProductIntroduce, tvName,
          tvNotice, tvValue);
    }
    // Example: the image and tvName are found but tvNotice is not. Then id holds R.id.tvNotice,
    // the message names it, and tvValue is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
