/*
 * Holds typed references to the seven child views of the dialog_search_contact layout, with a
 * ConstraintLayout as root. Dialog code can then read the edit text and wire the close, clear and
 * search controls without lookups of its own. Both inflate overloads end in bind, which resolves
 * the IDs one at a time and stops at the first one that is absent. A successful bind means every
 * public field is non-null.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogSearchContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView canBeSearchCheckIv;

  @NonNull
  public final MediumTextView canbeSearchLabel;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final MediumEditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BoldTextView searchBtn;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogSearchContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView canBeSearchCheckIv, @NonNull MediumTextView canbeSearchLabel,
      @NonNull ImageView clearBtn, @NonNull MediumEditText etContent, @NonNull ImageView ivClose,
      @NonNull BoldTextView searchBtn, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.canBeSearchCheckIv = canBeSearchCheckIv;
    this.canbeSearchLabel = canbeSearchLabel;
    this.clearBtn = clearBtn;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.searchBtn = searchBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params. The addView
    // below attaches the root only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_search_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchContactBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so after a break it names exactly the missing view. For example,
    // if et_content is absent, the three lookups before it succeed and the message reports
    // et_content.
    int id;
    missingId: {
      id = R.id.can_be_search_check_iv;
      ImageView canBeSearchCheckIv = rootView.findViewById(id);
      if (canBeSearchCheckIv == null) {
        break missingId;
      }

      id = R.id.canbe_search_label;
      MediumTextView canbeSearchLabel = rootView.findViewById(id);
      if (canbeSearchLabel == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      ImageView clearBtn = rootView.findViewById(id);
      if (clearBtn == null) {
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

      id = R.id.search_btn;
      BoldTextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      // This ID is spelled tvTitle in camelCase, unlike the snake_case IDs above. A rename in the
      // layout must keep this exact spelling, because resource names are case-sensitive.
      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSearchContactBinding((ConstraintLayout) rootView, canBeSearchCheckIv,
          canbeSearchLabel, clearBtn, etContent, ivClose, searchBtn, tvTitle);
    }
    // This line is reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
