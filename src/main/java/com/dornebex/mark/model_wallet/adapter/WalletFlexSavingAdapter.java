/*
 * Binds flexible-saving entries into swipeable rows of a fixed 70dp height. Each row shows a
 * currency name and logo, an annual rate and a held amount, and both figures become "****" when
 * the eye preference is off. The list is filled only through refreshData, which swaps the whole
 * content and redraws every row, and onBindViewHolder reads entries by position. Row taps and the
 * deposit button pass a fast-click guard before reaching the FlexSavingActionListener given to
 * setListener, and a zero balance both changes the button colours and stops the deposit callback.
 */
package com.dornebex.mark.model_wallet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.model_wallet.model.FlexSavingBean;

import java.util.ArrayList;
import java.util.List;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.decimal.TextFormat;
import app.core.UserPrefs;
import app.resource.CurrencyUtil;
import app.resource.ImageLoadUtils;
import app.resource.ResourceUtil;
import app.resource.ViewUtil;
import wallet.cache.CurrencyTokenCache;

/**
 * 灵活储蓄适配器
 * 用于展示用户的灵活储蓄产品列表
 */
public class WalletFlexSavingAdapter extends RecyclerSwipeAdapter<WalletFlexSavingAdapter.FlexSavingViewHolder> {
    /** 灵活储蓄数据项列表 */
    public final List<FlexSavingBean> flexSavingItems;

    /** 上下文 */
    public final Context context;

    /** 滑动功能是否启用 */
    public Boolean swipeEnabled = true;
    
    /** 交易所支持的币种列表 */
    public final List<String> exchangeCurrencies;
    
    /** 操作监听器 */
    public FlexSavingActionListener listener;

    /**
     * The item list starts empty, so the adapter reports zero rows until refreshData is called;
     * the supported-currency list is fetched once here and the final field keeps that reference
     * for the adapter's life.
     */
    public WalletFlexSavingAdapter(Context context) {
        this.context = context;
        this.flexSavingItems = new ArrayList<>();
        exchangeCurrencies = TradeARouterCommon.INSTANCE.getTradePairDao().getSupportExchangeCurrencyList();
    }

