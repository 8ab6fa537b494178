/*
 * Holds references to the seven child views of the dialog_rebate_pair layout under its
 * LinearLayout root. inflate builds the tree and passes it to bind. bind finds each child by id,
 * throws naming the first one that is missing, and otherwise stores all of them through the
 * private constructor. getRoot returns the root for display.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogRebatePairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final RelativeLayout searchRL;

  @NonNull
  public final MarkEditText searchTv;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * The argument order must match the call in bind; the three ImageView parameters share a type,
   * so swapping them would compile but bind the wrong views.
   */
  private DialogRebatePairBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull ImageView searchIV,
      @NonNull RelativeLayout searchRL, @NonNull MarkEditText searchTv,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.searchIV = searchIV;
    this.searchRL = searchRL;
    this.searchTv = searchTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRebatePairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRebatePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens through addView below,
    // so bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_rebate_pair, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRebatePairBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null, so if several views are missing, backIV is the one named
      // in the error.
      id = R.id.backIV;
      ImageView backIV = rootView.findViewById(id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // No adapter or layout manager is set here; callers must add both before the list can show
      // items.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = rootView.findViewById(id);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.searchRL;
      RelativeLayout searchRL = rootView.findViewById(id);
      if (searchRL == null) {
        break missingId;
      }

      id = R.id.searchTv;
      // searchTv must be a MarkEditText or a subclass; a view of another class under this id
      // throws ClassCastException at this assignment.
      MarkEditText searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogRebatePairBinding((LinearLayout) rootView, backIV, ivClose, recyclerView,
          searchIV, searchRL, searchTv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
