/*
 * Binds the shop introduction dialog layout, whose root is a RelativeLayout, to its two required
 * children, tvConfirm and tvTitle. Callers either inflate through one of the inflate overloads or
 * hand an existing root to bind. bind checks both ids in order and throws a NullPointerException
 * naming the first absent one.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.BoldTextView;

/**
 * Both bound children are BoldTextView. The root stays private behind getRoot.
 */
public final class DialogPawnShopIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogPawnShopIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldTextView tvConfirm, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument overload with no parent and no attachment.
   */
  @NonNull
  public static DialogPawnShopIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPawnShopIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so the root is bound
    // and not the parent.
    View root = inflater.inflate(R.layout.dialog_pawn_shop_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tvConfirm is missing, tvTitle is never looked up and the error names tvConfirm. A root that
   * is not a RelativeLayout fails only at the cast, after both lookups succeed.
   */
  @NonNull
  public static DialogPawnShopIntroduceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPawnShopIntroduceBinding((RelativeLayout) rootView, tvConfirm, tvTitle);
    }
    // id still holds whichever lookup failed, because it is reassigned just before each
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
