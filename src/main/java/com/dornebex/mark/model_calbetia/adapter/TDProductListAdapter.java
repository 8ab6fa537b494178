/*
 * Shows fixed-term products, one row per TDProductItemBean, with name, rate, tenor and minimum
 * purchase. The row's status decides the sold-out styling, whether the redeemable and renew tips
 * appear, and whether a click reaches itemClickListener. The class has no constructor: the caller
 * must assign productItems and context before the RecyclerView asks for counts or views, and may
 * assign itemClickListener at any time. Each bind resets every colour, visibility and click
 * handler, so a recycled row never keeps state from its earlier product.
 */
package com.dornebex.mark.model_calbetia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.model_calbetia.model.TDProductItemBean;

import java.util.List;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.fixedorder.util.DecimalFormatUtil;
import app.fixedorder.util.FixedOrderMapper;
import app.resource.CurrencyUtil;
import app.resource.TagColorUtils;

public class TDProductListAdapter extends RecyclerView.Adapter < RecyclerView.ViewHolder > {
    /**
     * Must be non-null before getItemCount is called; the adapter reads it and never copies it.
     */
    public List < TDProductItemBean > productItems;
    public Context context;
    /**
     * When null, taps on rows are ignored.
     */
    public OnProductClickListener itemClickListener;

    public interface OnProductClickListener {
        void onProductClick(TDProductItemBean productItemBean);
    }

    /**
     * Sold-out rows ignore taps even when a listener exists, so only available products reach
     * onProductClick.
     */
    private void dispatchProductClick(boolean soldOut, TDProductItemBean productBean, View itemView) {
        if (itemClickListener == null || soldOut) {
            return;
        }
        itemClickListener.onProductClick(productBean);
    }

