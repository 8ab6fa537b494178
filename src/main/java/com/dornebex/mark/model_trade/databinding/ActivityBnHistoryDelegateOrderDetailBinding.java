/*
 * Gives typed access to the views of the activity_bn_history_delegate_order_detail layout: a
 * RelativeLayout root holding a SwipeRefreshLayout, a RecyclerView, several LinearLayout and
 * RelativeLayout containers, and many text views. inflate inflates the layout and forwards the
 * root to bind. bind is also the entry point for an existing tree. bind checks thirty-one child
 * ids one after another inside a labeled block and calls the private constructor only when none is
 * missing. The result is an object whose fields are all final and non-null, or no object at all.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityBnHistoryDelegateOrderDetailBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot. Every other field is a descendant found beneath it by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with its class. Code that reaches it through this binding writes
   * binding.SwipeRefreshLayout, which Java resolves as the field, not the type.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View lineDot;

  @NonNull
  public final LinearLayout llCloseContent;

  /**
   * Field names follow the layout ids in camel case, so the id ll_content becomes llContent and
   * ll_title becomes llTitle, while ids such as llList are already in that form.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAutoAmount;

  @NonNull
  public final RelativeLayout rlBrokePrice;

  @NonNull
  public final RelativeLayout rlQiangAmount;

  @NonNull
  public final RelativeLayout rlReduceOnly;

  @NonNull
  public final RelativeLayout rlTriggerType;

  @NonNull
  public final MediumTextView tvAll;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final MediumTextView tvAutoAmount;

  @NonNull
  public final MediumTextView tvAvgPrice;

  @NonNull
  public final MediumTextView tvBrokePrice;

  @NonNull
  public final MediumTextView tvCloseAmount;

  @NonNull
  public final MediumTextView tvClosePrice;

  @NonNull
  public final MediumTextView tvCloseTime;

  @NonNull
  public final MediumTextView tvFee;

  @NonNull
  public final MediumTextView tvFilled;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final MediumTextView tvOrderId;

  @NonNull
  public final MediumTextView tvPrice;

  @NonNull
  public final MediumTextView tvReduceOnly;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final MediumTextView tvTime;

  @NonNull
  public final MediumTextView tvTriggerType;

  @NonNull
  public final MediumTextView tvType;

  /**
   * Private, so the only way to obtain an instance is bind. The argument order must match the
   * order bind passes its locals, since every argument after the root has a type shared by some
   * neighbour and a swap would still compile.
   */
  private ActivityBnHistoryDelegateOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout SwipeRefreshLayout, @NonNull View line, @NonNull View lineDot,
      @NonNull LinearLayout llCloseContent, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llList, @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAutoAmount, @NonNull RelativeLayout rlBrokePrice,
      @NonNull RelativeLayout rlQiangAmount, @NonNull RelativeLayout rlReduceOnly,
      @NonNull RelativeLayout rlTriggerType, @NonNull MediumTextView tvAll,
      @NonNull MediumTextView tvAmount, @NonNull MediumTextView tvAutoAmount,
      @NonNull MediumTextView tvAvgPrice, @NonNull MediumTextView tvBrokePrice,
      @NonNull MediumTextView tvCloseAmount, @NonNull MediumTextView tvClosePrice,
      @NonNull MediumTextView tvCloseTime, @NonNull MediumTextView tvFee,
      @NonNull MediumTextView tvFilled, @NonNull BoldTextView tvName,
      @NonNull MediumTextView tvOrderId, @NonNull MediumTextView tvPrice,
      @NonNull MediumTextView tvReduceOnly, @NonNull MediumTextView tvStatus,
      @NonNull MediumTextView tvTime, @NonNull MediumTextView tvTriggerType,
      @NonNull MediumTextView tvType) {
    this.rootView = rootView;
    this.SwipeRefreshLayout = SwipeRefreshLayout;
    this.line = line;
    this.lineDot = lineDot;
    this.llCloseContent = llCloseContent;
    this.llContent = llContent;
    this.llList = llList;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.rlAutoAmount = rlAutoAmount;
    this.rlBrokePrice = rlBrokePrice;
    this.rlQiangAmount = rlQiangAmount;
    this.rlReduceOnly = rlReduceOnly;
    this.rlTriggerType = rlTriggerType;
    this.tvAll = tvAll;
    this.tvAmount = tvAmount;
    this.tvAutoAmount = tvAutoAmount;
    this.tvAvgPrice = tvAvgPrice;
    this.tvBrokePrice = tvBrokePrice;
    this.tvCloseAmount = tvCloseAmount;
    this.tvClosePrice = tvClosePrice;
    this.tvCloseTime = tvCloseTime;
    this.tvFee = tvFee;
    this.tvFilled = tvFilled;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvReduceOnly = tvReduceOnly;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTriggerType = tvTriggerType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBnHistoryDelegateOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from the XML, and the caller must add
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBnHistoryDelegateOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root, not the
    // parent. The parent is used only to produce matching layout params, and adding it is left to
    // the flag below.
    View root = inflater.inflate(R.layout.activity_bn_history_delegate_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and direct callers end in this single bind, so the missing-view check
    // lives in one place.
    return bind(root);
  }

  @NonNull
  public static ActivityBnHistoryDelegateOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Inside this block the local named SwipeRefreshLayout obscures the class of the same name.
      // From this line on, any use of the type by its simple name would resolve to the variable
      // and would need the fully qualified name.
      id = R.id.SwipeRefreshLayout;
      SwipeRefreshLayout SwipeRefreshLayout = rootView.findViewById(id);
      if (SwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineDot;
      View lineDot = rootView.findViewById(id);
      if (lineDot == null) {
        break missingId;
      }

      id = R.id.llCloseContent;
      LinearLayout llCloseContent = rootView.findViewById(id);
      if (llCloseContent == null) {
        break missingId;
      }

      // The id here is ll_content, not llContent. A maintainer renaming one must keep the XML id
      // and this lookup in step, or bind fails at this point.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlAutoAmount;
      RelativeLayout rlAutoAmount = rootView.findViewById(id);
      if (rlAutoAmount == null) {
        break missingId;
      }

      id = R.id.rlBrokePrice;
      RelativeLayout rlBrokePrice = rootView.findViewById(id);
      if (rlBrokePrice == null) {
        break missingId;
      }

      id = R.id.rlQiangAmount;
      RelativeLayout rlQiangAmount = rootView.findViewById(id);
      if (rlQiangAmount == null) {
        break missingId;
      }

      id = R.id.rlReduceOnly;
      RelativeLayout rlReduceOnly = rootView.findViewById(id);
      if (rlReduceOnly == null) {
        break missingId;
      }

      id = R.id.rlTriggerType;
      RelativeLayout rlTriggerType = rootView.findViewById(id);
      if (rlTriggerType == null) {
        break missingId;
      }

      // If several ids were missing, for example tvAll and tvFee, id would still hold R.id.tvAll
      // at the break, because lookups stop at the first null in this order.
      id = R.id.tvAll;
      MediumTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAutoAmount;
      MediumTextView tvAutoAmount = rootView.findViewById(id);
      if (tvAutoAmount == null) {
        break missingId;
      }

      id = R.id.tvAvgPrice;
      MediumTextView tvAvgPrice = rootView.findViewById(id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tvBrokePrice;
      MediumTextView tvBrokePrice = rootView.findViewById(id);
      if (tvBrokePrice == null) {
        break missingId;
      }

      id = R.id.tvCloseAmount;
      MediumTextView tvCloseAmount = rootView.findViewById(id);
      if (tvCloseAmount == null) {
        break missingId;
      }

      id = R.id.tvClosePrice;
      MediumTextView tvClosePrice = rootView.findViewById(id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tvCloseTime;
      MediumTextView tvCloseTime = rootView.findViewById(id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvFee;
      MediumTextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFilled;
      MediumTextView tvFilled = rootView.findViewById(id);
      if (tvFilled == null) {
        break missingId;
      }

      id = R.id.tvName;
      // findViewById returns whatever type the target asks for, so if the view under tvName is not
      // a BoldTextView, this assignment throws a ClassCastException instead of taking the
      // missing-view path.
      BoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      MediumTextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReduceOnly;
      MediumTextView tvReduceOnly = rootView.findViewById(id);
      if (tvReduceOnly == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MediumTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTriggerType;
      MediumTextView tvTriggerType = rootView.findViewById(id);
      if (tvTriggerType == null) {
        break missingId;
      }

      id = R.id.tvType;
      MediumTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Every local here was checked non-null above, which is what lets the constructor's @NonNull
      // parameters and the public fields hold without further checks.
      return new ActivityBnHistoryDelegateOrderDetailBinding((RelativeLayout) rootView,
          SwipeRefreshLayout, line, lineDot, llCloseContent, llContent, llList, llTitle, recyclerView,
          rlAutoAmount, rlBrokePrice, rlQiangAmount, rlReduceOnly, rlTriggerType, tvAll, tvAmount,
          tvAutoAmount, tvAvgPrice, tvBrokePrice, tvCloseAmount, tvClosePrice, tvCloseTime, tvFee,
          tvFilled, tvName, tvOrderId, tvPrice, tvReduceOnly, tvStatus, tvTime, tvTriggerType,
          tvType);
    }
    // Runs only after a break, with id naming the first absent view. getResourceName gives its
    // full package:id/name form, so a missing tvStatus shows as an entry ending in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // half-filled binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
