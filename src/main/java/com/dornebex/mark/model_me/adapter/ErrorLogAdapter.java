/*
 * RecyclerView adapter that shows locally stored request error logs, one row per entry with time,
 * request URL, HTTP status and response code. refreshData replaces the adapter's own list and
 * redraws every row.
 */
package com.dornebex.mark.model_me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applanga.android.Applanga;
import com.dornebex.mark.api_common.model.LocalErrorLogBean;
import com.dornebex.mark.model_me.R;

import java.util.ArrayList;
import java.util.List;

import app.resource.TimeUtils;

public class ErrorLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Owned by the adapter: refreshData copies entries in, so the caller's list is never held.
     */
    public final List<LocalErrorLogBean> logs;

    public ErrorLogAdapter(Context context) {
        this.context = context;
        logs = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof LogViewHolder) {
            LogViewHolder holder = (LogViewHolder) viewHolder;
            LocalErrorLogBean logBean = logs.get(position);
            Applanga.r(holder.timeText, TimeUtils.formatDateTime(logBean.getOccurTime()));
            Applanga.r(holder.requestUrlText, logBean.getRequestUrl());
            // Both codes share one line; for example, HTTP 500 with code 1001 shows as "HttpCode:
            // 500    Code: 1001".
            String failedState = "HttpCode: " + logBean.getHttpCode() + "    Code: " + logBean.getCode();
            Applanga.r(holder.codeText, failedState);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root layout params from the XML, so full width
        // and wrap height are set by hand on the next line.
        View view = LayoutInflater.from(context).inflate(R.layout.item_error_log, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new LogViewHolder(view);
    }

    public void refreshData(List<LocalErrorLogBean> logs) {
        // Null leaves the current rows untouched, while an empty list clears them.
        if (logs == null) {
            return;
        }
        this.logs.clear();
        this.logs.addAll(logs);
        notifyDataSetChanged();
    }

    public static class LogViewHolder extends RecyclerView.ViewHolder {

        private final TextView timeText;
        private final TextView requestUrlText;
        private final TextView codeText;

        public LogViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_error_log_time);
            requestUrlText = itemView.findViewById(R.id.tv_error_log_request_url);
            codeText = itemView.findViewById(R.id.tv_error_log_code);
        }
    }
}
