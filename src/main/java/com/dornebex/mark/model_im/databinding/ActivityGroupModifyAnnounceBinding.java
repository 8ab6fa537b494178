/*
 * Exposes the group announcement-editing layout as a typed object holding its root
 * ConstraintLayout, a MediumEditText, two MediumTextViews and a BoldTextView found by id. inflate
 * builds R.layout.activity_group_modify_announce and passes the tree to bind, which resolves the
 * four ids in order and throws for the first one missing.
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
import com.dornebex.mark.widget.MediumEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityGroupModifyAnnounceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView editNumDesc;

  @NonNull
  public final MediumEditText etContent;

  @NonNull
  public final MediumTextView modifyLabel;

  @NonNull
  public final BoldTextView tvConfirm;

  /**
   * Called only by bind after all four views were found, so none of the public fields is null.
   */
  private ActivityGroupModifyAnnounceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView editNumDesc, @NonNull MediumEditText etContent,
      @NonNull MediumTextView modifyLabel, @NonNull BoldTextView tvConfirm) {
    this.rootView = rootView;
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
  public static ActivityGroupModifyAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupModifyAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout parameters here; if attachToParent is true it must be
    // non-null, since addView is called on it next.
    View root = inflater.inflate(R.layout.activity_group_modify_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupModifyAnnounceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in field order; a missing edit_num_desc stops bind at once, so the remaining
      // three ids are not checked and the message names edit_num_desc.
      id = R.id.edit_num_desc;
      MediumTextView editNumDesc = rootView.findViewById(id);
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

      // The id is the camelCase tvConfirm, unlike the snake_case ids above; a layout naming it
      // tv_confirm leaves this lookup null and the error names tvConfirm.
      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast follows every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once all four views exist.
      return new ActivityGroupModifyAnnounceBinding((ConstraintLayout) rootView, editNumDesc,
          etContent, modifyLabel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
