/*
 * Binds the dialog_rfq_customization_date layout, which has a LinearLayout root with a close icon,
 * a MaxHeightRecyclerView list and a title. inflate produces the tree, and bind resolves the three
 * children and hands them to the private constructor. getRoot returns the root for display.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.widget.MaxHeightRecyclerView;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogRfqCustomizationDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The view under rlvList must be a MaxHeightRecyclerView or a subclass; a plain RecyclerView
   * there makes bind throw ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView rlvList;

  /**
   * Typed BoldTextView here, while the pair dialog's tvTitle is a MediumTextView; each binding
   * casts the shared id name to its own layout's type.
   */
  @NonNull
  public final BoldTextView tvTitle;

  private DialogRfqCustomizationDateBinding(@NonNull LinearLayout rootView,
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
  public static DialogRfqCustomizationDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRfqCustomizationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; the view is attached by hand below, so bind
    // receives this layout's root.
    View root = inflater.inflate(R.layout.dialog_rfq_customization_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRfqCustomizationDateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // ivClose is looked up first, so it is the id named when several views are missing.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogRfqCustomizationDateBinding((LinearLayout) rootView, ivClose, rlvList,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a missing view is reported when the binding is created,
    // not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
