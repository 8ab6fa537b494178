/*
 * Binds a currency-choosing layout under a LinearLayout root: a MarkEditText inside the searchLL
 * container, and a RecyclerView for the list. inflate builds R.layout.dialog_choose_currency and
 * passes its root to bind. bind finds the three children by id in a fixed order. It returns a
 * populated instance, or throws naming the first id that was not found.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MarkEditText;

public final class DialogChooseCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText edittext;

  @NonNull
  public final RecyclerView recyclerChooseCurrency;

  @NonNull
  public final LinearLayout searchLL;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private DialogChooseCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText edittext, @NonNull RecyclerView recyclerChooseCurrency,
      @NonNull LinearLayout searchLL) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.recyclerChooseCurrency = recyclerChooseCurrency;
    this.searchLL = searchLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container LayoutParams until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so bind gets the layout root. When requested, it is
    // added to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCurrencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is edittext, recycler_choose_currency, then searchLL. id is updated before
    // each lookup, so the first one missing is the one reported.
    missingId: {
      id = R.id.edittext;
      MarkEditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.recycler_choose_currency;
      RecyclerView recyclerChooseCurrency = rootView.findViewById(id);
      if (recyclerChooseCurrency == null) {
        break missingId;
      }

      id = R.id.searchLL;
      LinearLayout searchLL = rootView.findViewById(id);
      if (searchLL == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new DialogChooseCurrencyBinding((LinearLayout) rootView, edittext,
          recyclerChooseCurrency, searchLL);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
