/*
 * Binds the views of the activity_bind_bank_prove layout to seventeen public fields under a
 * ScrollView root: a button, three ItemDesLayout rows, eight image views, a RelativeLayout and
 * four text views. Both inflate overloads end in bind. bind resolves every field by ID in a fixed
 * order and either returns a complete instance or throws, naming the first ID it could not find.
 * The constructor is private and bind checks each lookup, so every field of a returned binding is
 * non-null.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.CommonBoldButton;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityBindBankProveBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout, which callers reach through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CommonBoldButton btnNext;

  @NonNull
  public final ItemDesLayout itemAddress;

  @NonNull
  public final ItemDesLayout itemName;

  @NonNull
  public final ItemDesLayout itemNumber;

  @NonNull
  public final ImageView ivAdd2;

  @NonNull
  public final ImageView ivBill1;

  @NonNull
  public final ImageView ivBill2;

  @NonNull
  public final ImageView ivDemo;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final RelativeLayout rlProve;

  @NonNull
  public final RegularTextView tvQuestion;

  @NonNull
  public final MediumTextView tvStep1;

  @NonNull
  public final MediumTextView tvStep2;

  @NonNull
  public final RegularTextView tvUpload;

  @NonNull
  public final ImageView viewDel1;

  @NonNull
  public final ImageView viewDel2;

  /**
   * Only bind calls this constructor, after every argument has passed its null check, so no field
   * is ever null.
   */
  private ActivityBindBankProveBinding(@NonNull ScrollView rootView,
      @NonNull CommonBoldButton btnNext, @NonNull ItemDesLayout itemAddress,
      @NonNull ItemDesLayout itemName, @NonNull ItemDesLayout itemNumber,
      @NonNull ImageView ivAdd2, @NonNull ImageView ivBill1, @NonNull ImageView ivBill2,
      @NonNull ImageView ivDemo, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull RelativeLayout rlProve, @NonNull RegularTextView tvQuestion,
      @NonNull MediumTextView tvStep1, @NonNull MediumTextView tvStep2,
      @NonNull RegularTextView tvUpload, @NonNull ImageView viewDel1,
      @NonNull ImageView viewDel2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.itemAddress = itemAddress;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
    this.ivAdd2 = ivAdd2;
    this.ivBill1 = ivBill1;
    this.ivBill2 = ivBill2;
    this.ivDemo = ivDemo;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.rlProve = rlProve;
    this.tvQuestion = tvQuestion;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvUpload = tvUpload;
    this.viewDel1 = viewDel1;
    this.viewDel2 = viewDel2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankProveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // the caller gets a detached view to attach or set as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankProveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the attach step can be done separately below.
    // The parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_bind_bank_prove, parent, false);
    // addView is called on the parent directly, so attachToParent set to true with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankProveBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      // Lookups run in this order. If both ivBill1 and tvUpload are absent, the exception names
      // ivBill1 only. Reordering these steps changes which ID is reported.
      id = R.id.btnNext;
      // findViewById checks rootView itself and then searches its whole subtree, so a view may sit
      // at any depth, including inside rlProve.
      CommonBoldButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.itemAddress;
      ItemDesLayout itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.itemName;
      ItemDesLayout itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemNumber;
      ItemDesLayout itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.ivAdd2;
      ImageView ivAdd2 = rootView.findViewById(id);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = R.id.ivBill1;
      ImageView ivBill1 = rootView.findViewById(id);
      if (ivBill1 == null) {
        break missingId;
      }

      id = R.id.ivBill2;
      ImageView ivBill2 = rootView.findViewById(id);
      if (ivBill2 == null) {
        break missingId;
      }

      id = R.id.ivDemo;
      ImageView ivDemo = rootView.findViewById(id);
      if (ivDemo == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.rlProve;
      RelativeLayout rlProve = rootView.findViewById(id);
      if (rlProve == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      RegularTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      MediumTextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      MediumTextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      RegularTextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.viewDel1;
      ImageView viewDel1 = rootView.findViewById(id);
      if (viewDel1 == null) {
        break missingId;
      }

      id = R.id.viewDel2;
      ImageView viewDel2 = rootView.findViewById(id);
      if (viewDel2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView. Any other root type fails here
      // with ClassCastException after all the child lookups have succeeded.
      return new ActivityBindBankProveBinding((ScrollView) rootView, btnNext, itemAddress,
          itemName, itemNumber, ivAdd2, ivBill1, ivBill2, ivDemo, ivIcon1, ivIcon2, rlProve,
          tvQuestion, tvStep1, tvStep2, tvUpload, viewDel1, viewDel2);
    }
    // id still holds the last ID that was tried, which is the one that failed. getResourceName
    // turns it into its package:type/entry name, so the message ends in something like id/viewDel2
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
