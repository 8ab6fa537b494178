package com.dornebex.mark.model_invest.ui;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.dornebex.mark.api_common.model.ProductCategoryBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.adapter.SpecialOfferPagerAdapter;
import com.dornebex.mark.model_invest.databinding.ActivitySpecialOffersBinding;

import java.util.ArrayList;
import java.util.List;

import app.invest.purchase.CategoryPresenter;
import app.invest.view.ProductCategoryView;

/**
 * The special offers of the me tab's premium row: one tab per product category, each listing the
 * category's products (SpecialOffersFragment); with no category the empty view shows.
 */
@Route(path = "/model_invest/SpecialOffersActivity")
public class SpecialOffersActivity extends BaseActivity implements ProductCategoryView {
    public ActivitySpecialOffersBinding binding;

    @Override
    public ViewBinding provideViewBinding() {
        binding = ActivitySpecialOffersBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setPageTitle(Applanga.d(this, R.string.special_offers));
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        new CategoryPresenter(this).loadCategories();
    }

    @Override
    public void paddingViewPager(List<ProductCategoryBean> item) {
        boolean empty = item == null || item.isEmpty();
        binding.llSpecialOffersEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) return;
        List<String> tabKeys = new ArrayList<>();
        String[] titles = new String[item.size()];
        for (int i = 0; i < item.size(); i++) {
            tabKeys.add(item.get(i).getId());
            titles[i] = item.get(i).getShowName();
        }
        binding.viewpagerSpecialOffers.setAdapter(new SpecialOfferPagerAdapter(getSupportFragmentManager(), tabKeys, titles));
        binding.tabSpecialOffers.setupWithViewPager(binding.viewpagerSpecialOffers);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(Applanga.u(context));
    }
}
