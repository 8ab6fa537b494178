/*
 * Binds financial order records into list rows for one product category at a time, adjusting which
 * amount, status badge, tip and middle detail each row shows. convert first resets values that the
 * bind helpers change and chooses the amount by categoryNum. It then dispatches on the status code
 * from OrderStatusUtils to bindActiveOrder, bindFailedOrder or bindSettledOrder, and last sets the
 * order-type tip and the amount font size. bindActiveOrder and bindSettledOrder both finish with
 * bindReinvestStatus, which may override the status badge. The estimated settlement in active rows
 * comes from resolveDisplayValue and depends on a linked price set through setLinkedPrice, which
 * rebinds every row.
 */
package com.dornebex.mark.model_invest.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.applanga.android.Applanga;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_invest.model.OrderItemBean;
import com.dornebex.mark.model_invest.R;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.invest.order.OrderStatusUtils;
import app.navigation.AppRouter;
import app.order.reinvest.ProductStatusUtils;
import app.resource.CurrencyUtil;
import app.resource.ResourceUtil;
import app.resource.TagColorUtils;
import app.resource.TimeUtils;

public class FinanceRecordAdapter extends BaseQuickAdapter<OrderItemBean, FinanceRecordAdapter.FinanceRecordHolder> implements LoadMoreModule {

    public Context context;
    /**
     * Category code compared as a string. It selects both the amount layout in convert and the
     * settlement formula in resolveDisplayValue.
     */
    public String categoryNum;
    /**
     * Stays null until setLinkedPrice receives a non-empty value, and while it is empty the
     * estimated settlement values are blank.
     */
    public String linkedPrice;

    /**
     * Read once in the constructor and used only to decide whether long amounts are shrunk.
     */
    public boolean bigCnLang;




