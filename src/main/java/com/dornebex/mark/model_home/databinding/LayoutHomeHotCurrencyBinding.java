/*
 * Binds the layout_home_hot_currency layout, a LinearLayout root holding a RecyclerView and eight
 * MediumTextViews. inflate builds the view tree and passes it to bind. bind resolves every child
 * by id, stops at the first one for which findViewById returns null, and reports it through a
 * NullPointerException with its resource name. Every public view field here comes from an id
 * lookup; the root is exposed only through getRoot.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutHomeHotCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All nine view fields are final and set once in the constructor, so a binding holds the views
   * found when bind ran. A newly inflated tree needs a new binding.
   */
  @NonNull
  public final MediumTextView bnSpotTV;

  @NonNull
  public final MediumTextView bnTV;

  @NonNull
  public final MediumTextView hotTV;

  @NonNull
  public final MediumTextView newTV;

  @NonNull
  public final MediumTextView okSpotTV;

  @NonNull
  public final MediumTextView okTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvAll;

  @NonNull
  public final MediumTextView tvName;

  private LayoutHomeHotCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView bnSpotTV, @NonNull MediumTextView bnTV,
      @NonNull MediumTextView hotTV, @NonNull MediumTextView newTV,
      @NonNull MediumTextView okSpotTV, @NonNull MediumTextView okTV,
      @NonNull RecyclerView recyclerView, @NonNull MediumTextView tvAll,
      @NonNull MediumTextView tvName) {
    this.rootView = rootView;
    this.bnSpotTV = bnSpotTV;
    this.bnTV = bnTV;
    this.hotTV = hotTV;
    this.newTV = newTV;
    this.okSpotTV = okSpotTV;
    this.okTV = okTV;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHotCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHotCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView, so inflate never attaches twice. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_home_hot_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHotCurrencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups are checked in declaration order, from bnSpotTV to tvName. For example, if
    // newTV and recyclerView are both absent, the break happens after newTV's lookup, id equals
    // R.id.newTV, and the message names only that view.
    missingId: {
      id = R.id.bnSpotTV;
      MediumTextView bnSpotTV = rootView.findViewById(id);
      if (bnSpotTV == null) {
        break missingId;
      }

      id = R.id.bnTV;
      MediumTextView bnTV = rootView.findViewById(id);
      if (bnTV == null) {
        break missingId;
      }

      id = R.id.hotTV;
      MediumTextView hotTV = rootView.findViewById(id);
      if (hotTV == null) {
        break missingId;
      }

      id = R.id.newTV;
      MediumTextView newTV = rootView.findViewById(id);
      if (newTV == null) {
        break missingId;
      }

      id = R.id.okSpotTV;
      MediumTextView okSpotTV = rootView.findViewById(id);
      if (okSpotTV == null) {
        break missingId;
      }

      id = R.id.okTV;
      MediumTextView okTV = rootView.findViewById(id);
      if (okTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAll;
      MediumTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed. A root of another
      // type therefore passes every check and then fails with a ClassCastException.
      return new LayoutHomeHotCurrencyBinding((LinearLayout) rootView, bnSpotTV, bnTV, hotTV,
          newTV, okSpotTV, okTV, recyclerView, tvAll, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
