/*
 * Wraps the item_profit_loss layout in one object with non-null fields. The layout has a
 * RelativeLayout root holding a CircleAvatarImageView, an ImageView and three text views. inflate
 * builds the view tree and hands its root to bind. bind resolves five ids in a fixed order and
 * either returns the binding or throws for the first missing id, so a caller never receives a
 * partly filled binding.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.CircleAvatarImageView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemProfitLossBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleAvatarImageView iconIV;

  @NonNull
  public final ImageView lockIV;

  @NonNull
  public final MediumTextView nameTV;

  @NonNull
  public final RegularTextView profitLossTV;

  @NonNull
  public final RegularTextView profitLossValueTV;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null before calling this.
   */
  private ItemProfitLossBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleAvatarImageView iconIV, @NonNull ImageView lockIV,
      @NonNull MediumTextView nameTV, @NonNull RegularTextView profitLossTV,
      @NonNull RegularTextView profitLossValueTV) {
    this.rootView = rootView;
    this.iconIV = iconIV;
    this.lockIV = lockIV;
    this.nameTV = nameTV;
    this.profitLossTV = profitLossTV;
    this.profitLossValueTV = profitLossValueTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitLossBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // LayoutParams from the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item's own root. Adding it by hand
    // afterwards gives the same result as attaching, while bind still receives the right view.
    View root = inflater.inflate(R.layout.item_profit_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitLossBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the shared
    // error path after the block.
    missingId: {
      id = R.id.iconIV;
      CircleAvatarImageView iconIV = rootView.findViewById(id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.lockIV;
      ImageView lockIV = rootView.findViewById(id);
      if (lockIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      MediumTextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.profitLossTV;
      RegularTextView profitLossTV = rootView.findViewById(id);
      if (profitLossTV == null) {
        break missingId;
      }

      id = R.id.profitLossValueTV;
      RegularTextView profitLossValueTV = rootView.findViewById(id);
      if (profitLossValueTV == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed. It throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ItemProfitLossBinding((RelativeLayout) rootView, iconIV, lockIV, nameTV,
          profitLossTV, profitLossValueTV);
    }
    // Example: if iconIV and lockIV resolve but nameTV does not, id equals R.id.nameTV here. The
    // message then ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
