package app.account.security;

import com.dornebex.mark.api_me.model.AnnouncementListBean;
import com.dornebex.mark.api_me.model.MessageItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.me.MeApi;
import app.me.MessageCache;
import app.me.view.MessageListView;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import retrofit2.Response;

/**
 * The announcements of the message centre, 20 a page, newest first; the first page is kept in
 * MessageCache, which the screen shows until the answer comes.
 */
public class AnnouncementPresenter {
    public static final int PAGE_SIZE = 20;
    public final MessageListView view;
    private int page = 1;

    public AnnouncementPresenter(MessageListView view) {
        this.view = view;
    }

    public void loadAnnouncements(boolean loadMore) {
        int next = loadMore ? page + 1 : 1;
        Map<String, Object> params = new HashMap<>();
        params.put("page", next);
        params.put("limit", PAGE_SIZE);
        CallbackApiClient.getInstance().createService(MeApi.class)
                .getAnnouncements(UrlBuilder.build("app/v1/announcement/list"), params)
                .enqueue(new BaseCallback<AnnouncementListBean>() {
                    @Override
                    public void onSuccess(Response<AnnouncementListBean> response) {
                        view.dismissLoading();
                        AnnouncementListBean bean = response.body();
                        List<MessageItemBean> items = bean == null || bean.data == null || bean.data.getItems() == null
                                ? new ArrayList<>() : bean.data.getItems();
                        page = next;
                        if (!loadMore) {
                            MessageCache.replaceMessages(items);
                        }
                        view.refreshList(items, loadMore);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismissLoading();
                        view.showError(msg);
                    }
                });
    }
}
