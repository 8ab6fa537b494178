/*
 * Supplies ViewPager pages for home banners, choosing the layout from each configuration's type.
 * Type 1 builds a product card with a front face and a profit face that swap by a rotation
 * animation. Any other type loads a remote image with Glide and opens a web page on tap. setItems
 * copies the list and notifies, and POSITION_NONE makes the pager rebuild every page on each
 * notify. instantiateItem adds pages to the container, destroyItem removes them, and each page is
 * its own key object.
 */
package com.dornebex.mark.home.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import a.b.a.o.f_2;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import app.shared.common.math.decimal.DecimalUtils;
import app.shared.common.user.UserDataManager;
import app.shared.common.util.AppUtils;
import app.shared.common.util.FlipAnimatorListener;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dornebex.mark.R;
import com.dornebex.mark.finance.model.FinanceItemBean;
import com.dornebex.mark.finance.ui.FinanceDetailActivity;
import com.dornebex.mark.home.model.BannerItemBean;
import com.dornebex.mark.home.model.BannerPositionBean;
import com.dornebex.mark.main.WebActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BannerAdapter extends PagerAdapter {

    public Context context;
    /**
     * Owned by the adapter and never null. setItems copies into it instead of keeping the caller's
     * list.
     */
    public List<BannerPositionBean> items;

    public BannerAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setItems(List<BannerPositionBean> items) {
        // A null list is ignored and keeps the current items. An empty list clears them.
        if (items == null) {
            return;
        }

        this.items.clear();
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reports every page as gone, so notifyDataSetChanged destroys and recreates all pages
        // instead of reusing them.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself, so the key and the view are the same
        // object.
        return view == o;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public @NonNull
    Object instantiateItem(@NonNull ViewGroup container, int position) {

        // An out-of-range position gets a blank view that is not added to the container.
        if (position >= this.items.size()) {
            return new View(context);
        }

        BannerPositionBean bannerPositionBean = this.items.get(position);
        BannerItemBean item = bannerPositionBean.getConfiguration();

        if (item.getType() == 1) {
            View view = LayoutInflater.from(context).inflate(f_2.d() == 1 ? R.layout.home_banner_ext_item_layout : R.layout.home_banner_ext_item_dark_layout, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout bannerContainer = view.findViewById(R.id.id_banner_ext_container_layout);
            LinearLayout bannerProfitContainer = view.findViewById(R.id.id_banner_ext_profit_container_layout);

            TextView highestPriceText = view.findViewById(R.id.id_banner_ext_highest_price_text);
            TextView dateTimeText = view.findViewById(R.id.id_banner_ext_date_text);

            TextView strikingPriceText = view.findViewById(R.id.id_banner_ext_striking_price_text);
            TextView strikingPriceProfitText = view.findViewById(R.id.id_banner_ext_striking_price_profit_text);

            TextView profitLabelText = view.findViewById(R.id.id_banner_ext_profit_label_text);
            TextView profitText = view.findViewById(R.id.id_banner_ext_profit_text);

            FinanceItemBean itemBean = bannerPositionBean.getProduct();

            // With no product, the card is still added but keeps its layout defaults and gets no
            // button listeners.
            if (itemBean != null) {
                // The formatted striking price fills three places: both price texts and the profit
                // label.
                String strikingPriceStr = DecimalUtils.formatThousands(DecimalUtils.toPlainString(itemBean.getStriking_price()));
                String finishTime = AppUtils.formatDate(itemBean.getRealFinishTime());

                strikingPriceText.setText(strikingPriceStr);
                strikingPriceProfitText.setText(strikingPriceStr);

                if (f_2.d() == 1) {
                    highestPriceText.setText(String.format(context.getResources().getString(R.string.banner_ext_highest_price), strikingPriceStr));
                } else {
                    highestPriceText.setText(String.format(context.getResources().getString(R.string.banner_ext_highest_price), strikingPriceStr));
                }

                dateTimeText.setText(context.getResources().getString(R.string.last_price) + " " + finishTime);

                // Flips to the profit face and shows the result of DecimalUtils.add("1",
                // real_profits), formatted as BTC.
                view.findViewById(R.id.id_banner_ext_receive_guaranteed_profit_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        flipAndSetProfit(bannerContainer, bannerProfitContainer, profitLabelText, strikingPriceStr, profitText, itemBean, v);
                    }
                });

                // Flips to the profit face and shows the income calculated from the striking
                // price, the real profits and an amount of "1", rounded down and formatted as
                // USDC.
                view.findViewById(R.id.id_banner_ext_simulate_button).setOnClickListener((View view1) -> {
                    flipViews(bannerContainer, bannerProfitContainer);
                    profitLabelText.setText(context.getResources().getString(2131755306) + " " + strikingPriceStr);
                    profitText.setText(DecimalUtils.formatCoin(DecimalUtils.roundDown(DecimalUtils.calculateIncome(itemBean.getStriking_price(), itemBean.getReal_profits(), "1")), "USDC"));
                });

                // The arguments are reversed here, so the profit face rotates out and the front
                // face rotates back in.
                view.findViewById(R.id.id_banner_ext_redeem_button).setOnClickListener((View view1) -> flipViews(bannerProfitContainer, bannerContainer));

                view.findViewById(R.id.id_banner_ext_buy_button).setOnClickListener((View v) -> FinanceDetailActivity.start(context, itemBean, 0));
            }

            container.addView(view);
            return view;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.home_banner_img_item_layout, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView bannerImage = view.findViewById(R.id.id_banner_img);

            RequestManager glide = Glide.with(context);
            String banner = item.getIcon().getEn();
            // The icon's getEn name is appended to a fixed image path under the app's base URL.
            String iconUrl = AppUtils.getBaseUrl() + "mark/v1/finance/cfg/img/" + banner;

            // request headers carrying the session cookie
            LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
            // The session cookie is sent with the image request, so the image endpoint receives
            // the user's session.
            String cookie = UserDataManager.getCookie();
            // Appends to the Cookie header list instead of replacing it.
            headersBuilder.addHeader("Cookie", cookie);
            LazyHeaders lazyHeaders = headersBuilder.build();

            glide.load(new GlideUrl(iconUrl, lazyHeaders)).into(bannerImage);

            // A tap opens a web page with the configuration's jump value and name.
            bannerImage.setOnClickListener((View v) -> WebActivity.start(context, item.getJump(), item.getName(), 0));

            container.addView(view);
            return view;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }

    /**
     * Handles the tap on the guaranteed-profit text: flips to the profit face and labels it with
     * the return amount title and the striking price.
     */
    public void flipAndSetProfit(LinearLayout bannerContainer, LinearLayout bannerProfitContainer, TextView profitLabelText, String strikingPriceStr, TextView profitText, FinanceItemBean itemBean, View view) {
        flipViews(bannerContainer, bannerProfitContainer);

        profitLabelText.setText(context.getResources().getString(R.string.return_amount) + " " + strikingPriceStr);

        String currentProfitStr = DecimalUtils.add("1", itemBean.getReal_profits());
        profitText.setText(DecimalUtils.formatCoin(currentProfitStr, "BTC"));
    }

    public final void flipViews(LinearLayout view1, LinearLayout view2) {

        // view1 turns from flat to edge-on over 600 ms. Only this first half starts here, and
        // anim2 with the same 600 ms and view2 goes to FlipAnimatorListener.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(view1, "rotationX", 0.0f, 90.0f);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view2, "rotationX", -90f, 0.0f);
        // A tension of 2.0 makes the incoming face swing past flat before it settles.
        anim2.setInterpolator(new OvershootInterpolator(2.0f));

        anim1.addListener(new FlipAnimatorListener(view1, anim2, 600, view2));

        anim1.setDuration(600).start();
    }

}
