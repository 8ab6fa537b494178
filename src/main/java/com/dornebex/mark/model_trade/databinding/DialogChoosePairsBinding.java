/*
 * Binds a pair-choosing layout whose LinearLayout root holds a single RecyclerView. inflate builds
 * R.layout.dialog_choose_pairs and hands the root to bind. bind returns an instance holding the
 * list, or throws naming the id if the list is absent. getRoot returns the LinearLayout for
 * display.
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

public final class DialogChoosePairsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerChooseCurrency;

  /**
   * Private so only bind, after finding the list, can create an instance.
   */
  private DialogChoosePairsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerChooseCurrency) {
    this.rootView = rootView;
    this.recyclerChooseCurrency = recyclerChooseCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind sees the layout root. parent gives only layout params,
    // unless attachToParent asks for it to be added below.
    View root = inflater.inflate(R.layout.dialog_choose_pairs, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePairsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // recycler_choose_currency is the same id used by the choose-currency layout; findViewById
    // searches only within rootView, so the shared id does not clash.
    missingId: {
      id = R.id.recycler_choose_currency;
      RecyclerView recyclerChooseCurrency = rootView.findViewById(id);
      if (recyclerChooseCurrency == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogChoosePairsBinding((LinearLayout) rootView, recyclerChooseCurrency);
    }
    // Reached only when the list is missing; the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
