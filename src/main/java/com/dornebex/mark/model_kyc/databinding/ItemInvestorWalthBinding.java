/*
 * Binds the item_investor_walth layout, a LinearLayout root with a RegularEditText, an ImageView,
 * a RelativeLayout, a RegularTextView and a MediumTextView. inflate creates the views and hands
 * the root to bind. bind resolves edittext, ivEditDel, rlInput, tvDesc and tvName in that order
 * and builds the binding only if none is missing. Its MediumTextView is the
 * com.dornebex.mark.widget class, not the com.dornebex.frame.widget one imported by several of the
 * other bindings.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularEditText;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemInvestorWalthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularEditText edittext;

  @NonNull
  public final ImageView ivEditDel;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final MediumTextView tvName;

  private ItemInvestorWalthBinding(@NonNull LinearLayout rootView,
      @NonNull RegularEditText edittext, @NonNull ImageView ivEditDel,
      @NonNull RelativeLayout rlInput, @NonNull RegularTextView tvDesc,
      @NonNull MediumTextView tvName) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.ivEditDel = ivEditDel;
    this.rlInput = rlInput;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestorWalthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestorWalthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only through the addView below; the parent passed here just
    // provides layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_investor_walth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestorWalthBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's ID. The code after the block
    // turns that ID into a resource name for the exception.
    missingId: {
      id = R.id.edittext;
      RegularEditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.ivEditDel;
      ImageView ivEditDel = rootView.findViewById(id);
      if (ivEditDel == null) {
        break missingId;
      }

      id = R.id.rlInput;
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; other root types throw
      // ClassCastException.
      return new ItemInvestorWalthBinding((LinearLayout) rootView, edittext, ivEditDel, rlInput,
          tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
