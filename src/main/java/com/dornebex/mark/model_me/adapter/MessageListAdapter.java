/*
 * BaseQuickAdapter that binds message items into rows showing title and publish time. The row
 * layout id comes from the caller, and MessageHolder looks up the two text views once per row.
 * Implementing LoadMoreModule lets the list page in more messages as the user scrolls.
 */
package com.dornebex.mark.model_me.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applanga.android.Applanga;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dornebex.mark.api_me.model.MessageItemBean;
import com.dornebex.mark.model_me.R;

import app.resource.TimeUtils;

public class MessageListAdapter extends BaseQuickAdapter<MessageItemBean, MessageListAdapter.MessageHolder> implements LoadMoreModule {

    public MessageListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull MessageHolder messageHolder, MessageItemBean messageItemBean) {
        // A null item leaves the row unbound.
        if (messageItemBean == null) {
            return;
        }
        Applanga.r(messageHolder.titleText, messageItemBean.getTitle());
        // The publish time is scaled from seconds to milliseconds. The 1000L keeps the product in
        // long range, so 1700000000 becomes 1700000000000 without int overflow.
        Applanga.r(messageHolder.timeText, TimeUtils.formatDateMinute(messageItemBean.getPublished_time() * 1000L));
    }

    public static class MessageHolder extends BaseViewHolder {

        private final TextView titleText;
        private final TextView timeText;

        public MessageHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_message_title);
            timeText = itemView.findViewById(R.id.tv_message_time);

        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the load-more module, tied to whichever adapter the library passes in.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