    @SuppressLint("SetTextI18n") @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductViewHolder) {
            // A one-element array because the click lambda below can only capture effectively
            // final locals, while the flag is set after its declaration.
            final boolean[] isSoldOut = {false};
            ProductViewHolder productHolder = ( ProductViewHolder ) holder;
            TDProductItemBean   productItem = productItems.get(position);
            Applanga.r( productHolder.nameView, productItem.getName() );

            // Any status other than "2" is shown as sold out
            String status = productItem.getStatus();
            // A null or empty status also counts as sold out; for example "1" gives sold out, and
            // only "2" gives available.
            isSoldOut[0] = TextUtils.isEmpty(status) || !status.equals("2");

            // Both branches set every text colour and the badge visibility, because a recycled
            // holder would otherwise keep the previous product's grey or normal colours.
            if (isSoldOut[0]) {
                productHolder.nameView.setTextColor(context.getColor(R.color.textColorHint));
                productHolder.annualizedReturnKeyView.setTextColor(context.getColor(R.color.textColorHint));
                productHolder.minView.setTextColor(context.getColor(R.color.textColorHint));
                productHolder.minKeyView.setTextColor(context.getColor(R.color.textColorHint));
                productHolder.annualizedReturnView.setTextColor(context.getColor(R.color.textColorHint));
                productHolder.tenorView.setTextColor(context.getColor(R.color.textColorHint));
                productHolder.tenorUnitView.setTextColor(context.getColor(R.color.textColorHint));
                productHolder.tenorKeyView.setTextColor(context.getColor(R.color.textColorHint));
                productHolder.soldOutImage.setVisibility(View.VISIBLE);

                // Lang values 1, 5 and 2 each pick their own badge drawable; any other value falls
                // back to the en drawable.
                int appLang = LangUtil.getLang();
                if (appLang == 1) {
                    productHolder.soldOutImage.setImageResource(R.drawable.ic_sold_out_cn);
                } else if (appLang == 5) {
                    productHolder.soldOutImage.setImageResource(R.drawable.ic_sold_out_cn_tw);
                } else if (appLang == 2) {
                    productHolder.soldOutImage.setImageResource(R.drawable.ic_sold_out_ru);
                } else {
                    productHolder.soldOutImage.setImageResource(R.drawable.ic_sold_out_en);
                }
            } else {
                productHolder.nameView.setTextColor(context.getColor(R.color.textColorLBDark));
                productHolder.annualizedReturnKeyView.setTextColor(context.getColor(R.color.textColorDesc));
                productHolder.annualizedReturnView.setTextColor(context.getColor(R.color.textColorBlue));

                productHolder.minView.setTextColor(context.getColor(R.color.textColorLBDark));
                productHolder.minKeyView.setTextColor(context.getColor(R.color.textColorDesc));
                productHolder.tenorKeyView.setTextColor(context.getColor(R.color.textColorDesc));
                productHolder.tenorView.setTextColor(context.getColor(R.color.textColorLBDark));
                productHolder.tenorUnitView.setTextColor(context.getColor(R.color.textColorLBDark));
                productHolder.soldOutImage.setVisibility(View.GONE);
            }

            String productType = productItem.getType();
            // The redeemable tip appears only for available products whose type is "4"; a sold-out
            // row hides it even when the type matches.
            if (!isSoldOut[0] && productType.equals("4")) {
                productHolder.redeemableTipView.setVisibility(View.VISIBLE);
                TagColorUtils.setBackgroundFillColor(productHolder.redeemableTipView,
                        context.getColor(R.color.usdxTipBgColor));
            } else {
                productHolder.redeemableTipView.setVisibility(View.GONE);
            }

            // The renew tip follows the same rule: it needs an available product for which
            // isRenewType is true.
            if (!isSoldOut[0] && productItem.isRenewType()) {
                productHolder.renewTipView.setVisibility(View.VISIBLE);
                TagColorUtils.setBackgroundFillColor(productHolder.renewTipView, context.getColor(R.color.usdxTipBgColor));
            } else {
                productHolder.renewTipView.setVisibility(View.GONE);
            }

            // The rate is formatted to 2 decimals, then styled by spanBeforePercent, which is
            // given 28dp and 20dp converted to pixels for this context.
            String ras = DecimalFormatUtil.formatRatePercent( productItem.getRor(), 2 );
            CharSequence rasSpan = TextFormat.spanBeforePercent(
                    ras, UnitUtil.dip2px( context, 28f), UnitUtil.dip2px( context, 20f));

            Applanga.r( productHolder.annualizedReturnView, rasSpan );
            Applanga.r( productHolder.annualizedReturnKeyView,
                    Applanga.d( context.getResources(), R.string.annualized_yield ) );

            String tenor  = productItem.getTenor();
            // Only a tenor of exactly "1" gets the singular day string; every other value,
            // including "0", gets the plural days string.
            if (tenor.equals("1")) {
                Applanga.r( productHolder.tenorUnitView, Applanga.d( context.getResources(), R.string.day ) );
            } else {
                Applanga.r( productHolder.tenorUnitView, Applanga.d( context.getResources(), R.string.days ) );
            }
            Applanga.r( productHolder.tenorView, tenor );

            // The minimum is scaled down by DecimalUtils, then limited to the digit count for the
            // order kind that FixedOrderMapper maps from the invest currency, and finally joined
            // with that currency label.
            String minimumOfPurchaseAmount = AmountFormat.formatMaxDigits(
                    DecimalUtils.scaleDownFormatted( productItem.getMinimum_of_purchase_amount() ),
                    FixedOrderMapper.getOrderKind( productItem.getInvest_currency() ) );
            Applanga.r( productHolder.minView, CurrencyUtil.joinCurrencyLabel(
                    minimumOfPurchaseAmount, productItem.getInvest_currency() ) );
            // The handler is replaced on every bind, so a recycled row always reports its current
            // product and its current sold-out flag.
            productHolder.container.setOnClickListener( view ->
                    dispatchProductClick( isSoldOut[0], productItem, view) );
        }
    }

    @Override
    public int getItemCount() {
        return productItems.size();
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        // With a null parent the root's XML layout params are lost, so the next line sets full
        // width and wrap-content height explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_td_product_list, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        holder = new ProductViewHolder(view);
        return holder;
    }

    /**
     * Looks up each row view once when the holder is made, so binding does not search the layout
     * again.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView nameView;
        public TextView redeemableTipView;
        public TextView renewTipView;

        public TextView minView;
        public TextView minKeyView;
        public TextView annualizedReturnView;
        public TextView annualizedReturnKeyView;
        public TextView tenorView;
        public TextView tenorUnitView;
        public TextView tenorKeyView;
        public View dividerView;
        public ImageView soldOutImage;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            this.container = itemView.findViewById( R.id.ll_td_product_item );
            this.nameView = itemView.findViewById( R.id.tv_td_product_item_name );
            this.redeemableTipView = itemView.findViewById( R.id.tv_td_product_item_tip_redeemable );
            this.renewTipView = itemView.findViewById( R.id.tv_td_product_item_tip_renew );
            this.minView = itemView.findViewById( R.id.tv_td_product_item_min );
            this.minKeyView = itemView.findViewById( R.id.tv_td_product_item_min_key );
            this.annualizedReturnView = itemView.findViewById( R.id.tv_td_product_item_annualized_return );
            this.annualizedReturnKeyView = itemView.findViewById( R.id.tv_td_product_item_annualized_return_key );
            this.tenorView = itemView.findViewById( R.id.tv_td_product_item_tenor );
            this.tenorUnitView = itemView.findViewById( R.id.tv_td_product_item_tenor_unit );
            this.tenorKeyView = itemView.findViewById( R.id.tv_td_product_item_tenor_key );
            this.dividerView = itemView.findViewById( R.id.view_td_product_item_divide );
            this.soldOutImage = itemView.findViewById(R.id.iv_td_product_item_sold_out);
        }
    }
}
