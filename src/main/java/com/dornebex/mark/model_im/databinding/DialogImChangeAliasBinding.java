/*
 * Binds the dialog_im_change_alias layout, holding six children of a ConstraintLayout root: two
 * ImageViews, a TextView, a MediumEditText and two BoldTextViews. Either inflate overload builds
 * the tree and hands it to bind, which finds all six by id before constructing anything, so a
 * partly bound dialog is never returned. Any missing child aborts binding with a
 * NullPointerException naming its resource id.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumEditText;

public final class DialogImChangeAliasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  /**
   * Declared as plain TextView, so bind accepts any TextView subclass found at edit_num_desc.
   */
  @NonNull
  public final TextView editNumDesc;

  @NonNull
  public final MediumEditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogImChangeAliasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearBtn, @NonNull TextView editNumDesc, @NonNull MediumEditText etContent,
      @NonNull ImageView ivClose, @NonNull BoldTextView tvConfirm, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.editNumDesc = editNumDesc;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImChangeAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImChangeAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by the addView below when requested.
    View root = inflater.inflate(R.layout.dialog_im_change_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImChangeAliasBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The six lookups run in declared order: clear_btn, edit_num_desc, et_content, iv_close,
    // tvConfirm, tvTitle. Only the first missing id is reported, so restoring one may expose
    // another on the next run.
    missingId: {
      id = R.id.clear_btn;
      ImageView clearBtn = rootView.findViewById(id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.edit_num_desc;
      TextView editNumDesc = rootView.findViewById(id);
      if (editNumDesc == null) {
        break missingId;
      }

      id = R.id.et_content;
      MediumEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new DialogImChangeAliasBinding((ConstraintLayout) rootView, clearBtn, editNumDesc,
          etContent, ivClose, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
