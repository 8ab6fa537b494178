/*
 * Gives typed access to the four required children of a LinearLayout-rooted dialog layout: a check
 * box, two bold text views and a regular text view. inflate builds the tree and defers to bind,
 * which returns a binding only when all four ids resolve and otherwise throws naming the first one
 * missing.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogOkStopProfitAndLossIntroduceBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the passed root to that class; any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumCheckBox cbNotRemind;

  @NonNull
  public final BoldTextView tvButton;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogOkStopProfitAndLossIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull MediumCheckBox cbNotRemind, @NonNull BoldTextView tvButton,
      @NonNull RegularTextView tvDesc, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.cbNotRemind = cbNotRemind;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkStopProfitAndLossIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkStopProfitAndLossIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The optional addView below does that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ok_stop_profit_and_loss_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkStopProfitAndLossIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Checked in the order cbNotRemind, tvButton, tvDesc, tvTitle; with only tvDesc absent, id
    // ends as R.id.tvDesc and tvTitle is never looked up.
    missingId: {
      id = R.id.cbNotRemind;
      MediumCheckBox cbNotRemind = rootView.findViewById(id);
      if (cbNotRemind == null) {
        break missingId;
      }

      id = R.id.tvButton;
      BoldTextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOkStopProfitAndLossIntroduceBinding((LinearLayout) rootView, cbNotRemind,
          tvButton, tvDesc, tvTitle);
    }
    // The id becomes a resource name for the message, and the throw keeps a partial binding from
    // being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
