package com.dornebex.mark.model_invest.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.api_common.model.ProductItemBean;
import com.dornebex.mark.api_invest.model.ProductListBean;
import com.dornebex.mark.common_base.BaseFragment;
import com.dornebex.mark.model_invest.adapter.ProductListAdapter;
import com.dornebex.mark.model_invest.databinding.FragmentSpecialOfferBinding;

import java.util.HashMap;
import java.util.Map;

import app.invest.InvestApi;
import app.navigation.AppRouter;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import retrofit2.Response;

/**
 * One tab of the special offers: the products of the tab's category (the special-offer pager
 * builds one per tab key). A product opens its purchase; an empty list shows
 * the empty view; pulling refreshes.
 */
public class SpecialOffersFragment extends BaseFragment {
    public FragmentSpecialOfferBinding binding;
    public ProductListAdapter adapter;
    public String tabKey;

    public static SpecialOffersFragment newInstance(String tabKey) {
        Bundle args = new Bundle();
        args.putString("tabKey", tabKey);
        SpecialOffersFragment fragment = new SpecialOffersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public ViewBinding provideViewBinding() {
        binding = FragmentSpecialOfferBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        tabKey = getArguments() == null ? "" : getArguments().getString("tabKey", "");
        adapter = new ProductListAdapter(mActivity, false);
        adapter.setItemClickListener((item, position) -> AppRouter.getProductCategoryProvider().openProductDetail(mActivity, item, "0", 0));
        binding.recyclerSpecialOffers.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerSpecialOffers.setAdapter(adapter);
        refreshLayout = binding.swipeSpecialOffers;
        refreshLayout.setOnRefreshListener(this::initData);
    }

    @Override
    public void initData() {
        Map<String, Object> args = new HashMap<>();
        args.put("category_num", tabKey);
        CallbackApiClient.getInstance().createService(InvestApi.class)
                .getProductList(UrlBuilder.buildAuthAwareUrl("/fairy/v1/dual/list", "/fairy/v1/dual/guest/anon/list"), args)
                .enqueue(new BaseCallback<ProductListBean>() {
                    @Override
                    public void onError(int code, String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(Response<ProductListBean> response) {
                        dismissFullScreenLoading();
                        ProductListBean body = response.body();
                        adapter.items.clear();
                        if (body != null && body.data != null) {
                            for (ProductItemBean item : body.data) {
                                adapter.items.add(item);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        binding.llSpecialOffersEmpty.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
