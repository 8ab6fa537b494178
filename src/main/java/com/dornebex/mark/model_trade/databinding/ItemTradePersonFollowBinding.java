/*
 * Binds the item_trade_person_follow layout to typed view references. bind looks up four required
 * children under a root view, and each inflate overload first creates that layout and then hands
 * its root to bind. Callers then read the public fields directly, and getRoot returns the root
 * that bind cast to ConstraintLayout.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemTradePersonFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final View line;

  @NonNull
  public final RegularTextView tvIntroduce;

  @NonNull
  public final MediumTextView tvName;

  private ItemTradePersonFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeader, @NonNull View line, @NonNull RegularTextView tvIntroduce,
      @NonNull MediumTextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.line = line;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findViewById also matches the root view itself, so an id placed on the root would still be
   * found. Whichever view is missing first stops the search.
   */
  @NonNull
  public static ItemTradePersonFollowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and id still holds the id that was just tried.
    // For example, if ivHeader and line exist but tvIntroduce does not, the exception message
    // names R.id.tvIntroduce.
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      RegularTextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only when all four lookups return non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ItemTradePersonFollowBinding((ConstraintLayout) rootView, ivHeader, line,
          tvIntroduce, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTradePersonFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradePersonFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it can supply layout params, but attachment is left to addView.
    // That way bind always receives the layout's own root. A null parent with attachToParent true
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_trade_person_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
