/*
 * Pages through a list of views built beforehand, with each page being the view at its position.
 * instantiateItem adds that view to the container and returns it as the page key, destroyItem
 * removes it, and isViewFromObject matches keys by identity.
 */
package com.dornebex.mark.model_invest.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InvestProductPagerAdapter extends PagerAdapter {

    public List<View> views;

    public InvestProductPagerAdapter(List<View> views) {
        // A null list becomes an empty one, giving a page count of 0.
        this.views = views == null ? new ArrayList<>() : views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // Android's addView throws if the view still has a parent, so a page must be removed by
        // destroyItem before it is instantiated again.
        container.addView(view);
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
