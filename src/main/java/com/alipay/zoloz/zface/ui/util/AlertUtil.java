package com.alipay.zoloz.zface.ui.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dornebex.mark.R;

/**
 * The face screens' alerts: a confirm dialog built from a Builder's texts and listeners, whose
 * buttons the screen answers through its AlertClickEvents.
 */
public class AlertUtil {
    protected final Activity mActivity;
    protected final AlertClickEvents mAlertClickEvents;
    /** The minimum height of the alert's content, in pixels. */
    protected final int mMinHeight;
    /** The result code a retry after a time-out carries. */
    public static final int RESULT_TIME_OUT = 208;

    public AlertUtil(Activity activity, AlertClickEvents alertClickEvents, int minHeight) {
        mActivity = activity;
        mAlertClickEvents = alertClickEvents;
        mMinHeight = minHeight;
    }

    /** The dialog for the builder's alert; a subclass gives its own look. */
    public AlertDialog getConfirmDialog(Builder builder) {
        return new AlertDialog.Builder(builder.getContext())
                .setTitle(builder.getTitle())
                .setMessage(builder.getSubTitle())
                .setPositiveButton(builder.getConfirmButtonText(), builder.getPositiveListener())
                .setNegativeButton(builder.getCacelButtonText(), builder.getNegativeListener())
                .create();
    }

    /**
     * The collection ran out of time: trying again hands the screen {@link #RESULT_TIME_OUT},
     * leaving finishes it as not complete.
     */
    public void alertTimeOut() {
        getConfirmDialog(new Builder(mActivity, mActivity.getString(R.string.zface_time_out_title),
                mActivity.getString(R.string.zface_time_out_msg),
                mActivity.getString(R.string.zface_time_out_retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mAlertClickEvents.retry(RESULT_TIME_OUT);
                    }
                }, mActivity.getString(R.string.zface_time_out_exit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mAlertClickEvents.handleFinish(false);
                    }
                })).show();
    }

    /** What the screen does when an alert's button is pressed. */
    public interface AlertClickEvents {
        void retry(int resultCode);

        void retryUpload();

        void handleFinish(boolean complete);
    }

    /** The texts and button listeners of one alert. */
    public static class Builder {
        private final Context context;
        private final String title;
        private final String subTitle;
        private final String confirmButtonText;
        private final String cacelButtonText;
        private final DialogInterface.OnClickListener positiveListener;
        private final DialogInterface.OnClickListener negativeListener;

        public Builder(Context context, String title, String subTitle,
                       String confirmButtonText, DialogInterface.OnClickListener positiveListener,
                       String cacelButtonText, DialogInterface.OnClickListener negativeListener) {
            this.context = context;
            this.title = title;
            this.subTitle = subTitle;
            this.confirmButtonText = confirmButtonText;
            this.positiveListener = positiveListener;
            this.cacelButtonText = cacelButtonText;
            this.negativeListener = negativeListener;
        }

        public Context getContext() {
            return context;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getConfirmButtonText() {
            return confirmButtonText;
        }

        public String getCacelButtonText() {
            return cacelButtonText;
        }

        public DialogInterface.OnClickListener getPositiveListener() {
            return positiveListener;
        }

        public DialogInterface.OnClickListener getNegativeListener() {
            return negativeListener;
        }
    }
}
