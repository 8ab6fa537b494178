/*
 * Gives typed access to two bold text views, tvButton and tvTitle, inside a LinearLayout-rooted
 * layout. Inflation hands the root to bind, which checks both ids in turn and builds the binding
 * only when both are present.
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

public final class DialogOkStopProfitAndLossQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView tvButton;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, and reached only from bind once both views are known to be non-null.
   */
  private DialogOkStopProfitAndLossQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView tvButton, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkStopProfitAndLossQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkStopProfitAndLossQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as the one-argument overload passes, the root is created without layout
    // params from any container.
    View root = inflater.inflate(R.layout.dialog_ok_stop_profit_and_loss_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkStopProfitAndLossQuestionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If tvButton is absent, the first break fires with id set to R.id.tvButton, tvTitle is not
    // searched, and the message names tvButton.
    missingId: {
      id = R.id.tvButton;
      BoldTextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOkStopProfitAndLossQuestionBinding((LinearLayout) rootView, tvButton,
          tvTitle);
    }
    // getResourceName gives the id's full resource name, so the message names the view rather than
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
