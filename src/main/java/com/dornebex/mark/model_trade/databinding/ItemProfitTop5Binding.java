/*
 * Gives typed, non-null access to the 22 child views of the item_profit_top5 layout, whose root is
 * a RelativeLayout. A caller either inflates the layout through an inflate overload or passes an
 * existing root to bind. Both paths end in bind, which resolves each id in turn and hands the
 * results to the private constructor. The instance only keeps the references it was given. The
 * first id that cannot be resolved aborts the whole bind with a NullPointerException naming that
 * id.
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
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemProfitTop5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularTextView closeTimeTV;

  @NonNull
  public final RegularTextView closeTimeValueTV;

  @NonNull
  public final MediumTextView closeValueTV;

  /**
   * Resolved from R.id.closrPriceTV. bind looks the view up by exactly that id, so the id in the
   * layout and in bind must stay spelled the same.
   */
  @NonNull
  public final MediumTextView closrPriceTV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final RegularTextView levelTV;

  @NonNull
  public final MediumTextView nameTV;

  @NonNull
  public final ImageView openIV;

  @NonNull
  public final MediumTextView openPriceTV;

  @NonNull
  public final RegularTextView openTimeTV;

  @NonNull
  public final RegularTextView openTimeValueTV;

  @NonNull
  public final MediumTextView openValueTV;

  @NonNull
  public final MediumTextView positionTV;

  @NonNull
  public final RegularTextView positionTypeTV;

  @NonNull
  public final MediumTextView positionValueTV;

  @NonNull
  public final MediumTextView revenueTV;

  /**
   * A separate view from revenueValueTV, resolved from its own id R.id.revenueValue13TV. Both are
   * required, so a layout missing either one makes bind throw.
   */
  @NonNull
  public final MediumTextView revenueValue13TV;

  @NonNull
  public final MediumTextView revenueValueTV;

  @NonNull
  public final MediumTextView statusTV;

  @NonNull
  public final MediumTextView yieldTV;

  @NonNull
  public final MediumTextView yieldValue13TV;

  @NonNull
  public final MediumTextView yieldValueTV;

  /**
   * Takes the root plus 22 views in the exact order bind passes them. Many parameters share a
   * type, so swapping two same-typed arguments would still compile but wire fields to the wrong
   * views. Keep this list and the call in bind aligned.
   */
  private ItemProfitTop5Binding(@NonNull RelativeLayout rootView,
      @NonNull RegularTextView closeTimeTV, @NonNull RegularTextView closeTimeValueTV,
      @NonNull MediumTextView closeValueTV, @NonNull MediumTextView closrPriceTV,
      @NonNull ImageView iconIV, @NonNull RegularTextView levelTV, @NonNull MediumTextView nameTV,
      @NonNull ImageView openIV, @NonNull MediumTextView openPriceTV,
      @NonNull RegularTextView openTimeTV, @NonNull RegularTextView openTimeValueTV,
      @NonNull MediumTextView openValueTV, @NonNull MediumTextView positionTV,
      @NonNull RegularTextView positionTypeTV, @NonNull MediumTextView positionValueTV,
      @NonNull MediumTextView revenueTV, @NonNull MediumTextView revenueValue13TV,
      @NonNull MediumTextView revenueValueTV, @NonNull MediumTextView statusTV,
      @NonNull MediumTextView yieldTV, @NonNull MediumTextView yieldValue13TV,
      @NonNull MediumTextView yieldValueTV) {
    this.rootView = rootView;
    this.closeTimeTV = closeTimeTV;
    this.closeTimeValueTV = closeTimeValueTV;
    this.closeValueTV = closeValueTV;
    this.closrPriceTV = closrPriceTV;
    this.iconIV = iconIV;
    this.levelTV = levelTV;
    this.nameTV = nameTV;
    this.openIV = openIV;
    this.openPriceTV = openPriceTV;
    this.openTimeTV = openTimeTV;
    this.openTimeValueTV = openTimeValueTV;
    this.openValueTV = openValueTV;
    this.positionTV = positionTV;
    this.positionTypeTV = positionTypeTV;
    this.positionValueTV = positionValueTV;
    this.revenueTV = revenueTV;
    this.revenueValue13TV = revenueValue13TV;
    this.revenueValueTV = revenueValueTV;
    this.statusTV = statusTV;
    this.yieldTV = yieldTV;
    this.yieldValue13TV = yieldValue13TV;
    this.yieldValueTV = yieldValueTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was handed to bind, cast to RelativeLayout. When the binding came from
    // inflate, this is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static ItemProfitTop5Binding inflate(@NonNull LayoutInflater inflater) {
    // The view this returns is unattached and carries no LayoutParams from the layout. The caller
    // must supply those when adding it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitTop5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the item root instead of parent.
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_profit_top5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitTop5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that fails breaks out of this block with id still set, so the code after the block
    // can report it. Only a full run reaches the return inside.
    missingId: {
      id = R.id.closeTimeTV;
      // findViewById is generic, so the cast to RegularTextView happens at this assignment. If the
      // layout uses a different class for this id, a ClassCastException is thrown here instead of
      // the missing-view error.
      RegularTextView closeTimeTV = rootView.findViewById(id);
      if (closeTimeTV == null) {
        break missingId;
      }

      id = R.id.closeTimeValueTV;
      RegularTextView closeTimeValueTV = rootView.findViewById(id);
      if (closeTimeValueTV == null) {
        break missingId;
      }

      id = R.id.closeValueTV;
      MediumTextView closeValueTV = rootView.findViewById(id);
      if (closeValueTV == null) {
        break missingId;
      }

      id = R.id.closrPriceTV;
      MediumTextView closrPriceTV = rootView.findViewById(id);
      if (closrPriceTV == null) {
        break missingId;
      }

      // Declared as plain ImageView, so any ImageView subclass in the layout satisfies this
      // lookup; openIV below works the same way.
      id = R.id.iconIV;
      ImageView iconIV = rootView.findViewById(id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.levelTV;
      RegularTextView levelTV = rootView.findViewById(id);
      if (levelTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      MediumTextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.openIV;
      ImageView openIV = rootView.findViewById(id);
      if (openIV == null) {
        break missingId;
      }

      id = R.id.openPriceTV;
      MediumTextView openPriceTV = rootView.findViewById(id);
      if (openPriceTV == null) {
        break missingId;
      }

      id = R.id.openTimeTV;
      RegularTextView openTimeTV = rootView.findViewById(id);
      if (openTimeTV == null) {
        break missingId;
      }

      id = R.id.openTimeValueTV;
      RegularTextView openTimeValueTV = rootView.findViewById(id);
      if (openTimeValueTV == null) {
        break missingId;
      }

      id = R.id.openValueTV;
      MediumTextView openValueTV = rootView.findViewById(id);
      if (openValueTV == null) {
        break missingId;
      }

      id = R.id.positionTV;
      MediumTextView positionTV = rootView.findViewById(id);
      if (positionTV == null) {
        break missingId;
      }

      id = R.id.positionTypeTV;
      RegularTextView positionTypeTV = rootView.findViewById(id);
      if (positionTypeTV == null) {
        break missingId;
      }

      id = R.id.positionValueTV;
      MediumTextView positionValueTV = rootView.findViewById(id);
      if (positionValueTV == null) {
        break missingId;
      }

      id = R.id.revenueTV;
      MediumTextView revenueTV = rootView.findViewById(id);
      if (revenueTV == null) {
        break missingId;
      }

      id = R.id.revenueValue13TV;
      MediumTextView revenueValue13TV = rootView.findViewById(id);
      if (revenueValue13TV == null) {
        break missingId;
      }

      id = R.id.revenueValueTV;
      MediumTextView revenueValueTV = rootView.findViewById(id);
      if (revenueValueTV == null) {
        break missingId;
      }

      id = R.id.statusTV;
      MediumTextView statusTV = rootView.findViewById(id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.yieldTV;
      MediumTextView yieldTV = rootView.findViewById(id);
      if (yieldTV == null) {
        break missingId;
      }

      id = R.id.yieldValue13TV;
      MediumTextView yieldValue13TV = rootView.findViewById(id);
      if (yieldValue13TV == null) {
        break missingId;
      }

      // Last of the 22 lookups. Passing this check means every id was found, so every field of the
      // new binding is non-null.
      id = R.id.yieldValueTV;
      MediumTextView yieldValueTV = rootView.findViewById(id);
      if (yieldValueTV == null) {
        break missingId;
      }

      // The root cast runs only after every lookup. A root that is not a RelativeLayout fails here
      // with ClassCastException, not with the missing-view message.
      return new ItemProfitTop5Binding((RelativeLayout) rootView, closeTimeTV, closeTimeValueTV,
          closeValueTV, closrPriceTV, iconIV, levelTV, nameTV, openIV, openPriceTV, openTimeTV,
          openTimeValueTV, openValueTV, positionTV, positionTypeTV, positionValueTV, revenueTV,
          revenueValue13TV, revenueValueTV, statusTV, yieldTV, yieldValue13TV, yieldValueTV);
    }
    // Example: if the first 21 lookups succeed and yieldValueTV is absent, id is
    // R.id.yieldValueTV. The message then ends with its resource name, so a layout edit that drops
    // a view shows up immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
