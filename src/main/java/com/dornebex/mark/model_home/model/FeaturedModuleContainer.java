/*
 * Groups a featured-module view with its RecyclerView and the adapter that feeds it, as public
 * fields that callers fill and read directly.
 */
package com.dornebex.mark.model_home.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mark.model_home.adapter.HomeFeaturedAdapter;

public class FeaturedModuleContainer {
    public View view;

    public RecyclerView recyclerView;

    public HomeFeaturedAdapter featuredAdapter;
}
