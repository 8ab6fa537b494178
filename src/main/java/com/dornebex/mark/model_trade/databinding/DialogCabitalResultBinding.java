/*
 * Binds a result dialog layout under a LinearLayout root with five children: a done text view,
 * close and result images, a content text and a status text. inflate builds
 * R.layout.dialog_cabital_result and passes the root to bind. bind finds each child by id in a
 * fixed order. It returns a populated instance, or throws naming the first id it could not find,
 * so a returned instance never holds a null field.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogCabitalResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView btnDone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final BoldTextView tvStatus;

  /**
   * Private so construction goes through bind, which has already confirmed each view exists.
   */
  private DialogCabitalResultBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView btnDone,
      @NonNull ImageView ivClose, @NonNull ImageView ivResult, @NonNull RegularTextView tvContent,
      @NonNull BoldTextView tvStatus) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivClose = ivClose;
    this.ivResult = ivResult;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCabitalResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container LayoutParams until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCabitalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when requested, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_cabital_result, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCabitalResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup. If ivClose exists but ivResult does not, the break
    // leaves id as R.id.ivResult, and the error names it.
    missingId: {
      id = R.id.btnDone;
      BoldTextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      BoldTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root throws ClassCastException after the
      // lookups pass.
      return new DialogCabitalResultBinding((LinearLayout) rootView, btnDone, ivClose, ivResult,
          tvContent, tvStatus);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
