/*
 * Binds the views of the group-name editing layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller that already has an
 * inflated root can call bind directly. bind either returns a binding with every field set or
 * throws, so a constructed instance never holds a null view.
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
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityGroupModifyNameBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot, typed as the
   * ConstraintLayout that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final TextView editNumDesc;

  @NonNull
  public final MediumEditText etContent;

  @NonNull
  public final MediumTextView modifyLabel;

  @NonNull
  public final BoldTextView tvConfirm;

  private ActivityGroupModifyNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearBtn, @NonNull TextView editNumDesc, @NonNull MediumEditText etContent,
      @NonNull MediumTextView modifyLabel, @NonNull BoldTextView tvConfirm) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.editNumDesc = editNumDesc;
    this.etContent = etContent;
    this.modifyLabel = modifyLabel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // own layout_* attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, and the view is
    // attached by hand below. An attachToParent of true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_modify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupModifyNameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in lookup order. For example, if both clear_btn and et_content are absent, only clear_btn is
    // reported.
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

      id = R.id.modify_label;
      MediumTextView modifyLabel = rootView.findViewById(id);
      if (modifyLabel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view message.
      return new ActivityGroupModifyNameBinding((ConstraintLayout) rootView, clearBtn, editNumDesc,
          etContent, modifyLabel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
