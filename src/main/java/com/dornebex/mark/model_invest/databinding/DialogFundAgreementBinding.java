/*
 * Wraps a dialog layout whose LinearLayout root must contain six children: a close icon, a title
 * bar, a scroll container, a confirm text, a content text and a title. inflate builds the view
 * tree and hands it to bind. bind resolves the children in a fixed order and either constructs the
 * holder or throws for the first id it cannot find. Callers then work through the public final
 * fields and use getRoot wherever the whole tree is needed.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogFundAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MediumTextView tvConfirm;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Arguments come only from bind's successful lookups, so every field is non-null and refers to
   * the same view for the holder's whole lifetime.
   */
  private DialogFundAgreementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlTitle, @NonNull ScrollView scrollView,
      @NonNull MediumTextView tvConfirm, @NonNull RegularTextView tvContent,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned tree is attached to nothing, and
    // its root layout params stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching happens through the
    // explicit addView, which throws NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_fund_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      // findViewById searches rootView and its descendants; a view that has this id but is not an
      // ImageView fails at this assignment with ClassCastException instead of reaching the
      // missing-id path.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both tvConfirm and tvContent are absent, id
      // still holds R.id.tvConfirm when the block is left, so only that one is named.
      id = R.id.tvConfirm;
      MediumTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFundAgreementBinding((LinearLayout) rootView, ivClose, rlTitle, scrollView,
          tvConfirm, tvContent, tvTitle);
    }
    // Resolves the numeric id held in id into its "package:id/name" resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
