/*
 * Binds the dialog_im_change_avatar layout: a ConstraintLayout root with a plain View under
 * R.id.cancel_gap and three BoldTextViews. inflate builds the view tree, optionally adds it to the
 * parent, and defers to bind. bind resolves all four children in order and either returns a
 * complete binding or throws naming the first id it could not find.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogImChangeAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class at cancel_gap satisfies bind.
   */
  @NonNull
  public final View cancelGap;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvCarema;

  @NonNull
  public final BoldTextView tvGallery;

  private DialogImChangeAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull View cancelGap,
      @NonNull BoldTextView tvCancel, @NonNull BoldTextView tvCarema,
      @NonNull BoldTextView tvGallery) {
    this.rootView = rootView;
    this.cancelGap = cancelGap;
    this.tvCancel = tvCancel;
    this.tvCarema = tvCarema;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImChangeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on, so the root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_im_change_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImChangeAvatarBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Order is cancel_gap, tv_cancel, tv_carema, tv_gallery; for example, with tv_cancel and
    // tv_gallery both absent, the exception names tv_cancel.
    missingId: {
      id = R.id.cancel_gap;
      View cancelGap = rootView.findViewById(id);
      if (cancelGap == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BoldTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_carema;
      BoldTextView tvCarema = rootView.findViewById(id);
      if (tvCarema == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      BoldTextView tvGallery = rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      return new DialogImChangeAvatarBinding((ConstraintLayout) rootView, cancelGap, tvCancel,
          tvCarema, tvGallery);
    }
    // Reached only by a break, with id holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
