/*
 * Renders dual-currency ranking rows, each showing a localized description built from the row's
 * product type and a dollar-prefixed linked price. The category text comes from AppRouter's
 * product category provider, and an alias replaces it when LangUtil reports language code 2. The
 * list is supplied at construction and kept as given. A tap on any row calls the listener with no
 * item or position.
 */
package com.dornebex.mark.model_home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.mark.model_home.R;
import com.dornebex.mark.model_home.model.DualTop24Bean;

import java.util.List;

import app.decimal.AmountFormat;
import app.navigation.AppRouter;

public class HomeDualCcyTop24Adapter extends RecyclerView.Adapter<HomeDualCcyTop24Adapter.Top24Holder> {

    public Context context;
    public List<DualTop24Bean> items;
    public OnTop24ClickListener listener;

    public HomeDualCcyTop24Adapter(Context context,
                                   List<DualTop24Bean> items,
                                   OnTop24ClickListener listener) {
        this.context = context;
        // The caller's list is kept by reference and must not be null, since getItemCount calls
        // size on it; the caller has to notify the adapter after changing the list.
        this.items = items;
        this.listener = listener;
    }

    private void dispatchClick(View v) {
        if (listener != null) listener.onTop24Click();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Top24Holder holder, int position) {
        DualTop24Bean item = items.get(position);
        //产品类型
        String productType = item.getProductType();
        // The empty third argument is passed through to formatAmountText; what it returns for a
        // given product type is decided by the provider.
        String key = AppRouter.getProductCategoryProvider().formatAmountText(context, productType, "");
        if (LangUtil.getLang() == 2) {
            key = AppRouter.getProductCategoryProvider().getCategoryAlias(productType);
        }
        // This guard stops String.format from writing the text "null" into the description when
        // the provider returns null.
        if (TextUtils.isEmpty(key)) {
            key = "";
        }
        String text = String.format(Applanga.d(context,R.string.dual_ccy_hours_24_ranking), key);
        Applanga.r(holder.desc,text);
        //挂钩价格
        Applanga.r(holder.linkedPrice,"$" + AmountFormat.formatEight(item.getLinkedPrice()));
        holder.container.setOnClickListener(this::dispatchClick);
    }

    @NonNull
    @Override
    public Top24Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so MATCH_PARENT params are set here to make each row fill the
        // list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_dual_top24, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        return new Top24Holder(view);
    }

    public static class Top24Holder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView desc;
        public TextView linkedPrice;

        public Top24Holder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_dual_top24);
            desc = itemView.findViewById(R.id.tv_dual_top24_desc);
            linkedPrice = itemView.findViewById(R.id.tv_dual_top24_linked_price);
        }
    }

    public interface OnTop24ClickListener {
        void onTop24Click();
    }
}
