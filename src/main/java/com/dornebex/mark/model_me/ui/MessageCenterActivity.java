/*
 * Lists announcements with paging and pull-to-refresh, using a presenter that reports results back
 * through refreshList. initData builds the adapter before requesting the first page, then fills
 * the list from MessageCache right away so stored items show before the server answers. A pull
 * calls loadAnnouncements(false), which replaces the list, while reaching the end calls
 * loadAnnouncements(true), which appends. A push-permission card is added as a header when
 * MarkDataStore reports push as not granted, and closing it or opening settings removes it.
 */
package com.dornebex.mark.model_me.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_me.model.MessageItemBean;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.model_me.adapter.MessageListAdapter;

import java.util.List;

import app.navigation.AppRouter;
import app.me.MessageCache;
import app.me.view.MessageListView;
import app.account.security.AnnouncementPresenter;
import app.prefs.MarkDataStore;

public class MessageCenterActivity extends BaseActivity implements MessageListView {

    public RecyclerView recyclerView;

    public MessageListAdapter adapter;

    public AnnouncementPresenter presenter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MessageCenterActivity.class));
    }


    private void onCloseHeaderClick(View view) {
        adapter.removeAllHeaderView();
    }

    /**
     * Opens this app's system details page so the user can enable notifications. The header is
     * removed whether or not the settings screen opened, and a failed launch shows an error
     * instead.
     */
    private void onOpenPushClick(View view) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        } catch (Throwable e) {
            showError(Applanga.d(getResources(), R.string.please_grant_push_permission));
        }
        adapter.removeAllHeaderView();
    }

    /**
     * The null check protects against a load-more trigger arriving before initData has created the
     * presenter.
     */
    private void loadMoreItems() {
        if (presenter != null) {
            presenter.loadAnnouncements(true);
        }
    }

    private void refreshItems() {
        if (presenter != null) {
            presenter.loadAnnouncements(false);
        }
    }

    /**
     * Tapping an item opens its jump URL in the app's web page under the announcement title. A
     * null item is ignored, and any cast or launch error is swallowed.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            MessageItemBean message = (MessageItemBean) adapter.getItem(position);
            if (message == null) {
                return;
            }
            AppRouter.openWeb(message.getJump_url(), Applanga.d(getResources(), R.string.announcement), true , true);
        } catch (Throwable e) {
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(com.dornebex.mark.model_me.R.color.bgLight);
    }

    /**
     * The empty view is inflated without a parent, which is what the suppressed lint warning
     * covers.
     */
    @SuppressLint("InflateParams")
    public final void initAdapter() {
        adapter = new MessageListAdapter(R.layout.item_message_list);
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_empty, null));
        // The lambda parameters shadow the adapter field, so onItemClick works on the adapter
        // passed by the callback.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreItems());
        recyclerView.setAdapter(adapter);
        // The card is added once per screen creation, only while push is reported as not granted.
        if (!MarkDataStore.isGrantPush()) {
            addPushPermissionHeader();
        }
    }

    @Override
    public void initData() {
        presenter = new AnnouncementPresenter(this);
        initAdapter();
        // The request goes out before the cached list is shown, and later refreshList calls with
        // loadMore false replace the cached items.
        presenter.loadAnnouncements(false);
        List<MessageItemBean> cacheAnnouncements = MessageCache.queryMessages();
        refreshList(cacheAnnouncements, false);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setPageTitle(Applanga.d(getResources(), R.string.announcements));
        setHeaderBackListener(view -> onBackClick(view));
    }

    @Override
    public void initView() {
        // refreshLayout is an inherited field, and pulling it reloads the list from the start
        // through refreshItems.
        refreshLayout = findViewById(R.id.swipe_message_center);
        refreshLayout.setOnRefreshListener(() -> refreshItems());
        recyclerView = findViewById(R.id.recycler_message_center);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void refreshList(List<MessageItemBean> list, boolean loadMore) {
        if (loadMore) {
            // Appending serves load-more pages, and replacing serves the first page, a refresh or
            // the cache.
            adapter.addData(list);
        } else {
            adapter.setList(list);
        }
        // A full page of 20 items means more may follow
        if (list.size() == 20) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            // For example, 20 items keep paging open, while 7 items or an empty list mark the end,
            // so no further load-more triggers follow until a refresh.
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Builds the push card 170dp tall, with 20dp margins on the left, top and right and none at
     * the bottom, and wires its close and open controls before adding it as the adapter header.
     */
    public final void addPushPermissionHeader() {
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_open_push_permission, null);
        RelativeLayout.LayoutParams headerLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, UnitUtil.dip2px(context, 170.0F));
        int margin = UnitUtil.dip2px(context, 20.0F);
        headerLayoutParams.setMargins(margin, margin, margin, 0);
        headerView.setLayoutParams(headerLayoutParams);
        ImageView ivClose = headerView.findViewById(R.id.iv_open_push_close);
        TextView tvOpen = headerView.findViewById(R.id.tv_open_push_to_open);
        ivClose.setOnClickListener(view -> onCloseHeaderClick(view));
        tvOpen.setOnClickListener(view -> onOpenPushClick(view));
        adapter.addHeaderView(headerView);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Applanga.u(newBase));
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }
}
