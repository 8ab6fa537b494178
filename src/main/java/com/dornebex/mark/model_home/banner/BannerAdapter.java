/*
 * Feeds a ViewPager with one image page per banner bean. When there are at least two beans, it
 * adds a padding page at each end so the pager can loop. Each page is inflated fresh and loads its
 * image through ImageLoadUtils with rounded corners and a default drawable. Taps go to the
 * listener set by setOnBannerClickListener.
 */
package com.dornebex.mark.model_home.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dornebex.mark.api_home.model.LiteHomeBannerBean;
import com.dornebex.mark.model_home.R;

import java.util.ArrayList;
import java.util.List;

import app.resource.ImageLoadUtils;
import app.resource.ResourceUtil;

public class BannerAdapter extends PagerAdapter  {
    public final Context context;
    public final List<LiteHomeBannerBean> items;
    public OnBannerClickListener clickListener;

    public BannerAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // Zero or one banner gets no padding, so a single banner shows as one page with nothing to
        // loop.
        int c = getRealCount();
        // one extra page on each side so the pager can loop
        return c <= 1 ? c : c + 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object is the view itself, which is also why destroyItem casts it back to View.
        return view == object;
    }

    public int getRealCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int realPosition = getRealPosition(position);
        // Inflated without a parent, so the match-parent layout params are set by hand below.
        View root = LayoutInflater.from(context).inflate(R.layout.item_lite_banner_pic, null);
        if (realPosition >= items.size()) return root;
        LiteHomeBannerBean item = items.get(getRealPosition(position));
        root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView iv = root.findViewById(R.id.iv_banner_pic);
        ImageLoadUtils.loadBannerImage(iv, item.getImage_url(), ResourceUtil.dpToPx(10), R.drawable.lite_banner_default);
        // Captures this page's bean so the tap reports it to onItemClick.
        iv.setOnClickListener(v -> onItemClick(item, v));
        container.addView(root);
        return root;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // pages are rebuilt after the data changes, so none keeps its old banner
        return POSITION_NONE;
    }

    private void onItemClick(LiteHomeBannerBean item, View v) {
        if (clickListener != null) clickListener.onBannerClick(item);
    }

    public void setData(List<LiteHomeBannerBean> list) {
        // A null list is ignored and the current banners stay. Otherwise the list is copied into
        // items and, since getItemPosition returns POSITION_NONE, every page is rebuilt.
        if (list == null) return;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public final int getRealPosition(int position) {
        // Position 1 maps to banner 0. The trailing padding page count + 1 maps back to 0 through
        // the modulo.
        int realPosition = (position - 1) % getRealCount();
        if (realPosition < 0)
            realPosition += getRealCount();
        return realPosition;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnBannerClickListener {
        void onBannerClick(LiteHomeBannerBean bean);
    }
}
