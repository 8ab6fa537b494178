/*
 * Gives typed, final access to the views of the item_bn_sub_order_detail layout, whose root is a
 * LinearLayout. inflate creates the view tree without attaching it, optionally adds it to a
 * parent, and delegates to bind. bind resolves two LinearLayouts and nine text views by ID in a
 * fixed order and builds the binding only if all are found. Otherwise it throws
 * NullPointerException with the resource name of the first one missing.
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
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.RegularUnderlineTextView;

public final class ItemBnSubOrderDetailBinding implements ViewBinding {
  /**
   * The tree passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two LinearLayout fields are looked up by ID like the text views, so they are descendants
   * (or the root only if it carries that ID).
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final RegularTextView tvAmountName;

  @NonNull
  public final MediumTextView tvFee;

  /**
   * The only field typed as RegularUnderlineTextView. The layout must declare tvFeeName with that
   * class, or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final RegularUnderlineTextView tvFeeName;

  @NonNull
  public final MediumTextView tvPNL;

  @NonNull
  public final RegularTextView tvPNLName;

  @NonNull
  public final MediumTextView tvPrice;

  @NonNull
  public final RegularTextView tvPriceName;

  /**
   * Bound to R.id.tv_time, while the other text fields use IDs spelled like the fields themselves.
   */
  @NonNull
  public final MediumTextView tvTime;

  /**
   * Private. Every argument comes from bind after its null check.
   */
  private ItemBnSubOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull MediumTextView tvAmount, @NonNull RegularTextView tvAmountName,
      @NonNull MediumTextView tvFee, @NonNull RegularUnderlineTextView tvFeeName,
      @NonNull MediumTextView tvPNL, @NonNull RegularTextView tvPNLName,
      @NonNull MediumTextView tvPrice, @NonNull RegularTextView tvPriceName,
      @NonNull MediumTextView tvTime) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.tvAmount = tvAmount;
    this.tvAmountName = tvAmountName;
    this.tvFee = tvFee;
    this.tvFeeName = tvFeeName;
    this.tvPNL = tvPNL;
    this.tvPNLName = tvPNLName;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBnSubOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnSubOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root rather than parent, which
    // bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_bn_sub_order_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBnSubOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it identifies the first missing view.
    int id;
    // Leaving this block early can only happen through break, which sends control to the
    // exception. Finishing the block always returns.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountName;
      RegularTextView tvAmountName = rootView.findViewById(id);
      if (tvAmountName == null) {
        break missingId;
      }

      id = R.id.tvFee;
      MediumTextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeName;
      RegularUnderlineTextView tvFeeName = rootView.findViewById(id);
      if (tvFeeName == null) {
        break missingId;
      }

      id = R.id.tvPNL;
      MediumTextView tvPNL = rootView.findViewById(id);
      if (tvPNL == null) {
        break missingId;
      }

      id = R.id.tvPNLName;
      RegularTextView tvPNLName = rootView.findViewById(id);
      if (tvPNLName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceName;
      RegularTextView tvPriceName = rootView.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      // Uses the underscore ID tv_time rather than the field name spelling.
      id = R.id.tv_time;
      MediumTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemBnSubOrderDetailBinding((LinearLayout) rootView, llContent, llTitle, tvAmount,
          tvAmountName, tvFee, tvFeeName, tvPNL, tvPNLName, tvPrice, tvPriceName, tvTime);
    }
    // Example: if ll_content and ll_title are found but tvAmount is not, id is R.id.tvAmount here,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