    public FinanceRecordAdapter(Context context, int layoutResId, String categoryNum) {
        super(layoutResId);
        this.context = context;
        this.categoryNum = categoryNum;
        bigCnLang = LangUtil.isBigCNLang();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull FinanceRecordHolder holder, OrderItemBean item) {
        // The linked-price field shows the order's own price with a dollar prefix, grouped with
        // four decimals.
        Applanga.r(holder.linkedPrice, "$"+ AmountFormat.formatFourGrouped(item.getPrice()));

        Applanga.r(holder.expiryDate, TimeUtils.formatDate(item.getFinish_time()));

        // Reset before binding because bindFailedOrder and bindSettledOrder show the termination
        // icon and tighten letter spacing. Without this reset a reused holder would keep both.
        holder.terminationIcon.setVisibility(View.GONE);
        holder.amount.setLetterSpacing(0F);

        // Qty-based groups label the base quantity with the base currency. Amount-based groups
        // label the paid amount with the pay symbol. The last group shows the settle amount once
        // completed and the filled quantity in shares before that. Other categories leave the
        // amount text unchanged.
        switch (categoryNum) {
            case "1":
            case "7":
            case "18":
            case "35":
                holder.middleLayout.setVisibility(View.VISIBLE);
                Applanga.r(holder.amount, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(item.getQty()), item.getBase_currency()));
                break;
            case "2":
                // Category "2" hides the settlement price row here, and bindSettledOrder shows it
                // again for settled orders.
                holder.settlementPriceLayout.setVisibility(View.GONE);
                Applanga.r(holder.amount, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(item.getAmount()), item.getPay_symbol()));
                break;
            case "3":
            case "9":
            case "20":
            case "36":
                holder.middleLayout.setVisibility(View.VISIBLE);
                Applanga.r(holder.amount, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(item.getAmount()), item.getPay_symbol()));
                break;
            case "4":
            case "5":
            case "10":
            case "11":
            case "21":
            case "22":
            case "40":
            case "41":
                //成交的处理
                if (OrderStatusUtils.isCompleted(item)) {
                    Applanga.r(holder.amount, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(item.getSettle_amount()), item.getSettle_currency()));
                } else {
                    Applanga.r(holder.amount, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(item.getFilled_qty()), Applanga.d(context.getResources(), R.string.shares)));
                }
                break;
            default:
                break;
        }
        //盈利
        Applanga.r(holder.profit, "");

        // Restores the default colour, because the non-transformed settled branch colours this
        // value by settle currency.
        holder.middleValue.setTextColor(context.getColor(R.color.textColorLBDark));

        //状态

        switch (OrderStatusUtils.getStatusCode(item)) {
            case 2:
                bindActiveOrder(holder, item);
                break;
            case 3:
                // The grey fill is set here because bindFailedOrder sets only the text colour.
                TagColorUtils.setBackgroundFillColor(holder.statusText, context.getColor(R.color.bgGrayF2));
                bindFailedOrder(holder,  item);
                break;
            case 5:
                bindSettledOrder(holder,  item);
                break;
            case 4:
                holder.statusText.setTextColor(context.getColor(R.color.textColor999));
                Applanga.r(holder.statusText, Applanga.d(context.getResources(), R.string.pending_settlement));
                TagColorUtils.setBackgroundFillColor(holder.statusText, context.getColor(R.color.bgGrayF2));
                break;
            default:
                holder.statusText.setTextColor(context.getColor(R.color.textColor999));
                Applanga.r(holder.statusText, Applanga.d(context.getResources(), R.string.pending));
                TagColorUtils.setBackgroundFillColor(holder.statusText, context.getColor(R.color.bgGrayF2));
        }

        // The order type must be non-null because equals is called on it. Type "1" gets a blue
        // free-trial tip. Type "2" shows the reinvest tip, whose colours bindReinvestStatus or
        // bindFailedOrder already chose above. Anything else hides the tip.
        String orderType = item.getOrder_type();

        if (orderType.equals("1")) {
            holder.tip.setVisibility(View.VISIBLE);
            Applanga.r(holder.tip, Applanga.d(context, R.string.free_trial_exclusive));
            holder.tip.setTextColor(context.getColor(R.color.textColorBlue));

        } else if (orderType.equals("2")) {
            holder.tip.setVisibility(View.VISIBLE);
            Applanga.r(holder.tip, Applanga.d(context, R.string.reinvest));

        } else {
            holder.tip.setVisibility(View.GONE);
        }

        // Runs after status binding because the bind helpers may replace the amount text. Example:
        // a trimmed amount of 16 characters, with the tip visible and bigCnLang false, gets
        // fontSize13; 15 characters or a hidden tip gets fontSize15. getDimension returns pixels,
        // hence COMPLEX_UNIT_PX.
        if (holder.amount.getText().toString().trim().length()>15&& !bigCnLang &&holder.tip.getVisibility() == View.VISIBLE) {
            holder.amount.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.fontSize13));
        } else {
            holder.amount.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.fontSize15));
        }
    }

    /**
     * Required by LoadMoreModule. Wraps this adapter in a BaseLoadMoreModule for paging.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * 按联动价格估算的结算金额，未设置联动价格时返回空字符串
     */
    public String resolveDisplayValue(OrderItemBean item) {
        // Returning early keeps the estimate blank until a linked price arrives. The bean built
        // below carries the order's strike price, category, real profit and base currency for the
        // provider's formulas.
        if (TextUtils.isEmpty(this.linkedPrice))
            return "";
        ProductItemBean productItemBean = new ProductItemBean();
        productItemBean.setStriking_price(item.getPrice());
        productItemBean.setCategory_num(categoryNum);
        productItemBean.setReal_profits(item.getReal_profit());
        productItemBean.setBase_currency(item.getBase_currency());
        switch (categoryNum) {
            case "1":
            case "7":
            case "18":
            case "35":
                // Qty groups use the above formula when the linked price is at or above the
                // strike, so a linked "100" against a price of "100" counts as above. The
                // BigDecimal comparison treats "100" and "100.00" as equal.
                if (DecimalUtils.toBigDecimal(linkedPrice).compareTo(DecimalUtils.toBigDecimal(item.getPrice())) >= 0)
                    return AppRouter.getProductCategoryProvider().getQtySettleAmountAbove(productItemBean, item.getQty(), "", "");
                else
                    return AppRouter.getProductCategoryProvider().getQtySettleAmountBelow(productItemBean, item.getQty(), "", "");
            case "2":
                // Category "2" passes the linked price straight to the provider with the paid
                // amount, with no comparison.
                return AppRouter.getProductCategoryProvider().getSettleAmountForPrice(productItemBean, linkedPrice, item.getAmount());
            case "3":
            case "9":
            case "20":
            case "36":
                // Amount groups need a strictly higher linked price for the above formula. An
                // equal "100" against "100" goes to the below formula, unlike the qty groups.
                if (DecimalUtils.toBigDecimal(linkedPrice).compareTo(DecimalUtils.toBigDecimal(item.getPrice())) > 0)
                    return AppRouter.getProductCategoryProvider().getAmountSettleAmountAbove(productItemBean, item.getAmount(), "", "", item.getPay_symbol());
                else
                    return AppRouter.getProductCategoryProvider().getAmountSettleAmountBelow(productItemBean, item.getAmount(), "", "");
        }

        // Any other category has no estimate and yields an empty string.
        return "";
    }

    /**
     * A null item counts as having no reinvest info.
     */
    public final boolean hasReinvestInfo(OrderItemBean item) {
        if (item == null)
            return false;

        return item.getReinvest_info() != null;
    }

    /**
     * Caches each row view when the holder is created, so binding writes only to these fields.
     */
    public static class FinanceRecordHolder extends BaseViewHolder {
        public TextView amount;

        public TextView profit;
        public TextView tip;

        public ImageView terminationIcon;

        public LinearLayout settlementPriceLayout;
        public TextView settlementPrice;
        public TextView linkedPrice;
        public TextView expiryDate;
        public TextView statusText;


        public LinearLayout middleLayout;
        public TextView middleKey;
        public TextView middleValue;

        public FinanceRecordHolder(View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.tv_pp_qty);
            profit = itemView.findViewById(R.id.tv_pp_qty_profit);
            tip = itemView.findViewById(R.id.tv_pp_qty_tip);
            terminationIcon = itemView.findViewById(R.id.iv_order_termination);

            settlementPriceLayout = itemView.findViewById(R.id.ll_pp_settlement_price);
            settlementPrice = itemView.findViewById(R.id.tv_pp_settlement_price);
            linkedPrice = itemView.findViewById(R.id.tv_pp_linked_price);
            expiryDate = itemView.findViewById(R.id.tv_pp_expiry_date);
            statusText = itemView.findViewById(R.id.tv_pp_status);

            middleLayout = itemView.findViewById(R.id.ll_pp_middle);
            middleKey = itemView.findViewById(R.id.tv_pp_middle_key);
            middleValue = itemView.findViewById(R.id.tv_pp_middle);
        }
    }

    /**
     * Badge colours follow the currency that the provider maps to the current category. The
     * estimated settlement reads the current linkedPrice. bindReinvestStatus runs last so a
     * reinvest status can replace the active badge.
     */
    public final void bindActiveOrder(@NonNull FinanceRecordAdapter.FinanceRecordHolder holder, OrderItemBean item) {
        String currency = AppRouter.getProductCategoryProvider().getCategoryCurrency(categoryNum);
        holder.statusText.setTextColor(CurrencyUtil.getCurrencyColor(context, currency));
        TagColorUtils.applyTagColor(context, holder.statusText, currency);
        Applanga.r(holder.statusText, Applanga.d(context.getResources(), R.string.active));
        Applanga.r(holder.middleKey, Applanga.d(context, R.string.estimated_settlement_amount));
        Applanga.r(holder.middleValue, resolveDisplayValue(item));
        bindReinvestStatus(holder, item);
    }

    public final void bindFailedOrder(@NonNull FinanceRecordAdapter.FinanceRecordHolder holder, OrderItemBean item) {
        holder.statusText.setTextColor(context.getColor(R.color.textColor999));
        // This error code shows the early-termination status, the termination icon and a
        // replacement amount text with tighter letter spacing. Any other failure shows the plain
        // failed text.
        if (13022004 == item.getErr_code()) {
            Applanga.r(holder.statusText, Applanga.d(context.getResources(), R.string.early_termination_order_exited));
            holder.terminationIcon.setVisibility(View.VISIBLE);
            Applanga.r(holder.amount, ResourceUtil.getString(R.string.early_termination_order_has_termination));
            holder.amount.setLetterSpacing(-0.05F);
        } else {
            Applanga.r(holder.statusText, Applanga.d(context.getResources(), R.string.failed));
            holder.terminationIcon.setVisibility(View.GONE);

        }
        // Failed rows never show the middle detail. When the order carries reinvest info, its tip
        // is greyed.
        holder.middleLayout.setVisibility(View.GONE);
        if (hasReinvestInfo(item)) {
            holder.tip.setTextColor(context.getColor(R.color.textColorLBLight));
            holder.tip.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_hollow_gray_small));
        }

    }

    /**
     * An empty price is ignored, so the last non-empty price stays in effect. Every row is rebound
     * so active rows recompute their estimate.
     */
    public void setLinkedPrice(String price) {
        if (TextUtils.isEmpty(price))
            return;
        this.linkedPrice = price;
        notifyDataSetChanged();
    }

    /**
     * Ignores empty input and does not rebind. Rows already shown keep the previous category's
     * layout until the next notify.
     */
    public void setCategoryNum(String item) {
        if (TextUtils.isEmpty(item))
            return;
        this.categoryNum = item;

    }

    public final void bindReinvestStatus(@NonNull FinanceRecordHolder holder, OrderItemBean item) {
        // Only orders with reinvest info are touched. Status zero keeps the badge and turns the
        // tip blue. Statuses one to three, four, and five to seven replace the badge with
        // to-be-reinvested, reinvested and settled text on grey. Anything else only greys the tip.
        if (item.getReinvest_info() != null) {
            String reinvest_status = item.getReinvest_info().getReinvest_status();
            if (ProductStatusUtils.isStatusZero(reinvest_status)) {
                holder.tip.setTextColor(context.getColor(R.color.textColorBlue));
                holder.tip.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_hollow_blue_small));
            } else if (ProductStatusUtils.isStatusOneToThree(reinvest_status)) {
                holder.tip.setTextColor(context.getColor(R.color.textColorLBLight));
                holder.tip.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_hollow_gray_small));
                Applanga.r(holder.statusText, Applanga.d(context, R.string.to_be_reinvest));
                holder.statusText.setTextColor(context.getColor(R.color.textColor999));
                TagColorUtils.setBackgroundFillColor(holder.statusText, context.getColor(R.color.bgGrayF2));
            } else if (ProductStatusUtils.isStatusFour(reinvest_status)) {
                holder.tip.setTextColor(context.getColor(R.color.textColorLBLight));
                holder.tip.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_hollow_gray_small));
                Applanga.r(holder.statusText, Applanga.d(context,R.string.reinvested));
                holder.statusText.setTextColor(context.getColor(R.color.textColor999));
                TagColorUtils.setBackgroundFillColor(holder.statusText, context.getColor(R.color.bgGrayF2));
            } else if (ProductStatusUtils.isStatusFiveToSeven(reinvest_status)) {
                holder.tip.setTextColor(context.getColor(R.color.textColorLBLight));
                holder.tip.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_hollow_gray_small));
                Applanga.r(holder.statusText, Applanga.d(context, R.string.settled));
                holder.statusText.setTextColor(context.getColor(R.color.textColor999));
                TagColorUtils.setBackgroundFillColor(holder.statusText, context.getColor(R.color.bgGrayF2));
            } else {
                holder.tip.setTextColor(context.getColor(R.color.textColorLBLight));
                holder.tip.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_bt_hollow_gray_small));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindSettledOrder(@NonNull FinanceRecordAdapter.FinanceRecordHolder holder, OrderItemBean item) {
        // Settled rows show the settle amount in the settle currency before any category branch,
        // though the early-termination path below may replace it.
        Applanga.r(holder.amount, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatEight(item.getSettle_amount()), item.getSettle_currency()));
        holder.statusText.setTextColor(context.getColor(R.color.textColor999));
        TagColorUtils.setBackgroundFillColor(holder.statusText, context.getColor(R.color.bgGrayF2));
        // Earning-rate categories report profit as a percentage. A zero settle amount marks the
        // order expired and shows -100% in red. Otherwise a leading minus on earning selects red,
        // and any other value is green with a plus sign prepended; earning must be non-null here.
        if (AppRouter.getProductCategoryProvider().isEarningRateCategory(categoryNum)) {
            String settleAmount = item.getSettle_amount();
            String profit = item.getEarning();
            if (DecimalUtils.isZero(settleAmount)) {
                Applanga.r(holder.statusText, Applanga.d(context.getResources(), R.string.expired));
                holder.profit.setTextColor(context.getColor(R.color.textColorRed));
                Applanga.r(holder.profit, TextFormat.toPercentString("-100%"));
            } else {
                Applanga.r(holder.statusText, Applanga.d(context.getResources(), R.string.settled));
                if (profit.startsWith("-")) {
                    holder.profit.setTextColor(context.getColor(R.color.textColorRed));
                    Applanga.r(holder.profit, TextFormat.toPercentString(profit));
                } else {
                    holder.profit.setTextColor(context.getColor(R.color.textColorGreen));
                    Applanga.r(holder.profit, ("+" + TextFormat.toPercentString(profit)));
                }
            }
        } else if (categoryNum.equals("2")) {
            holder.settlementPriceLayout.setVisibility(View.VISIBLE);
            // The settlement price is derived with divideDown from amount and settle amount at two
            // decimals and shown in dollars, while the profit text stays blank.
            Applanga.r(holder.settlementPrice, AmountFormat.formatUsdWithCents(DecimalUtils.divideDown(item.getAmount(), item.getSettle_amount(), 2)));
            Applanga.r(holder.statusText, Applanga.d(context.getResources(), R.string.settled));
            Applanga.r(holder.profit, "");
        } else {
            //展期后的判断
            boolean deposit = (AppRouter.getProductCategoryProvider().isDepositCategory(item.getCategory()) && DecimalUtils.toBigDecimal(item.getOrigin_holding()).compareTo(DecimalUtils.toBigDecimal(item.getAmount())) == 0);

            if (deposit || (AppRouter.getProductCategoryProvider().isContractCategory(item.getCategory()) && DecimalUtils.toBigDecimal(item.getOrigin_holding()).compareTo(DecimalUtils.toBigDecimal(item.getQty())) == 0)) {
                Applanga.r(holder.statusText, Applanga.d(context.getResources(), R.string.settled));
                holder.terminationIcon.setVisibility(View.GONE);
                holder.middleLayout.setVisibility(View.VISIBLE);
            } else {
                Applanga.r(holder.statusText, Applanga.d(context.getResources(), R.string.settled));
                holder.terminationIcon.setVisibility(View.VISIBLE);
                Applanga.r(holder.amount, ResourceUtil.getString(R.string.early_termination_order_has_termination));
                holder.amount.setLetterSpacing(-0.05F);
                holder.middleLayout.setVisibility(View.GONE);
            }
            Applanga.r(holder.profit, "");
            // Transformed orders show a buy or sell price labelled with the base currency instead
            // of interest.
            if (item.isTransformed()) {
                if (AppRouter.getProductCategoryProvider().isDepositCategory(item.getCategory())) {
                    Applanga.r(holder.middleKey, String.format(Applanga.d(context, R.string.currency_buy_price), item.getBase_currency()));
                    // A zero settle amount or amount shows "-", so no division by zero reaches
                    // divideDown. Otherwise the price uses eight decimals before passing through
                    // formatWithDigits with 0 and 2.
                    if (DecimalUtils.isZero(item.getSettle_amount()) || DecimalUtils.isZero(item.getAmount())) {
                        Applanga.r(holder.middleValue, "-");
                    } else {
                        Applanga.r(holder.middleValue, "$" + AmountFormat.formatWithDigits(DecimalUtils.divideDown(item.getAmount(), item.getSettle_amount(), 8), 0, 2));
                    }
                } else {
                    Applanga.r(holder.middleKey, String.format(Applanga.d(context, R.string.currency_sell_price), item.getBase_currency()));
                    // The sell price is derived from settle amount and qty at four decimals, then
                    // passed through formatWithDigits with 0 and 2.
                    Applanga.r(holder.middleValue, "$" + AmountFormat.formatWithDigits(DecimalUtils.divideDown(item.getSettle_amount(), item.getQty(), 4), 0, 2));
                }
            } else {
                Applanga.r(holder.middleKey, Applanga.d(context, R.string.investment_interest));
                // Interest takes the settle currency colour, which convert resets at the start of
                // the next bind.
                holder.middleValue.setTextColor(CurrencyUtil.getCurrencyColor(context, item.getSettle_currency()));
                if (AppRouter.getProductCategoryProvider().isDepositCategory(item.getCategory())) {
                    // Interest comes from subtractNonNegative on the settle amount and the amount
                    // for deposits, formatted with 0 and 2. Other categories subtract qty and
                    // format with 0 and 6.
                    Applanga.r(holder.middleValue, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatWithDigits(DecimalUtils.subtractNonNegative(item.getSettle_amount(), item.getAmount()), 0, 2), item.getSettle_currency()));
                } else {
                    Applanga.r(holder.middleValue, CurrencyUtil.joinCurrencyLabel(AmountFormat.formatWithDigits(DecimalUtils.subtractNonNegative(item.getSettle_amount(), item.getQty()), 0, 6), item.getSettle_currency()));
                }
            }
            // Runs last so reinvest statuses can override the settled badge text set above.
            bindReinvestStatus(holder,item);
        }
    }

}
