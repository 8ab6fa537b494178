/*
 * Gives typed, non-null access to ten child views of the dialog_bn_contract_adjust_leverage layout
 * and to its LinearLayout root, among them a MarkEditText, a RecyclerView and two TextViewDrawable
 * views. The inflate overloads create the tree and hand it to bind. bind looks up the ids in the
 * order the fields are declared and calls the private constructor only after all ten are found;
 * the first absent id becomes the exception message. The class adds no behaviour to the views and
 * keeps no state beyond these final references.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.TextViewDrawable;

public final class DialogBnContractAdjustLeverageBinding implements ViewBinding {
  /**
   * The root type is fixed by the cast in bind, and getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etLeverage;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final TextViewDrawable tvLeverageIsolatedTip;

  @NonNull
  public final RegularTextView tvMarginType;

  @NonNull
  public final TextViewDrawable tvMaxPosition;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Reachable only from bind, so each argument is known to be non-null when stored.
   */
  private DialogBnContractAdjustLeverageBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etLeverage, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull ImageView ivSub, @NonNull RecyclerView recyclerView,
      @NonNull BoldTextView tvConfirm, @NonNull TextViewDrawable tvLeverageIsolatedTip,
      @NonNull RegularTextView tvMarginType, @NonNull TextViewDrawable tvMaxPosition,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.etLeverage = etLeverage;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivSub = ivSub;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvLeverageIsolatedTip = tvLeverageIsolatedTip;
    this.tvMarginType = tvMarginType;
    this.tvMaxPosition = tvMaxPosition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBnContractAdjustLeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the layout_ attributes on the layout's
    // root have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBnContractAdjustLeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, if given, only shapes the layout
    // params, and the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bn_contract_adjust_leverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBnContractAdjustLeverageBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.etLeverage;
      // Each lookup also checks the type. findViewById casts to the declared class, so a view with
      // this id but of another class throws ClassCastException rather than taking the missing-view
      // path.
      MarkEditText etLeverage = rootView.findViewById(id);
      if (etLeverage == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSub;
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLeverageIsolatedTip;
      TextViewDrawable tvLeverageIsolatedTip = rootView.findViewById(id);
      if (tvLeverageIsolatedTip == null) {
        break missingId;
      }

      id = R.id.tvMarginType;
      RegularTextView tvMarginType = rootView.findViewById(id);
      if (tvMarginType == null) {
        break missingId;
      }

      id = R.id.tvMaxPosition;
      TextViewDrawable tvMaxPosition = rootView.findViewById(id);
      if (tvMaxPosition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a tree whose root is
      // some other type.
      return new DialogBnContractAdjustLeverageBinding((LinearLayout) rootView, etLeverage, ivAdd,
          ivClose, ivSub, recyclerView, tvConfirm, tvLeverageIsolatedTip, tvMarginType,
          tvMaxPosition, tvTitle);
    }
    // Example: if etLeverage through tvMarginType are present but tvMaxPosition is not, id holds
    // R.id.tvMaxPosition and the message ends with package:id/tvMaxPosition, while tvTitle is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
