/*
 * Binds the views of the layout `fragment_algo` to typed, final fields so callers can reach them
 * without searching by id each time. The two `inflate` overloads create the view tree, attach it
 * to a parent if asked, and pass the root to `bind`. `bind` looks up each required id in a fixed
 * order and stops at the first one not found. If every lookup succeeds, it calls the private
 * constructor, which only stores the references. If any lookup fails, no binding is built and a
 * `NullPointerException` names the resource of the missing id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.widget.PerPageAnnouncementView;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances can only come from `bind`, since the constructor is private. Every field is final and
 * set once, so a binding always points at one view tree for its whole life.
 */
public final class FragmentAlgoBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`. Its type is `RelativeLayout` because `bind` casts
   * the view it is given to that class before calling the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is annotated non-null, and `bind` keeps that promise: it returns no binding
   * while any lookup has come back null.
   */
  @NonNull
  public final PerPageAnnouncementView announcement;

  @NonNull
  public final BoldTextView btnConfirm;

  /**
   * Found under the id `cb_swap_confirm`; field names turn underscore ids into camel case, while
   * ids already in camel case, such as `btnConfirm`, are kept unchanged.
   */
  @NonNull
  public final CheckBox cbSwapConfirm;

  @NonNull
  public final MarkEditText etPayAmount;

  @NonNull
  public final MarkEditText etReceiveAmount;

  @NonNull
  public final FrameLayout flQa;

  @NonNull
  public final ImageView ivArrowDuration;

  @NonNull
  public final ImageView ivArrowInterval;

  @NonNull
  public final ImageView ivArrowStart;

  @NonNull
  public final ImageView ivArrowType;

  @NonNull
  public final ImageView ivArrowVolume;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDurationTips;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivIntervalTips;

  @NonNull
  public final ImageView ivPayIcon;

  /**
   * Found under `iv_receive_tips`, the underscore id, not the camel-case `ivReceiveTips` spelling.
   */
  @NonNull
  public final ImageView ivReceiveTips;

  @NonNull
  public final ImageView ivToIcon;

  @NonNull
  public final ImageView ivTypeTips;

  @NonNull
  public final ImageView ivVolumeTips;

  @NonNull
  public final ImageView ivWorks;

  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final View lineDot;

  @NonNull
  public final View lineVolume;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPayCurrency;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final LinearLayout llReceiveCurrency;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDuration;

  @NonNull
  public final RelativeLayout rlIndex;

  @NonNull
  public final RelativeLayout rlInterval;

  @NonNull
  public final RelativeLayout rlOrderType;

  @NonNull
  public final RelativeLayout rlQa;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final RelativeLayout rlVolume;

  @NonNull
  public final RegularTextView tvBalance;

  /**
   * Declared as `ImageView` even though the name starts with `tv`; the field type follows what
   * `bind` reads for `R.id.tvBalanceSwitch`, not the prefix.
   */
  @NonNull
  public final ImageView tvBalanceSwitch;

  @NonNull
  public final MediumTextView tvDuration;

  @NonNull
  public final MediumTextView tvDurationValue;

  @NonNull
  public final RegularTextView tvIndex;

  @NonNull
  public final MediumTextView tvIndexFrom;

  @NonNull
  public final MediumTextView tvIndexTo;

  @NonNull
  public final MediumTextView tvInterval;

  @NonNull
  public final MediumTextView tvIntervalValue;

  @NonNull
  public final MediumTextView tvMax;

  @NonNull
  public final MediumTextView tvOrderType;

  @NonNull
  public final MediumTextView tvPay;

  @NonNull
  public final MediumTextView tvPayCurrency;

  @NonNull
  public final RegularTextView tvPayTips;

  @NonNull
  public final MediumTextView tvPctValue;

  @NonNull
  public final MediumTextView tvReceive;

  /**
   * Found under the camel-case id `tvReceiveTips`. The next field reads the separate id
   * `tv_receive_tips`.
   */
  @NonNull
  public final RegularTextView tvReceiveTips;

  /**
   * Found under `tv_receive_tips`. Both that id and `tvReceiveTips` would map to the same field
   * name, so the trailing 1 keeps the two fields distinct.
   */
  @NonNull
  public final RegularTextView tvReceiveTips1;

  @NonNull
  public final MediumTextView tvStart;

  @NonNull
  public final MediumTextView tvStartValue;

  @NonNull
  public final RegularTextView tvSwapAgreement;

  @NonNull
  public final MediumTextView tvToCurrency;

  @NonNull
  public final MediumTextView tvTypeValue;

  @NonNull
  public final MediumTextView tvVolume;

  @NonNull
  public final View viewSpace;

  /**
   * Called only from the final step of `bind`. Arguments are passed by position, and many of them
   * share a type, such as the fifteen `ImageView` parameters. Swapping two same-typed arguments
   * would still compile but would wire a field to the wrong view, so this list and the call in
   * `bind` must stay in the same order.
   */
  private FragmentAlgoBinding(@NonNull RelativeLayout rootView,
      @NonNull PerPageAnnouncementView announcement, @NonNull BoldTextView btnConfirm,
      @NonNull CheckBox cbSwapConfirm, @NonNull MarkEditText etPayAmount,
      @NonNull MarkEditText etReceiveAmount, @NonNull FrameLayout flQa,
      @NonNull ImageView ivArrowDuration, @NonNull ImageView ivArrowInterval,
      @NonNull ImageView ivArrowStart, @NonNull ImageView ivArrowType,
      @NonNull ImageView ivArrowVolume, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDurationTips, @NonNull ImageView ivExchange,
      @NonNull ImageView ivIntervalTips, @NonNull ImageView ivPayIcon,
      @NonNull ImageView ivReceiveTips, @NonNull ImageView ivToIcon, @NonNull ImageView ivTypeTips,
      @NonNull ImageView ivVolumeTips, @NonNull ImageView ivWorks, @NonNull MarkKeyboard keyboard,
      @NonNull View lineDot, @NonNull View lineVolume, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llPayCurrency, @NonNull LinearLayout llReceive,
      @NonNull LinearLayout llReceiveCurrency, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlDuration, @NonNull RelativeLayout rlIndex,
      @NonNull RelativeLayout rlInterval, @NonNull RelativeLayout rlOrderType,
      @NonNull RelativeLayout rlQa, @NonNull RelativeLayout rlStart,
      @NonNull RelativeLayout rlVolume, @NonNull RegularTextView tvBalance,
      @NonNull ImageView tvBalanceSwitch, @NonNull MediumTextView tvDuration,
      @NonNull MediumTextView tvDurationValue, @NonNull RegularTextView tvIndex,
      @NonNull MediumTextView tvIndexFrom, @NonNull MediumTextView tvIndexTo,
      @NonNull MediumTextView tvInterval, @NonNull MediumTextView tvIntervalValue,
      @NonNull MediumTextView tvMax, @NonNull MediumTextView tvOrderType,
      @NonNull MediumTextView tvPay, @NonNull MediumTextView tvPayCurrency,
      @NonNull RegularTextView tvPayTips, @NonNull MediumTextView tvPctValue,
      @NonNull MediumTextView tvReceive, @NonNull RegularTextView tvReceiveTips,
      @NonNull RegularTextView tvReceiveTips1, @NonNull MediumTextView tvStart,
      @NonNull MediumTextView tvStartValue, @NonNull RegularTextView tvSwapAgreement,
      @NonNull MediumTextView tvToCurrency, @NonNull MediumTextView tvTypeValue,
      @NonNull MediumTextView tvVolume, @NonNull View viewSpace) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from `bind` having
    // tested every value first.
    this.rootView = rootView;
    this.announcement = announcement;
    this.btnConfirm = btnConfirm;
    this.cbSwapConfirm = cbSwapConfirm;
    this.etPayAmount = etPayAmount;
    this.etReceiveAmount = etReceiveAmount;
    this.flQa = flQa;
    this.ivArrowDuration = ivArrowDuration;
    this.ivArrowInterval = ivArrowInterval;
    this.ivArrowStart = ivArrowStart;
    this.ivArrowType = ivArrowType;
    this.ivArrowVolume = ivArrowVolume;
    this.ivDelete = ivDelete;
    this.ivDurationTips = ivDurationTips;
    this.ivExchange = ivExchange;
    this.ivIntervalTips = ivIntervalTips;
    this.ivPayIcon = ivPayIcon;
    this.ivReceiveTips = ivReceiveTips;
    this.ivToIcon = ivToIcon;
    this.ivTypeTips = ivTypeTips;
    this.ivVolumeTips = ivVolumeTips;
    this.ivWorks = ivWorks;
    this.keyboard = keyboard;
    this.lineDot = lineDot;
    this.lineVolume = lineVolume;
    this.llBalance = llBalance;
    this.llBottom = llBottom;
    this.llPay = llPay;
    this.llPayCurrency = llPayCurrency;
    this.llReceive = llReceive;
    this.llReceiveCurrency = llReceiveCurrency;
    this.refreshLayout = refreshLayout;
    this.rlDuration = rlDuration;
    this.rlIndex = rlIndex;
    this.rlInterval = rlInterval;
    this.rlOrderType = rlOrderType;
    this.rlQa = rlQa;
    this.rlStart = rlStart;
    this.rlVolume = rlVolume;
    this.tvBalance = tvBalance;
    this.tvBalanceSwitch = tvBalanceSwitch;
    this.tvDuration = tvDuration;
    this.tvDurationValue = tvDurationValue;
    this.tvIndex = tvIndex;
    this.tvIndexFrom = tvIndexFrom;
    this.tvIndexTo = tvIndexTo;
    this.tvInterval = tvInterval;
    this.tvIntervalValue = tvIntervalValue;
    this.tvMax = tvMax;
    this.tvOrderType = tvOrderType;
    this.tvPay = tvPay;
    this.tvPayCurrency = tvPayCurrency;
    this.tvPayTips = tvPayTips;
    this.tvPctValue = tvPctValue;
    this.tvReceive = tvReceive;
    this.tvReceiveTips = tvReceiveTips;
    this.tvReceiveTips1 = tvReceiveTips1;
    this.tvStart = tvStart;
    this.tvStartValue = tvStartValue;
    this.tvSwapAgreement = tvSwapAgreement;
    this.tvToCurrency = tvToCurrency;
    this.tvTypeValue = tvTypeValue;
    this.tvVolume = tvVolume;
    this.viewSpace = viewSpace;
  }

  /**
   * This is the `ViewBinding` contract. It returns the same object that was passed to `bind`,
   * which is the inflated root when the binding came from `inflate`.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent. With a null parent, the inflater has no
   * container to build layout parameters from, so the root element's layout attributes are not
   * turned into parameters here.
   */
  @NonNull
  public static FragmentAlgoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing `false` here makes the null parent harmless, because the attach branch in the other
    // overload never runs.
    return inflate(inflater, null, false);
  }

  /**
   * When `attachToParent` is true, `parent` must be non-null: the attach branch calls
   * `parent.addView` and would throw `NullPointerException` on null. When it is false, a null
   * parent is accepted.
   */
  @NonNull
  public static FragmentAlgoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, `LayoutInflater.inflate`
    // returns the parent instead of the new root, and `bind` would then search and cast the wrong
    // view. Passing the parent still lets the inflater build layout parameters that suit that
    // container.
    View root = inflater.inflate(R.layout.fragment_algo, parent, false);
    // Attaching is done by hand after inflating, so `root` stays the layout's own root whichever
    // way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation succeeds even if the layout lacks an id. Such an error only shows up in `bind`,
    // after the view may already have been added to `parent`.
    return bind(root);
  }

  /**
   * Accepts any view, but the final cast requires it to be the `RelativeLayout` root of
   * `fragment_algo`. `findViewById` searches this view and its descendants, so each id must be
   * unique enough that the first match is the intended view.
   */
  @NonNull
  public static FragmentAlgoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives one shared exit for all sixty-three checks. Each `break` skips the
    // `return` and falls through to the error code, and at that point `id` still holds the id that
    // just failed.
    missingId: {
      // Ids are tried in the same order as the constructor parameters. If several views are
      // missing, only the first one in this order is reported, so fixing the layout can reveal the
      // next missing id on a later run.
      id = R.id.announcement;
      // The result of `findViewById` is assigned to the declared type without a check. A view of a
      // different class under this id would cause a `ClassCastException` here, not the
      // missing-view error below.
      PerPageAnnouncementView announcement = rootView.findViewById(id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The id is `cb_swap_confirm` while the local is `cbSwapConfirm`. To find a view's id, read
      // the `R.id` constant, not the field name.
      id = R.id.cb_swap_confirm;
      CheckBox cbSwapConfirm = rootView.findViewById(id);
      if (cbSwapConfirm == null) {
        break missingId;
      }

      id = R.id.etPayAmount;
      MarkEditText etPayAmount = rootView.findViewById(id);
      if (etPayAmount == null) {
        break missingId;
      }

      id = R.id.etReceiveAmount;
      MarkEditText etReceiveAmount = rootView.findViewById(id);
      if (etReceiveAmount == null) {
        break missingId;
      }

      id = R.id.fl_qa;
      FrameLayout flQa = rootView.findViewById(id);
      if (flQa == null) {
        break missingId;
      }

      id = R.id.iv_arrow_duration;
      ImageView ivArrowDuration = rootView.findViewById(id);
      if (ivArrowDuration == null) {
        break missingId;
      }

      id = R.id.iv_arrow_interval;
      ImageView ivArrowInterval = rootView.findViewById(id);
      if (ivArrowInterval == null) {
        break missingId;
      }

      id = R.id.iv_arrow_start;
      ImageView ivArrowStart = rootView.findViewById(id);
      if (ivArrowStart == null) {
        break missingId;
      }

      id = R.id.iv_arrow_type;
      ImageView ivArrowType = rootView.findViewById(id);
      if (ivArrowType == null) {
        break missingId;
      }

      id = R.id.iv_arrow_volume;
      ImageView ivArrowVolume = rootView.findViewById(id);
      if (ivArrowVolume == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDurationTips;
      ImageView ivDurationTips = rootView.findViewById(id);
      if (ivDurationTips == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ivIntervalTips;
      ImageView ivIntervalTips = rootView.findViewById(id);
      if (ivIntervalTips == null) {
        break missingId;
      }

      id = R.id.ivPayIcon;
      ImageView ivPayIcon = rootView.findViewById(id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.iv_receive_tips;
      ImageView ivReceiveTips = rootView.findViewById(id);
      if (ivReceiveTips == null) {
        break missingId;
      }

      id = R.id.ivToIcon;
      ImageView ivToIcon = rootView.findViewById(id);
      if (ivToIcon == null) {
        break missingId;
      }

      id = R.id.ivTypeTips;
      ImageView ivTypeTips = rootView.findViewById(id);
      if (ivTypeTips == null) {
        break missingId;
      }

      id = R.id.ivVolumeTips;
      ImageView ivVolumeTips = rootView.findViewById(id);
      if (ivVolumeTips == null) {
        break missingId;
      }

      id = R.id.iv_works;
      ImageView ivWorks = rootView.findViewById(id);
      if (ivWorks == null) {
        break missingId;
      }

      // The custom types `MarkKeyboard`, `MarkEditText` and the text view classes are matched by
      // class as well as by id, so the layout must declare these exact classes or subclasses of
      // them.
      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.lineDot;
      View lineDot = rootView.findViewById(id);
      if (lineDot == null) {
        break missingId;
      }

      id = R.id.line_volume;
      View lineVolume = rootView.findViewById(id);
      if (lineVolume == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llPayCurrency;
      LinearLayout llPayCurrency = rootView.findViewById(id);
      if (llPayCurrency == null) {
        break missingId;
      }

      id = R.id.ll_receive;
      LinearLayout llReceive = rootView.findViewById(id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.llReceiveCurrency;
      LinearLayout llReceiveCurrency = rootView.findViewById(id);
      if (llReceiveCurrency == null) {
        break missingId;
      }

      // A missing `SwipeRefreshLayout` is handled like any other view: the whole bind fails, with
      // no fallback that skips optional views.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_duration;
      RelativeLayout rlDuration = rootView.findViewById(id);
      if (rlDuration == null) {
        break missingId;
      }

      id = R.id.rlIndex;
      RelativeLayout rlIndex = rootView.findViewById(id);
      if (rlIndex == null) {
        break missingId;
      }

      id = R.id.rl_interval;
      RelativeLayout rlInterval = rootView.findViewById(id);
      if (rlInterval == null) {
        break missingId;
      }

      id = R.id.rl_order_type;
      RelativeLayout rlOrderType = rootView.findViewById(id);
      if (rlOrderType == null) {
        break missingId;
      }

      id = R.id.rl_qa;
      RelativeLayout rlQa = rootView.findViewById(id);
      if (rlQa == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = rootView.findViewById(id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.rl_volume;
      RelativeLayout rlVolume = rootView.findViewById(id);
      if (rlVolume == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      RegularTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      // Read as an `ImageView`, in line with the field declaration above.
      id = R.id.tvBalanceSwitch;
      ImageView tvBalanceSwitch = rootView.findViewById(id);
      if (tvBalanceSwitch == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MediumTextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationValue;
      MediumTextView tvDurationValue = rootView.findViewById(id);
      if (tvDurationValue == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      RegularTextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvIndexFrom;
      MediumTextView tvIndexFrom = rootView.findViewById(id);
      if (tvIndexFrom == null) {
        break missingId;
      }

      id = R.id.tvIndexTo;
      MediumTextView tvIndexTo = rootView.findViewById(id);
      if (tvIndexTo == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      MediumTextView tvInterval = rootView.findViewById(id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tvIntervalValue;
      MediumTextView tvIntervalValue = rootView.findViewById(id);
      if (tvIntervalValue == null) {
        break missingId;
      }

      id = R.id.tvMax;
      MediumTextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      MediumTextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPay;
      MediumTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayCurrency;
      MediumTextView tvPayCurrency = rootView.findViewById(id);
      if (tvPayCurrency == null) {
        break missingId;
      }

      id = R.id.tvPayTips;
      RegularTextView tvPayTips = rootView.findViewById(id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tvPctValue;
      MediumTextView tvPctValue = rootView.findViewById(id);
      if (tvPctValue == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      MediumTextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      // This and the next lookup read two different ids, `tvReceiveTips` and `tv_receive_tips`.
      // Renaming either id in the layout breaks only its own lookup.
      id = R.id.tvReceiveTips;
      RegularTextView tvReceiveTips = rootView.findViewById(id);
      if (tvReceiveTips == null) {
        break missingId;
      }

      // If only `tv_receive_tips` were missing, `id` would hold `R.id.tv_receive_tips` when the
      // `break` runs, and the message would end in `:id/tv_receive_tips`.
      id = R.id.tv_receive_tips;
      RegularTextView tvReceiveTips1 = rootView.findViewById(id);
      if (tvReceiveTips1 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      MediumTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStartValue;
      MediumTextView tvStartValue = rootView.findViewById(id);
      if (tvStartValue == null) {
        break missingId;
      }

      id = R.id.tv_swap_agreement;
      RegularTextView tvSwapAgreement = rootView.findViewById(id);
      if (tvSwapAgreement == null) {
        break missingId;
      }

      id = R.id.tvToCurrency;
      MediumTextView tvToCurrency = rootView.findViewById(id);
      if (tvToCurrency == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      MediumTextView tvTypeValue = rootView.findViewById(id);
      if (tvTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      MediumTextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      // Last check. Reaching the `return` below means all sixty-three lookups returned non-null
      // views.
      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast is what makes `getRoot` return a `RelativeLayout`. A root of another class fails
      // here with `ClassCastException`, even though every child lookup succeeded.
      return new FragmentAlgoBinding((RelativeLayout) rootView, announcement, btnConfirm,
          cbSwapConfirm, etPayAmount, etReceiveAmount, flQa, ivArrowDuration, ivArrowInterval,
          ivArrowStart, ivArrowType, ivArrowVolume, ivDelete, ivDurationTips, ivExchange,
          ivIntervalTips, ivPayIcon, ivReceiveTips, ivToIcon, ivTypeTips, ivVolumeTips, ivWorks,
          keyboard, lineDot, lineVolume, llBalance, llBottom, llPay, llPayCurrency, llReceive,
          llReceiveCurrency, refreshLayout, rlDuration, rlIndex, rlInterval, rlOrderType, rlQa,
          rlStart, rlVolume, tvBalance, tvBalanceSwitch, tvDuration, tvDurationValue, tvIndex,
          tvIndexFrom, tvIndexTo, tvInterval, tvIntervalValue, tvMax, tvOrderType, tvPay,
          tvPayCurrency, tvPayTips, tvPctValue, tvReceive, tvReceiveTips, tvReceiveTips1, tvStart,
          tvStartValue, tvSwapAgreement, tvToCurrency, tvTypeValue, tvVolume, viewSpace);
    }
    // Reached only through a `break`. `getResourceName` turns the numeric id into the
    // `package:type/entry` form. For example, a missing keyboard leaves `id` at `R.id.keyboard`,
    // which yields a name ending in `:id/keyboard`.
    String missingId = rootView.getResources().getResourceName(id);
    // `NullPointerException` is unchecked, so callers of `bind` and `inflate` are not forced to
    // handle it. A missing view therefore fails fast at bind time rather than as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
