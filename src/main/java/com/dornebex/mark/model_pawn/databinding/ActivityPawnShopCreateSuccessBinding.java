/*
 * Binds the activity_pawn_shop_create_success layout's RelativeLayout root and four child views to
 * final, typed fields. The inflate overloads build the tree and pass the root to bind. bind checks
 * each ID in order and either constructs the binding or throws a NullPointerException naming the
 * first missing ID.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityPawnShopCreateSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RegularTextView tvAnother;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Private and fed only by bind, whose null checks guarantee that all four child references and
   * the root are non-null.
   */
  private ActivityPawnShopCreateSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RegularTextView tvAnother,
      @NonNull BoldTextView tvConfirm, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAnother = tvAnother;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPawnShopCreateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPawnShopCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned and bound; addView attaches
    // it afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pawn_shop_create_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPawnShopCreateSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The checks run ivIcon, tvAnother, tvConfirm, tvTitle; if tvAnother and tvTitle are both
    // missing, the exception names only tvAnother.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAnother;
      RegularTextView tvAnother = rootView.findViewById(id);
      if (tvAnother == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException here even though every child was found.
      return new ActivityPawnShopCreateSuccessBinding((RelativeLayout) rootView, ivIcon, tvAnother,
          tvConfirm, tvTitle);
    }
    // getResourceName turns the failing ID into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
