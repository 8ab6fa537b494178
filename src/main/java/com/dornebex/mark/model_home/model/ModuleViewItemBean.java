/*
 * Groups the views that make up one home module section under a module code: the container layout,
 * a name and an "all" text view, a dots indicator, a recycler view and a ViewPager2. It holds only
 * references and has no logic. Every field stays null until its setter runs, so callers must cope
 * with views that were never assigned.
 */
package com.dornebex.mark.model_home.model;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dornebex.mark.widget.MediumTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ModuleViewItemBean {

    /**
     * Plain string key; nothing here checks it against the stored views.
     */
    private String moduleCode;
    private ConstraintLayout layoutModule;
    private MediumTextView tvName;
    private MediumTextView tvAll;
    private DotsIndicator indicator;
    private RecyclerView recyclerView;
    private ViewPager2 viewPager;

    public DotsIndicator getIndicator() {
        return indicator;
    }

    public ConstraintLayout getLayoutModule() {
        return layoutModule;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public MediumTextView getTvAll() {
        return tvAll;
    }

    public MediumTextView getTvName() {
        return tvName;
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }

    public void setIndicator(DotsIndicator indicator) {
        this.indicator = indicator;
    }

    public void setLayoutModule(ConstraintLayout layoutModule) {
        this.layoutModule = layoutModule;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setTvAll(MediumTextView tvAll) {
        this.tvAll = tvAll;
    }

    public void setTvName(MediumTextView tvName) {
        this.tvName = tvName;
    }

    public void setViewPager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
