/*
 * RecyclerView adapter for picking a currency from a list, with an optional header view inserted
 * at position 0. setData copies the currencies into the adapter's own list and records the wallet
 * assets, whose presence decides whether each row shows a balance. When the header is present,
 * getItemViewType, getItemCount and getDataPosition shift positions by one, and the header row
 * reuses the header view itself with no bound data. Clicking a row marks that currency selected in
 * the list and passes its code to the CurrencySelectListener.
 */
package com.dornebex.mark.model_trade.adapter;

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
import com.dornebex.mark.api_common.model.CurrencyChooseBean;
import com.dornebex.mark.api_trade.model.AssetBean;
import com.dornebex.mark.model_trade.R;

import java.util.ArrayList;
import java.util.List;

import app.decimal.AmountFormat;
import app.decimal.DecimalUtils;
import app.resource.CurrencyUtil;
import app.resource.ImageLoadUtils;
import wallet.cache.CurrencyTokenCache;

/**
 * 币种选择列表适配器。
 * <p>
 * 负责渲染业务层传入的币种列表、可选余额和当前选中态，并可在首位插入自定义头部视图。
 * </p>
 */
public class ChooseCurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** 创建列表项时使用的 Context。 */
    public final Context context;
    /** 可展示的币种列表。 */
    public final List<CurrencyChooseBean> currencies;
    /** 可选的头部视图。 */
    public View headerView;
    /** 钱包可用资产列表。 */
    public List<AssetBean> assets;
    /** 币种选择回调。 */
    public CurrencySelectListener selectListener;
    /** 是否允许重复选择已选币种。 */
    public boolean allowReselect;
    /** 是否已传入资产列表，决定是否展示余额。 */
    public boolean assetsLoaded = false;

    /**
     * 创建适配器。
     *
     * @param context 用于加载资源和创建 ViewHolder 的 Context
     */
    public ChooseCurrencyAdapter(Context context) {
        this.context = context;
        this.currencies = new ArrayList<>();
    }

    /**
     * 设置列表数据和钱包资产。
     *
     * @param currencies 需要展示的币种列表
     * @param assets     钱包可用资产列表
     */
    public void setData(List<CurrencyChooseBean> currencies, List<AssetBean> assets) {
        this.assets = assets;
        // Assets are recorded before the null check on currencies, so a call with null currencies
        // still changes whether balances show, though no refresh is triggered.
        this.assetsLoaded = assets != null;
        if (currencies == null) {
            return;
        }
        //自己维护一份显示列表
        this.currencies.clear();
        this.currencies.addAll(currencies);
        notifyDataSetChanged();
    }

    /**
     * 移除头部视图。
     */
    public void removeHeader() {
        // Only the field is cleared; no notify call is made here, so the item count and view types
        // change once the adapter is next refreshed.
        headerView = null;
    }

    /**
     * 获取列表总数。
     *
     * @return 如果存在 headerView，总数包含头部视图；否则只返回币种列表长度
     */
    @Override
    public int getItemCount() {
        // For three currencies the count is 3 without a header and 4 with one.
        return headerView == null ? currencies.size() : currencies.size() + 1;
    }

    /**
     * 获取指定 position 的列表项类型。
     *
     * @param position 列表项位置
     * @return 头部类型返回 {@code 0}，币种类型返回 {@code 1}
     */
    @Override
    public int getItemViewType(int position) {
        if (headerView == null) {
            return 1;
        }
        // Only position 0 gets type 0, the header; every currency row is type 1.
        return position == 0 ? 0 : 1;
    }

    /**
     * 向列表首位添加头部视图。
     *
     * @param headerView 需要展示的头部视图
     */
    public void addHeader(View headerView) {
        this.headerView = headerView;
        // Notifies an insertion at position 0, so the existing rows shift down by one.
        notifyItemInserted(0);
    }

    /**
     * 设置币种选择回调。
     *
     * @param listener 选择回调，选中后会把币种编码传给业务层
     */
    public void setSelectListener(CurrencySelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * 绑定币种列表数据。
     *
     * @param holder   列表项 ViewHolder
     * @param position 列表项位置
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header row has no data to bind.
        if (getItemViewType(position) == 0) {
            return;
        }
        // The data index is the holder's layout position minus the header slot, so with a header,
        // layout position 3 maps to currencies index 2.
        position = getDataPosition(holder);
        if (holder instanceof CurrencyViewHolder) {
            CurrencyViewHolder viewHolder = (CurrencyViewHolder) holder;
            CurrencyChooseBean amount = currencies.get(position);
            String currency = amount.getCurrency();
            String iconCurrency = currency;
            // USDT/USDC 使用 USDT 图标
            if ("USDT/USDC".equals(currency)) {
                iconCurrency = "USDT";
            }
            ImageLoadUtils.loadCurrencyImage(viewHolder.icon, CurrencyUtil.getCurrencySymbol(iconCurrency));
            Applanga.r(viewHolder.nameText, CurrencyTokenCache.getInstance().getShowName(currency));
            // A balance appears only after setData received a non-null asset list; the text is the
            // balance label followed by getBalanceText for this currency.
            if (assetsLoaded) {
                // The balance view is made visible again here, since recycled rows may have hidden it.
                viewHolder.balanceText.setVisibility(View.VISIBLE);
                Applanga.r(viewHolder.balanceText, Applanga.d(context.getResources(), R.string.balance_key) + getBalanceText(currency));
            } else {
                viewHolder.balanceText.setVisibility(View.GONE);
            }
            // Both the select icon and the layout's selected state mirror the bean's flag on every
            // bind, so a recycled row does not keep an old selection.
            viewHolder.selectIcon.setVisibility(amount.isSelected() ? View.VISIBLE : View.GONE);
            viewHolder.itemLayout.setSelected(amount.isSelected());
            viewHolder.nameText.setTextColor(context.getColor(R.color.textColorLBDark));
            // The click listener captures this bean, so a click acts on the data bound here.
            viewHolder.itemLayout.setOnClickListener(v -> onItemClicked(amount, v));
        }
    }

    /**
     * 创建币种列表项。
     *
     * @param parent   列表父容器
     * @param viewType 头部类型或币种类型
     * @return 对应类型的 ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header row gets a holder wrapping the header view itself, and that holder's
        // constructor skips the child lookups.
        if (headerView != null && viewType == 0) {
            return new CurrencyViewHolder(headerView);
        }
        // Inflating without a parent drops the layout's root parameters, so full width and
        // wrap-content height are set explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_currency, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CurrencyViewHolder(view);
    }

    /**
     * 处理币种项点击，更新选中态并通知调用方。
     *
     * @param bean 当前点击的币种数据
     * @param view 当前点击的列表项视图
     */
    private void onItemClicked(CurrencyChooseBean bean, View view) {
        // Clicking a currency that is already selected does nothing unless allowReselect is set.
        if (!(allowReselect || !bean.isSelected())) {
            return;
        }
        // All flags are cleared before the clicked bean is set, leaving exactly one selected; only
        // the model flags change here, and rows redraw on their next bind.
        for (CurrencyChooseBean item : currencies) {
            item.setSelected(false);
        }
        bean.setSelected(true);
        if (selectListener != null) {
            // The listener receives the currency code, not the bean.
            selectListener.onSelect(bean.getCurrency());
        }
    }

    /**
     * 根据当前列表位置换算真实数据下标。
     *
     * @param holder 列表项 ViewHolder
     * @return 对应币种数据下标；存在 headerView 时已扣除头部占位
     */
    public int getDataPosition(@NonNull RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return headerView != null ? position - 1 : position;
    }

    /**
     * 查询币种对应的可用余额。
     *
     * @param currency 币种编码
     * @return 格式化后的可用余额；未匹配到资产时返回 {@code 0}
     */
    public final String getBalanceText(String currency) {
        // Missing assets, an empty currency code or no matching asset all return '0'.
        if (assets == null || TextUtils.isEmpty(currency)) {
            return "0";
        }
        for (AssetBean asset : assets) {
            // The first asset with a matching code wins, and its available balance goes through
            // scaleDownFormatted, formatEight and stripTrailingZeros in that order.
            if (asset.getCurrency().equals(currency)) {
                return AmountFormat.stripTrailingZeros(AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(asset.getAvbBalance())));
            }
        }
        return "0";
    }

    /**
     * 币种选择回调。
     */
    public interface CurrencySelectListener {
        /**
         * 回调选中的币种编码。
         *
         * @param currency 选中的币种编码
         */
        void onSelect(String currency);
    }

    /**
     * 币种选择列表项，持有图标、名称和选中标记等视图。
     */
    public class CurrencyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public ImageView icon;
        public TextView nameText;
        public TextView balanceText;
        public ImageView selectIcon;

        /**
         * 创建 ViewHolder。
         *
         * @param itemView 列表项根视图
         */
        public CurrencyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The header view lacks the item's child views, so its fields stay null;
            // onBindViewHolder returns before touching them for the header row.
            if (itemView == headerView) {
                return;
            }
            itemLayout = itemView.findViewById(R.id.ll_currency_item);
            icon = itemView.findViewById(R.id.iv_currency_item);
            nameText = itemView.findViewById(R.id.tv_currency_item_name);
            balanceText = itemView.findViewById(R.id.tv_currency_item_balance);
            selectIcon = itemView.findViewById(R.id.iv_currency_select);
        }
    }
}
