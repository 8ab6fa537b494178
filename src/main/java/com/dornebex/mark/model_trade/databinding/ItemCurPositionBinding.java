/*
 * Binds one open-position row laid out in a ConstraintLayout, holding twenty-six typed references
 * to its labels, values and images. Callers either inflate the row layout and receive a binding,
 * or pass an existing row view to bind. Both routes run the same ID-by-ID lookup in a fixed order
 * and construct the binding only when every view is found. A missing view stops the lookup and
 * raises a NullPointerException naming that ID, so the constructor never receives a partial set.
 * The fields are final and public, letting callers write text and images directly without
 * searching again.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemCurPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names mirror the R.id names looked up in bind, one field per ID. Renaming an ID in the
   * layout means changing the lookup in bind and, to keep them aligned, this field.
   */
  @NonNull
  public final RegularTextView closeTimeTV;

  @NonNull
  public final RegularTextView closeTimeValueTV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final RegularTextView levelTV;

  @NonNull
  public final MediumTextView marginTV;

  @NonNull
  public final MediumTextView marginValueTV;

  @NonNull
  public final MediumTextView markPriceTV;

  /**
   * Named after R.id.markPriceVaueTV, which bind looks up. The layout must declare that exact ID
   * or bind reaches the missing-ID path.
   */
  @NonNull
  public final MediumTextView markPriceVaueTV;

  @NonNull
  public final MediumTextView middle1TV;

  @NonNull
  public final MediumTextView middle1ValueTV;

  @NonNull
  public final MediumTextView nameTV;

  @NonNull
  public final ImageView openIV;

  @NonNull
  public final MediumTextView openPriceTV;

  @NonNull
  public final RegularTextView openTimeTV;

  @NonNull
  public final RegularTextView openTimeValueTV;

  @NonNull
  public final MediumTextView openValueTV;

  @NonNull
  public final MediumTextView pnlTV;

  /**
   * pnlValueBTV and pnlValueTV are separate views with separate IDs, and bind requires both to
   * exist in the layout.
   */
  @NonNull
  public final MediumTextView pnlValueBTV;

  @NonNull
  public final MediumTextView pnlValueTV;

  @NonNull
  public final MediumTextView positionTV;

  @NonNull
  public final RegularTextView positionTypeTV;

  @NonNull
  public final MediumTextView positionValueTV;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final MediumTextView yieldTV;

  @NonNull
  public final MediumTextView yieldValue13TV;

  @NonNull
  public final MediumTextView yieldValueTV;

  /**
   * Private constructor whose parameter order must match the argument list in bind position by
   * position. Most neighbouring parameters share a type, so a swap would still compile while
   * wiring the wrong view to a field.
   */
  private ItemCurPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextView closeTimeTV, @NonNull RegularTextView closeTimeValueTV,
      @NonNull ImageView iconIV, @NonNull RegularTextView levelTV,
      @NonNull MediumTextView marginTV, @NonNull MediumTextView marginValueTV,
      @NonNull MediumTextView markPriceTV, @NonNull MediumTextView markPriceVaueTV,
      @NonNull MediumTextView middle1TV, @NonNull MediumTextView middle1ValueTV,
      @NonNull MediumTextView nameTV, @NonNull ImageView openIV,
      @NonNull MediumTextView openPriceTV, @NonNull RegularTextView openTimeTV,
      @NonNull RegularTextView openTimeValueTV, @NonNull MediumTextView openValueTV,
      @NonNull MediumTextView pnlTV, @NonNull MediumTextView pnlValueBTV,
      @NonNull MediumTextView pnlValueTV, @NonNull MediumTextView positionTV,
      @NonNull RegularTextView positionTypeTV, @NonNull MediumTextView positionValueTV,
      @NonNull ImageView shareIV, @NonNull MediumTextView yieldTV,
      @NonNull MediumTextView yieldValue13TV, @NonNull MediumTextView yieldValueTV) {
    this.rootView = rootView;
    this.closeTimeTV = closeTimeTV;
    this.closeTimeValueTV = closeTimeValueTV;
    this.iconIV = iconIV;
    this.levelTV = levelTV;
    this.marginTV = marginTV;
    this.marginValueTV = marginValueTV;
    this.markPriceTV = markPriceTV;
    this.markPriceVaueTV = markPriceVaueTV;
    this.middle1TV = middle1TV;
    this.middle1ValueTV = middle1ValueTV;
    this.nameTV = nameTV;
    this.openIV = openIV;
    this.openPriceTV = openPriceTV;
    this.openTimeTV = openTimeTV;
    this.openTimeValueTV = openTimeValueTV;
    this.openValueTV = openValueTV;
    this.pnlTV = pnlTV;
    this.pnlValueBTV = pnlValueBTV;
    this.pnlValueTV = pnlValueTV;
    this.positionTV = positionTV;
    this.positionTypeTV = positionTypeTV;
    this.positionValueTV = positionValueTV;
    this.shareIV = shareIV;
    this.yieldTV = yieldTV;
    this.yieldValue13TV = yieldValue13TV;
    this.yieldValueTV = yieldValueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root rather than the parent, which
    // is what bind needs. Attachment, if requested, happens through addView, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_cur_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurPositionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the exception code,
    // with id still holding the ID just looked up.
    missingId: {
      id = R.id.closeTimeTV;
      RegularTextView closeTimeTV = rootView.findViewById(id);
      if (closeTimeTV == null) {
        break missingId;
      }

      id = R.id.closeTimeValueTV;
      RegularTextView closeTimeValueTV = rootView.findViewById(id);
      if (closeTimeValueTV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = rootView.findViewById(id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.levelTV;
      RegularTextView levelTV = rootView.findViewById(id);
      if (levelTV == null) {
        break missingId;
      }

      id = R.id.marginTV;
      MediumTextView marginTV = rootView.findViewById(id);
      if (marginTV == null) {
        break missingId;
      }

      id = R.id.marginValueTV;
      MediumTextView marginValueTV = rootView.findViewById(id);
      if (marginValueTV == null) {
        break missingId;
      }

      id = R.id.markPriceTV;
      MediumTextView markPriceTV = rootView.findViewById(id);
      if (markPriceTV == null) {
        break missingId;
      }

      id = R.id.markPriceVaueTV;
      MediumTextView markPriceVaueTV = rootView.findViewById(id);
      // If the layout lacks markPriceVaueTV, the break here leaves id equal to
      // R.id.markPriceVaueTV and the message ends with that ID's resource name. Later IDs such as
      // middle1TV are never checked.
      if (markPriceVaueTV == null) {
        break missingId;
      }

      id = R.id.middle1TV;
      MediumTextView middle1TV = rootView.findViewById(id);
      if (middle1TV == null) {
        break missingId;
      }

      id = R.id.middle1ValueTV;
      MediumTextView middle1ValueTV = rootView.findViewById(id);
      if (middle1ValueTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      MediumTextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.openIV;
      ImageView openIV = rootView.findViewById(id);
      if (openIV == null) {
        break missingId;
      }

      id = R.id.openPriceTV;
      MediumTextView openPriceTV = rootView.findViewById(id);
      if (openPriceTV == null) {
        break missingId;
      }

      id = R.id.openTimeTV;
      RegularTextView openTimeTV = rootView.findViewById(id);
      if (openTimeTV == null) {
        break missingId;
      }

      id = R.id.openTimeValueTV;
      RegularTextView openTimeValueTV = rootView.findViewById(id);
      if (openTimeValueTV == null) {
        break missingId;
      }

      id = R.id.openValueTV;
      MediumTextView openValueTV = rootView.findViewById(id);
      if (openValueTV == null) {
        break missingId;
      }

      id = R.id.pnlTV;
      MediumTextView pnlTV = rootView.findViewById(id);
      if (pnlTV == null) {
        break missingId;
      }

      id = R.id.pnlValueBTV;
      MediumTextView pnlValueBTV = rootView.findViewById(id);
      if (pnlValueBTV == null) {
        break missingId;
      }

      id = R.id.pnlValueTV;
      MediumTextView pnlValueTV = rootView.findViewById(id);
      if (pnlValueTV == null) {
        break missingId;
      }

      id = R.id.positionTV;
      MediumTextView positionTV = rootView.findViewById(id);
      if (positionTV == null) {
        break missingId;
      }

      id = R.id.positionTypeTV;
      RegularTextView positionTypeTV = rootView.findViewById(id);
      if (positionTypeTV == null) {
        break missingId;
      }

      id = R.id.positionValueTV;
      MediumTextView positionValueTV = rootView.findViewById(id);
      if (positionValueTV == null) {
        break missingId;
      }

      id = R.id.shareIV;
      ImageView shareIV = rootView.findViewById(id);
      if (shareIV == null) {
        break missingId;
      }

      id = R.id.yieldTV;
      MediumTextView yieldTV = rootView.findViewById(id);
      if (yieldTV == null) {
        break missingId;
      }

      id = R.id.yieldValue13TV;
      MediumTextView yieldValue13TV = rootView.findViewById(id);
      if (yieldValue13TV == null) {
        break missingId;
      }

      id = R.id.yieldValueTV;
      MediumTextView yieldValueTV = rootView.findViewById(id);
      if (yieldValueTV == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views; the cast also requires the root
      // itself to be a ConstraintLayout.
      return new ItemCurPositionBinding((ConstraintLayout) rootView, closeTimeTV, closeTimeValueTV,
          iconIV, levelTV, marginTV, marginValueTV, markPriceTV, markPriceVaueTV, middle1TV,
          middle1ValueTV, nameTV, openIV, openPriceTV, openTimeTV, openTimeValueTV, openValueTV,
          pnlTV, pnlValueBTV, pnlValueTV, positionTV, positionTypeTV, positionValueTV, shareIV,
          yieldTV, yieldValue13TV, yieldValueTV);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the
    // NullPointerException message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
