/*
 * Wraps the item_bank_under_review layout and exposes its icon, content and title views as typed
 * fields. Both inflate overloads funnel into bind, which can also be used on a view inflated
 * elsewhere. bind is the only caller of the private constructor.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemBankUnderReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Only bind calls this, and only after every child lookup succeeded, so none of the stored views
   * is null.
   */
  private ItemBankUnderReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RegularTextView tvContent, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankUnderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankUnderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it. Attaching stays false
    // here and is done below, so the returned root is the item view and never the parent.
    View root = inflater.inflate(R.layout.item_bank_under_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankUnderReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBankUnderReviewBinding((LinearLayout) rootView, ivIcon, tvContent, tvTitle);
    }
    // id is reassigned before each lookup, so it still holds the failing id here. If ivIcon is
    // found but tvContent is not, the message ends with the resource name of R.id.tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
