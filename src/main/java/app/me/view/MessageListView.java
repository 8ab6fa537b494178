/*
 * View callback that receives a page of messages along with whether more can be loaded.
 */
package app.me.view;

import com.dornebex.frame.BaseViewListener;
import com.dornebex.mark.api_me.model.MessageItemBean;

import java.util.List;

public interface MessageListView extends BaseViewListener {
    void refreshList(List<MessageItemBean> mDatas, boolean hasMore);
}
