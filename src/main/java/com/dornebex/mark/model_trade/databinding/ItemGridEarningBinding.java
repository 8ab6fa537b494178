/*
 * Binds the item_grid_earning layout to typed fields. Either inflate overload builds the view tree
 * from that layout and passes it to bind. bind resolves each required id in a fixed order, stops
 * at the first one absent and reports it by name. Otherwise it hands all the views to the private
 * constructor. Fields with Top and Bottom in their names come in matching pairs: fee, fee key,
 * notice, price, price key, time, total, total key, waiting description, side, content layout and
 * half layout.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.DottedLine;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemGridEarningBinding implements ViewBinding {
  /**
   * rootView and layoutItem refer to the same ConstraintLayout, because bind uses the root itself
   * for layoutItem rather than looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * DottedLine comes from a separate widget package; bind resolves it by id like the other views,
   * and it is the first id checked.
   */
  @NonNull
  public final DottedLine dottedLine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout layoutBottomContent;

  @NonNull
  public final ConstraintLayout layoutBottomHalf;

  /**
   * layoutContent is a LinearLayout, unlike the other layout containers here, which are
   * ConstraintLayouts. A view of another type under that id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * The same object that getRoot returns, so changing properties through one changes the other.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ConstraintLayout layoutTopContent;

  @NonNull
  public final ConstraintLayout layoutTopHalf;

  /**
   * Within each pair, the Fee, Price and Total views are MediumTextView. Their Key labels,
   * notices, times and waiting descriptions are RegularTextView. The layout must declare matching
   * types, or bind fails with ClassCastException.
   */
  @NonNull
  public final MediumTextView tvBottomFee;

  @NonNull
  public final RegularTextView tvBottomFeeKey;

  @NonNull
  public final RegularTextView tvBottomNotice;

  @NonNull
  public final MediumTextView tvBottomPrice;

  @NonNull
  public final RegularTextView tvBottomPriceKey;

  @NonNull
  public final RegularTextView tvBottomTime;

  @NonNull
  public final MediumTextView tvBottomTotal;

  @NonNull
  public final RegularTextView tvBottomTotalKey;

  @NonNull
  public final RegularTextView tvBottomWaitingDesc;

  @NonNull
  public final MediumTextView tvEarnings;

  @NonNull
  public final MediumTextView tvIndex;

  /**
   * tvSideBottom and tvSideTop put the half at the end of the name rather than after tv, so
   * searching for a tvTop or tvBottom prefix misses them.
   */
  @NonNull
  public final MediumTextView tvSideBottom;

  @NonNull
  public final MediumTextView tvSideTop;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final MediumTextView tvTopFee;

  @NonNull
  public final RegularTextView tvTopFeeKey;

  @NonNull
  public final RegularTextView tvTopNotice;

  @NonNull
  public final MediumTextView tvTopPrice;

  @NonNull
  public final RegularTextView tvTopPriceKey;

  @NonNull
  public final RegularTextView tvTopTime;

  @NonNull
  public final MediumTextView tvTopTotal;

  @NonNull
  public final RegularTextView tvTopTotalKey;

  @NonNull
  public final RegularTextView tvTopWaitingDesc;

  /**
   * tvUpdateTime is a MediumTextView, while tvTopTime and tvBottomTime are RegularTextView; the
   * layout must match each declared type.
   */
  @NonNull
  public final MediumTextView tvUpdateTime;

  /**
   * Arguments must arrive in exactly this order. Many parameters share a type, so swapping two of
   * the same type still compiles but wires the wrong view to a field.
   */
  private ItemGridEarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull DottedLine dottedLine, @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout layoutBottomContent, @NonNull ConstraintLayout layoutBottomHalf,
      @NonNull LinearLayout layoutContent, @NonNull ConstraintLayout layoutHeader,
      @NonNull ConstraintLayout layoutItem, @NonNull ConstraintLayout layoutTopContent,
      @NonNull ConstraintLayout layoutTopHalf, @NonNull MediumTextView tvBottomFee,
      @NonNull RegularTextView tvBottomFeeKey, @NonNull RegularTextView tvBottomNotice,
      @NonNull MediumTextView tvBottomPrice, @NonNull RegularTextView tvBottomPriceKey,
      @NonNull RegularTextView tvBottomTime, @NonNull MediumTextView tvBottomTotal,
      @NonNull RegularTextView tvBottomTotalKey, @NonNull RegularTextView tvBottomWaitingDesc,
      @NonNull MediumTextView tvEarnings, @NonNull MediumTextView tvIndex,
      @NonNull MediumTextView tvSideBottom, @NonNull MediumTextView tvSideTop,
      @NonNull MediumTextView tvStatus, @NonNull MediumTextView tvTopFee,
      @NonNull RegularTextView tvTopFeeKey, @NonNull RegularTextView tvTopNotice,
      @NonNull MediumTextView tvTopPrice, @NonNull RegularTextView tvTopPriceKey,
      @NonNull RegularTextView tvTopTime, @NonNull MediumTextView tvTopTotal,
      @NonNull RegularTextView tvTopTotalKey, @NonNull RegularTextView tvTopWaitingDesc,
      @NonNull MediumTextView tvUpdateTime) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.ivArrow = ivArrow;
    this.layoutBottomContent = layoutBottomContent;
    this.layoutBottomHalf = layoutBottomHalf;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.layoutItem = layoutItem;
    this.layoutTopContent = layoutTopContent;
    this.layoutTopHalf = layoutTopHalf;
    this.tvBottomFee = tvBottomFee;
    this.tvBottomFeeKey = tvBottomFeeKey;
    this.tvBottomNotice = tvBottomNotice;
    this.tvBottomPrice = tvBottomPrice;
    this.tvBottomPriceKey = tvBottomPriceKey;
    this.tvBottomTime = tvBottomTime;
    this.tvBottomTotal = tvBottomTotal;
    this.tvBottomTotalKey = tvBottomTotalKey;
    this.tvBottomWaitingDesc = tvBottomWaitingDesc;
    this.tvEarnings = tvEarnings;
    this.tvIndex = tvIndex;
    this.tvSideBottom = tvSideBottom;
    this.tvSideTop = tvSideTop;
    this.tvStatus = tvStatus;
    this.tvTopFee = tvTopFee;
    this.tvTopFeeKey = tvTopFeeKey;
    this.tvTopNotice = tvTopNotice;
    this.tvTopPrice = tvTopPrice;
    this.tvTopPriceKey = tvTopPriceKey;
    this.tvTopTime = tvTopTime;
    this.tvTopTotal = tvTopTotal;
    this.tvTopTotalKey = tvTopTotalKey;
    this.tvTopWaitingDesc = tvTopWaitingDesc;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, narrowing the View return type declared by
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ItemGridEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, then adds the view
    // by hand. Inflating with true would return the parent instead of the inflated root, and bind
    // would then be searching the wrong view. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_grid_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridEarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order of this block, and only the first absent view in that order is
    // reported. For example, with layoutHeader and tvIndex both gone, the exception names
    // layoutHeader and tvIndex is never searched.
    missingId: {
      id = R.id.dottedLine;
      DottedLine dottedLine = rootView.findViewById(id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutBottomContent;
      ConstraintLayout layoutBottomContent = rootView.findViewById(id);
      if (layoutBottomContent == null) {
        break missingId;
      }

      id = R.id.layoutBottomHalf;
      ConstraintLayout layoutBottomHalf = rootView.findViewById(id);
      if (layoutBottomHalf == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      // Not checked: the root is reused as layoutItem. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast before any later lookup runs.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.layoutTopContent;
      ConstraintLayout layoutTopContent = rootView.findViewById(id);
      if (layoutTopContent == null) {
        break missingId;
      }

      id = R.id.layoutTopHalf;
      ConstraintLayout layoutTopHalf = rootView.findViewById(id);
      if (layoutTopHalf == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth below the root. If an id appears more than once, the first match found is used.
      id = R.id.tvBottomFee;
      MediumTextView tvBottomFee = rootView.findViewById(id);
      if (tvBottomFee == null) {
        break missingId;
      }

      id = R.id.tvBottomFeeKey;
      RegularTextView tvBottomFeeKey = rootView.findViewById(id);
      if (tvBottomFeeKey == null) {
        break missingId;
      }

      id = R.id.tvBottomNotice;
      RegularTextView tvBottomNotice = rootView.findViewById(id);
      if (tvBottomNotice == null) {
        break missingId;
      }

      id = R.id.tvBottomPrice;
      MediumTextView tvBottomPrice = rootView.findViewById(id);
      if (tvBottomPrice == null) {
        break missingId;
      }

      id = R.id.tvBottomPriceKey;
      RegularTextView tvBottomPriceKey = rootView.findViewById(id);
      if (tvBottomPriceKey == null) {
        break missingId;
      }

      id = R.id.tvBottomTime;
      RegularTextView tvBottomTime = rootView.findViewById(id);
      if (tvBottomTime == null) {
        break missingId;
      }

      id = R.id.tvBottomTotal;
      MediumTextView tvBottomTotal = rootView.findViewById(id);
      if (tvBottomTotal == null) {
        break missingId;
      }

      id = R.id.tvBottomTotalKey;
      RegularTextView tvBottomTotalKey = rootView.findViewById(id);
      if (tvBottomTotalKey == null) {
        break missingId;
      }

      id = R.id.tvBottomWaitingDesc;
      RegularTextView tvBottomWaitingDesc = rootView.findViewById(id);
      if (tvBottomWaitingDesc == null) {
        break missingId;
      }

      id = R.id.tvEarnings;
      MediumTextView tvEarnings = rootView.findViewById(id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      MediumTextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvSideBottom;
      MediumTextView tvSideBottom = rootView.findViewById(id);
      if (tvSideBottom == null) {
        break missingId;
      }

      id = R.id.tvSideTop;
      MediumTextView tvSideTop = rootView.findViewById(id);
      if (tvSideTop == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTopFee;
      MediumTextView tvTopFee = rootView.findViewById(id);
      if (tvTopFee == null) {
        break missingId;
      }

      id = R.id.tvTopFeeKey;
      RegularTextView tvTopFeeKey = rootView.findViewById(id);
      if (tvTopFeeKey == null) {
        break missingId;
      }

      id = R.id.tvTopNotice;
      RegularTextView tvTopNotice = rootView.findViewById(id);
      if (tvTopNotice == null) {
        break missingId;
      }

      id = R.id.tvTopPrice;
      MediumTextView tvTopPrice = rootView.findViewById(id);
      if (tvTopPrice == null) {
        break missingId;
      }

      id = R.id.tvTopPriceKey;
      RegularTextView tvTopPriceKey = rootView.findViewById(id);
      if (tvTopPriceKey == null) {
        break missingId;
      }

      id = R.id.tvTopTime;
      RegularTextView tvTopTime = rootView.findViewById(id);
      if (tvTopTime == null) {
        break missingId;
      }

      id = R.id.tvTopTotal;
      MediumTextView tvTopTotal = rootView.findViewById(id);
      if (tvTopTotal == null) {
        break missingId;
      }

      id = R.id.tvTopTotalKey;
      RegularTextView tvTopTotalKey = rootView.findViewById(id);
      if (tvTopTotalKey == null) {
        break missingId;
      }

      id = R.id.tvTopWaitingDesc;
      RegularTextView tvTopWaitingDesc = rootView.findViewById(id);
      if (tvTopWaitingDesc == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      MediumTextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, so each field of the new binding
      // holds a non-null view.
      return new ItemGridEarningBinding((ConstraintLayout) rootView, dottedLine, ivArrow,
          layoutBottomContent, layoutBottomHalf, layoutContent, layoutHeader, layoutItem,
          layoutTopContent, layoutTopHalf, tvBottomFee, tvBottomFeeKey, tvBottomNotice,
          tvBottomPrice, tvBottomPriceKey, tvBottomTime, tvBottomTotal, tvBottomTotalKey,
          tvBottomWaitingDesc, tvEarnings, tvIndex, tvSideBottom, tvSideTop, tvStatus, tvTopFee,
          tvTopFeeKey, tvTopNotice, tvTopPrice, tvTopPriceKey, tvTopTime, tvTopTotal, tvTopTotalKey,
          tvTopWaitingDesc, tvUpdateTime);
    }
    // Reached only by a break. getResourceName yields the package-qualified name for the id left
    // in id, and the NullPointerException carries it. For example, a missing tvUpdateTime produces
    // a message ending in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