    @NonNull
    @Override
    public FlexSavingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent the root layout's XML size parameters are not applied, so the next
        // line gives each row full width and a fixed 70dp height converted to pixels.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallet_flex_saving, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UnitUtil.dip2px(context, 70.0F)));
        return new FlexSavingViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FlexSavingViewHolder holder, int position) {
        FlexSavingBean item = flexSavingItems.get(position);
        // 配置滑动显示模式为展开下层
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // The flag is read here on every bind, so a call to setSwipeable only reaches rows bound
        // after it.
        holder.swipeLayout.setSwipeEnabled(swipeEnabled);

        // 安全移除旧的监听器
        if (holder.swipeLayout.getTag() instanceof SwipeLayout.SwipeListener) {
            // The tag holds the listener added by this holder's previous bind; removing it first
            // keeps one listener per recycled row instead of adding one more on each bind.
            holder.swipeLayout.removeSwipeListener((SwipeLayout.SwipeListener) holder.swipeLayout.getTag());
        }

        // 创建新的滑动监听器
        SwipeLayout.SwipeListener listener = new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout swipeLayout) {
            }

            @Override
            public void onOpen(SwipeLayout swipeLayout) {
            }

            @Override
            public void onStartClose(SwipeLayout swipeLayout) {
            }

            @Override
            public void onClose(SwipeLayout swipeLayout) {
            }

            @Override
            public void onUpdate(SwipeLayout swipeLayout, int leftOffset, int topOffset) {
            }

            @Override
            public void onHandRelease(SwipeLayout swipeLayout, float xvel, float yvel) {
            }
        };
        // The listener is stored in the tag right after being added, because the tag is where the
        // next bind of this holder looks for it to remove it.
        holder.swipeLayout.addSwipeListener(listener);
        holder.swipeLayout.setTag(listener);

        // 获取币种和余额信息
        String currencyName = item.getCurrency();
        String available = item.getBalance();

        // 处理数字显示（根据眼睛状态决定是否显示真实数字）
        if (UserPrefs.isEyeOpen()) {
            // 显示年化收益率
            String apyValue = TextFormat.toPercentString(item.getDeposit_apy());
            Applanga.r(holder.rateLabel,apyValue);
            // 显示持仓量
            Applanga.r(holder.coinAmount,AmountFormat.formatEight(available));
        } else {
            // Both labels get the same placeholder, so a recycled row never keeps a real figure
            // from an earlier bind while the eye preference is off.
            Applanga.r(holder.coinAmount,"****");
            Applanga.r(holder.rateLabel,"****");
        }

        // 设置币种名称
        Applanga.r(holder.currencyName,CurrencyTokenCache.getInstance().getShowName(currencyName));
        // 加载币种logo
        if (!TextUtils.isEmpty(currencyName)) {
            // A non-empty currency loads its logo by symbol through ImageLoadUtils; a null or
            // empty one falls back to the icon resource that CurrencyUtil returns for that value.
            ImageLoadUtils.loadCurrencyImage(holder.logo, CurrencyUtil.getCurrencySymbol(currencyName));
        } else {
            holder.logo.setImageResource(CurrencyUtil.getCurrencyIcon(currencyName));
        }
        // 根据余额显示不同样式的申购按钮
        if (DecimalUtils.compare(item.getBalance(),"0") == 0) {
            // Only a balance that compares equal to "0" gets the bgKycDocument background with
            // textColorDesc text; any other balance gets bgKycDocumentP with white text. The
            // button stays clickable either way, so onDepositClick repeats the check.
            holder.transferButton.setBackgroundColor(ResourceUtil.getColor(R.color.bgKycDocument));
            holder.transferButton.setTextColor(ResourceUtil.getColor(R.color.textColorDesc));
        } else {
            holder.transferButton.setBackgroundColor(ResourceUtil.getColor(R.color.bgKycDocumentP));
            holder.transferButton.setTextColor(ResourceUtil.getColor(R.color.white));
        }

        // 显示暂停标签
        if (item.is_show_suspend()) {
            holder.suspendedLabel.setVisibility(View.VISIBLE);
        } else {
            holder.suspendedLabel.setVisibility(View.GONE);
        }
        
        // 显示自动设置标签
        if (Boolean.TRUE.equals(item.getEnable_auto_setting())) {
            holder.autoLabel.setVisibility(View.VISIBLE);
        } else {
            holder.autoLabel.setVisibility(View.GONE);
        }
        
        // 根据标签显示情况设置容器可见性
        if (!item.is_show_suspend() && Boolean.FALSE.equals(item.getEnable_auto_setting())) {
            // The container is hidden only when the suspend flag is false and the auto-setting
            // flag is exactly Boolean.FALSE; a null auto-setting value hides the auto label above
            // but leaves the container visible.
            holder.labelLayout.setVisibility(View.GONE);
        } else {
            holder.labelLayout.setVisibility(View.VISIBLE);
        }
        
        // Click handlers are reassigned on each bind so the lambdas capture the item now at this
        // position, not the one a recycled holder showed before.
        holder.itemLayout.setOnClickListener(view -> this.onDetailClick(holder, item, view));
        holder.transferButton.setOnClickListener(view -> this.onDepositClick(holder, item, view));
    }

    public void setListener(FlexSavingActionListener listener) {
        this.listener = listener;
    }


    /**
     * 详情点击处理
     * 跳转到灵活储蓄详情页面
     */
    private void onDetailClick(FlexSavingViewHolder holder, FlexSavingBean item, View view) {
        // A rapid repeat tap on the row, as judged by ViewUtil.isViewFastClick, is dropped before
        // the listener is reached; a null listener also ends the call.
        if (ViewUtil.isViewFastClick(holder.itemLayout)) return;
        if (listener != null) {
            listener.toDetail(item);
        }
    }
    
    /**
     * 存款点击处理
     * 跳转到申购页面
     */
    private void onDepositClick(FlexSavingViewHolder holder, FlexSavingBean item, View view) {
        if (ViewUtil.isViewFastClick(holder.transferButton)) return;
        
        // 余额为0时不可申购
        if (DecimalUtils.compare(item.getBalance(),"0") == 0) {
            // Same zero comparison as the button colours in onBindViewHolder, made at tap time on
            // the bound item, so a zero balance never reaches toDeposit.
            return;
        }
        
        if (listener != null) {
            listener.toDeposit(item);
        }
    }

    @Override
    public int getItemCount() {
        return flexSavingItems.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same id; the swipe adapter base uses it to find each row's
        // SwipeLayout.
        return R.id.swipe_wallet;
    }

    /**
     * 设置滑动功能是否启用
     * 
     * @param swipeEnabled true 表示启用滑动功能
     */
    public void setSwipeable(Boolean swipeEnabled) {
        // Only the field changes and nothing is redrawn, so rows already bound keep their old
        // swipe setting until they are bound again.
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * 刷新数据
     * 
     * @param list 新的数据列表
     */
    public void refreshData(List<FlexSavingBean> list) {
        // A null list is ignored and the current rows stay; an empty list clears every row.
        if (list == null) {
            return;
        }
        flexSavingItems.clear();
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list are not seen until the next refreshData.
        flexSavingItems.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 灵活储蓄产品的 ViewHolder
     * 包含币种信息和收益率显示以及左滑操作按钮
     */
    public static class FlexSavingViewHolder extends RecyclerView.ViewHolder {
        /** 滑动布局 */
        public SwipeLayout swipeLayout;
        /** 年化收益率文本 */
        public TextView rateLabel;
        /** 持仓量文本 */
        public TextView coinAmount;
        /** 申购按钮 */
        public TextView transferButton;
        /** 标签容器 */
        public LinearLayout labelLayout;

        /** 主要内容布局 */
        public RelativeLayout itemLayout;
        /** 币种logo */
        public ImageView logo;
        /** 币种名称 */
        public TextView currencyName;

        /** 暂停标签 */
        public TextView suspendedLabel;
        /** 自动设置标签 */
        public TextView autoLabel;

        /** 底部分割线 */
        public View divider;

        /**
         * Each view is looked up once when the holder is created, so binding only sets values on
         * these stored references.
         */
        public FlexSavingViewHolder(@NonNull View itemView) {
            super(itemView);
            // 初始化所有组件
            swipeLayout = itemView.findViewById(R.id.swipe_wallet);
            itemLayout = itemView.findViewById(R.id.rl_wallet_item);
            logo = itemView.findViewById(R.id.iv_assets_item_logo);
            currencyName = itemView.findViewById(R.id.tv_assets_item_currency);
            coinAmount = itemView.findViewById(R.id.tv_assets_item_coin_amount);
            rateLabel = itemView.findViewById(R.id.tv_flex_saving_rate);
            transferButton = itemView.findViewById(R.id.tv_wallet_item_transfer);
            divider = itemView.findViewById(R.id.divider);
            suspendedLabel = itemView.findViewById(R.id.tv_assets_item_suspended);
            autoLabel = itemView.findViewById(R.id.tv_assets_item_auto);
            labelLayout = itemView.findViewById(R.id.ll_assets_item_label);
        }
    }

    /**
     * 灵活储蓄操作监听器接口
     * 定义各种操作的回调方法
     */
    public interface FlexSavingActionListener {
        /**
         * 跳转到详情页面回调
         * @param item 灵活储蓄数据项
         */
        void toDetail(FlexSavingBean item);
        
        /**
         * 跳转到申购页面回调
         * @param item 灵活储蓄数据项
         */
        void toDeposit(FlexSavingBean item);
    }
}
