/*
 * Binds the dialog_grid_choose_pair layout, which holds a close icon, a title, a divider and a
 * RecyclerView. inflate hands the new tree to bind, which checks the four ids in turn and throws a
 * NullPointerException naming the first one missing.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogGridChoosePairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineTitle;

  /**
   * The layout id is recycler_pair while the field is recyclerPair, so a search for the field name
   * will not find the id in the layout.
   */
  @NonNull
  public final RecyclerView recyclerPair;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogGridChoosePairBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull View lineTitle, @NonNull RecyclerView recyclerPair,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineTitle = lineTitle;
    this.recyclerPair = recyclerPair;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridChoosePairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridChoosePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for LayoutParams, and attaching is done below; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_grid_choose_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridChoosePairBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      View lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      // Uses the snake_case id, unlike the other three lookups in this method, which match their
      // field names.
      id = R.id.recycler_pair;
      RecyclerView recyclerPair = rootView.findViewById(id);
      if (recyclerPair == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new DialogGridChoosePairBinding((ConstraintLayout) rootView, ivClose, lineTitle,
          recyclerPair, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
