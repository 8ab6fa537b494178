/*
 * Binds the dialog_rfq_amount_tip layout, which has a FrameLayout root holding a button, a
 * checkbox and a text view. Creation runs through inflate and then bind. bind looks up the three
 * children by id and either throws naming the missing one or builds the binding.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.CommonBoldButton;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogRfqAmountTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonBoldButton btnGo;

  /**
   * The checked state is neither read nor set here; callers query and change it through this
   * field.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RegularTextView tvContent;

  private DialogRfqAmountTipBinding(@NonNull FrameLayout rootView,
      @NonNull CommonBoldButton btnGo, @NonNull CheckBox checkbox,
      @NonNull RegularTextView tvContent) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.checkbox = checkbox;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRfqAmountTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRfqAmountTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attaching happens below, and a true flag with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_rfq_amount_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRfqAmountTipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // btnGo is looked up first, so it is the id named when more than one view is absent.
      id = R.id.btnGo;
      CommonBoldButton btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogRfqAmountTipBinding((FrameLayout) rootView, btnGo, checkbox, tvContent);
    }
    // The resource name, ending in the id entry such as id/tvContent, makes the exception say
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
