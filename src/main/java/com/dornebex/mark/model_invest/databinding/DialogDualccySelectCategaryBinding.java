/*
 * Binds the dialog_dualccy_select_categary layout, which holds a close image, a
 * MaxHeightRecyclerView list and a title. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds the three children by id and only then builds the binding; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.widget.MaxHeightRecyclerView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogDualccySelectCategaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxHeightRecyclerView rlvList;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogDualccySelectCategaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull MaxHeightRecyclerView rlvList,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlvList = rlvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDualccySelectCategaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDualccySelectCategaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind casts. Parent is used
    // only for that root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.dialog_dualccy_select_categary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDualccySelectCategaryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The list is looked up after the close icon, so if both are absent the reported id is
      // ivClose.
      id = R.id.rlvList;
      MaxHeightRecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching getRoot's declared type.
      return new DialogDualccySelectCategaryBinding((LinearLayout) rootView, ivClose, rlvList,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
