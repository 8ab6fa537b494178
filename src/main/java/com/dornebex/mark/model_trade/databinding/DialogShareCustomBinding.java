/*
 * Binds the four child views of the dialog_share_custom layout to final fields under a
 * LinearLayout root: two CheckBoxes, a RelativeLayout and a confirm text view. Each inflate
 * overload finishes in bind, which either finds every id and constructs the binding or throws an
 * exception naming the first id it could not find.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class DialogShareCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox nameCheckbox;

  @NonNull
  public final CheckBox pnlCheckbox;

  @NonNull
  public final RelativeLayout pnlRL;

  @NonNull
  public final BoldTextView tvConfirm;

  /**
   * Private, so a binding only exists after bind has found all four views.
   */
  private DialogShareCustomBinding(@NonNull LinearLayout rootView, @NonNull CheckBox nameCheckbox,
      @NonNull CheckBox pnlCheckbox, @NonNull RelativeLayout pnlRL,
      @NonNull BoldTextView tvConfirm) {
    this.rootView = rootView;
    this.nameCheckbox = nameCheckbox;
    this.pnlCheckbox = pnlCheckbox;
    this.pnlRL = pnlRL;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout itself; addView below
    // attaches it only when asked. That needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCustomBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error can name the missing view.
    int id;
    // Lookups run in the order nameCheckbox, pnlCheckbox, pnlRL, tvConfirm. A null result stops at
    // once, with id holding the id of that view.
    missingId: {
      id = R.id.nameCheckbox;
      CheckBox nameCheckbox = rootView.findViewById(id);
      if (nameCheckbox == null) {
        break missingId;
      }

      id = R.id.pnlCheckbox;
      CheckBox pnlCheckbox = rootView.findViewById(id);
      if (pnlCheckbox == null) {
        break missingId;
      }

      id = R.id.pnlRL;
      RelativeLayout pnlRL = rootView.findViewById(id);
      if (pnlRL == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast expects the root to be the layout's LinearLayout; any other view type throws
      // ClassCastException.
      return new DialogShareCustomBinding((LinearLayout) rootView, nameCheckbox, pnlCheckbox,
          pnlRL, tvConfirm);
    }
    // Resolves the failed id to its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
