/*
 * Horizontal row of selectable chain tabs, one per TokenInfoBean. setTokenInfoBeans stores the
 * list and calls paddingChains, which inflates one tab per token in list order, so chainViews and
 * tokenInfos share indices. A tap selects only that tab, records selectedToken and tells the
 * ChainSelectListener with isUserClick true. setSelected by name or by index does the same with
 * false, while setSelectedSilence only changes the highlighting.
 */
package com.dornebex.mark.model_wallet.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_wallet.model.TokenInfoBean;
import com.dornebex.mark.model_wallet.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class SelectChainView extends LinearLayout {

    public final Context context;
    public LinearLayout chainContainer;
    public List<TextView> chainViews;
    public List<TokenInfoBean> tokenInfos;
    public TokenInfoBean selectedToken;

    public ChainSelectListener listener;

    public SelectChainView(Context context) {
        super(context);
        this.context = context;
        initChainLayout();
    }

    public SelectChainView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initChainLayout();
    }

    public SelectChainView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initChainLayout();
    }

    /**
     * Each constructor calls this to clear any children and inflate the outer layout, whose inner
     * container later holds the tabs.
     */
    public final void initChainLayout() {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        View chainView = inflater.inflate(R.layout.view_select_chain, null);
        addView(chainView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        chainContainer = findViewById(R.id.layout_select_chain);
    }

    public TokenInfoBean getSelectedTokenInfo() {
        return selectedToken;
    }

    public List<TokenInfoBean> getTokenInfoBean() {
        return tokenInfos;
    }

    /**
     * Old tabs and views are cleared first, so calling this again fully rebuilds the row, and a
     * null or empty list leaves the row empty.
     */
    public void paddingChains() {
        if (chainViews == null) {
            chainViews = new ArrayList<>();
        } else {
            chainViews.clear();
        }
        chainContainer.removeAllViews();

        if (tokenInfos == null || tokenInfos.size() == 0)
            return;

        for (int i = 0; i < tokenInfos.size(); i++) {
            final TokenInfoBean tokenInfoBean = tokenInfos.get(i);

            LayoutInflater inflater = LayoutInflater.from(context);
            View chainView = inflater.inflate(R.layout.item_select_chain, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            // Only tabs after the first get a 10dp start margin, so the row starts flush.
            if (i > 0) {
                layoutParams.setMarginStart(UnitUtil.dip2px(context, 10.0F));
            }
            chainView.setLayoutParams(layoutParams);
            final TextView tv = chainView.findViewById(R.id.tv_select_chain_name);
            // A token named MBTC shows its token name, and every other token shows its chain name.
            if (tokenInfoBean.getTokenName().equals("MBTC"))
                Applanga.r(tv, tokenInfoBean.getTokenName());
            else
                Applanga.r(tv, tokenInfoBean.getChainName());
            tv.setOnClickListener(v -> onChainClicked(tv, tokenInfoBean, v));
            chainViews.add(tv);
            chainContainer.addView(chainView);
        }
    }

    private void onChainClicked(TextView tv, TokenInfoBean tokenInfoBean, @SuppressWarnings("unused") View v) {
        if (chainViews == null)
            return;

        for (TextView chainView : chainViews) {
            chainView.setSelected(false);
        }
        tv.setSelected(true);

        // selectedToken is updated only when a listener is set, so without one
        // getSelectedTokenInfo keeps its old value.
        if (listener != null) {
            selectedToken = tokenInfoBean;
            listener.onChainSelected(tokenInfoBean, true);
        }
    }

    public void setOperationListener(ChainSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Uses the first token whose name matches exactly, and with no match nothing changes and the
     * listener is not called.
     */
    public void setSelected(String tokenName) {
        if (TextUtils.isEmpty(tokenName) || tokenInfos == null) {
            return;
        }
        for (int i = 0; i < tokenInfos.size(); i++) {
            if (tokenInfos.get(i).getTokenName().equals(tokenName)) {
                setSelected(i);
                break;
            }
        }
    }

    public void setSelected(int position) {
        if (chainViews == null || position < 0 || position >= chainViews.size())
            return;

        for (int i = 0; i < chainViews.size(); i++) {
            chainViews.get(i).setSelected(i == position);
        }

        if (listener != null) {
            // tokenInfos is held by reference, so this check skips the callback if that list has
            // become shorter than the built tabs.
            if (position < tokenInfos.size()) {
                selectedToken = tokenInfos.get(position);
                listener.onChainSelected(tokenInfos.get(position), false);
            }
        }
    }

    // 静默的设置选中
    public void setSelectedSilence(String tokenName) {
        if (TextUtils.isEmpty(tokenName) || tokenInfos == null) {
            return;
        }
        // With no matching name, position stays 0 and the first tab is highlighted. No listener is
        // called, and selectedToken is left as it was.
        int position = 0;
        for (int i = 0; i < tokenInfos.size(); i++) {
            if (tokenInfos.get(i).getTokenName().equals(tokenName)) {
                position = i;
                break;
            }
        }
        for (int i = 0; i < chainViews.size(); i++) {
            chainViews.get(i).setSelected(i == position);
        }
    }


    public void setTokenInfoBeans(List<TokenInfoBean> _tokenInfoBeans) {
        tokenInfos = _tokenInfoBeans;
        paddingChains();
    }

    public interface ChainSelectListener {
        /**
         * isUserClick is true for taps and false for setSelected calls.
         */
        void onChainSelected(TokenInfoBean tokenInfoBean, Boolean isUserClick);
    }
}
