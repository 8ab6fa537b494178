/*
 * Binds the item_trade_tools_coming_soon layout, whose RelativeLayout root also serves as rlItem,
 * together with one required text view. inflate builds the layout and passes its root to bind,
 * which casts the root and then looks up tvContent.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemTradeToolsComingSoonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same instance as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MediumTextView tvContent;

  private ItemTradeToolsComingSoonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull MediumTextView tvContent) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeToolsComingSoonBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException even
    // when tvContent is present.
    RelativeLayout rlItem = (RelativeLayout) rootView;

    int id;
    // With a single lookup, id can only be R.id.tvContent when the error path below runs.
    missingId: {
      id = R.id.tvContent;
      MediumTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemTradeToolsComingSoonBinding((RelativeLayout) rootView, rlItem, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTradeToolsComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeToolsComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it shape the layout params. The optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trade_tools_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
