/*
 * Gives typed, final access to the views of the item_wallet_asset_new layout, including a nested
 * RecyclerView. Callers get an instance only through inflate or bind: inflate creates the view
 * tree and hands its root to bind, and bind resolves eight children by id in a fixed order and
 * passes them with the root to the private constructor. A failed lookup ends in an exception
 * instead of a partly filled object, so every public field can be used without null checks.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemWalletAssetNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final RegularTextView tvCurrencyFullName;

  @NonNull
  public final RegularTextView tvDollar;

  @NonNull
  public final MediumTextView tvValue;

  private ItemWalletAssetNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull View line, @NonNull RecyclerView recyclerView, @NonNull MediumTextView tvCurrency,
      @NonNull RegularTextView tvCurrencyFullName, @NonNull RegularTextView tvDollar,
      @NonNull MediumTextView tvValue) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyFullName = tvCurrencyFullName;
    this.tvDollar = tvDollar;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletAssetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletAssetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_asset_new, parent, false);
    // Inflating with attachToParent false makes the inflater return the new root rather than the
    // parent, which bind needs. A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletAssetNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as clItem, and this cast fails with ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      // findViewById searches the root and its descendants and takes its return type from the
      // variable. A view with this id but another class therefore throws ClassCastException rather
      // than reaching the missing-view path.
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvCurrencyFullName;
      RegularTextView tvCurrencyFullName = rootView.findViewById(id);
      if (tvCurrencyFullName == null) {
        break missingId;
      }

      id = R.id.tvDollar;
      RegularTextView tvDollar = rootView.findViewById(id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MediumTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemWalletAssetNewBinding((ConstraintLayout) rootView, clItem, ivArrow, ivIcon,
          line, recyclerView, tvCurrency, tvCurrencyFullName, tvDollar, tvValue);
    }
    // Only the first missing view is reported. If recyclerView were absent, ivArrow, ivIcon and
    // line would resolve, id would be R.id.recyclerView, and its resource name would end the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
