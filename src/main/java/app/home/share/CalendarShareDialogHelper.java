/*
 * Builds a share dialog that shows calendar items inside an inflated share layout with a QR code
 * bitmap. A one-item list is shown in full. Otherwise up to five items with non-empty ids are
 * shown, each with two-line content, and an item's date header is hidden when its date equals the
 * previous shown item's date. The dialog is created in the constructor, so show and
 * setOnDismissListener can be called right after construction.
 */
package app.home.share;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.frame.util.DateUtil;
import com.dornebex.mark.common_base.dialog.BaseDialog;
import com.dornebex.mark.common_base.dialog.ShareBaseDialog;
import com.dornebex.mark.model_home.R;
import com.dornebex.mark.model_home.model.CalendarItemDataBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import com.dornebex.frame.util.QRCodeUtil;

public class CalendarShareDialogHelper {

    public ShareBaseDialog shareDialog;

    public CalendarShareDialogHelper(Activity activity, ArrayList<CalendarItemDataBean> list) {
        LinearLayout container = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.share_ok_delegate, null);
        ImageView qrIv = container.findViewById(R.id.qr_iv);
        qrIv.setImageBitmap(QRCodeUtil.getQrCodeBitmap(activity));

        // 展示多少个
        if (list.size() == 1) {
            CalendarItemDataBean bean = list.get(0);
            LinearLayout itemView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_calendar_share, null);
            container.addView(itemView);
            long time = bean.getDisplay_date();

            // The week names come from the resources of ActivityCollector.mCurActivity, not from
            // the activity passed in.
            final String[] weekStringArray = Applanga.c(ActivityCollector.mCurActivity.getResources(),R.array.week_string_array);
            Date curDate = new Date();
            curDate.setTime(time);
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(curDate);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
            // week array from 0; a Sunday uses index 0.
            String dateString = DateUtil.formatYMd(time) + " " + weekStringArray[calendar.get(Calendar.DAY_OF_WEEK) - 1];
            Applanga.r((TextView) itemView.findViewById(R.id.time_tv), dateString);
            Applanga.r((TextView) itemView.findViewById(R.id.title_tv), bean.getFinancial().getTitle());
            Applanga.r((TextView) itemView.findViewById(R.id.content_tv), bean.getFinancial().getContent());

            shareDialog = new ShareBaseDialog(container);
        } else {

            // An empty list also reaches this branch and adds no items, leaving a dialog with only
            // the QR layout.
            Date curDate = new Date();
            final String[] weekStringArray = Applanga.c(ActivityCollector.mCurActivity.getResources(),R.array.week_string_array);
            final Calendar calendar = Calendar.getInstance();

            // showSize counts the items shown, for the five-item limit; previousTime holds the
            // last shown item's date, starting at 0.
            int showSize = 0;
            long previousTime = 0;
            for (CalendarItemDataBean bean : list) {
                // Items with empty ids are skipped before the limit check, so they do not count
                // toward the five.
                if (TextUtils.isEmpty(bean.getId())) {
                    continue;
                }
                if (showSize >= 5) {
                    break;
                }
                showSize++;
                LinearLayout itemView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_calendar_share, null);
                container.addView(itemView);
                long time = bean.getDisplay_date();

                // The comparison uses exact milliseconds, so two items on the same day at
                // different times each get a header. Example: times 1000, 1000 and 2000 show
                // headers on the first and third items only.
                if (time == previousTime) {
                    itemView.findViewById(R.id.time_tv).setVisibility(View.GONE);
                } else {
                    curDate.setTime(time);
                    calendar.setTime(curDate);
                    String dateString =  DateUtil.formatYMd(time) + " " + weekStringArray[calendar.get(Calendar.DAY_OF_WEEK) - 1];
                    Applanga.r((TextView) itemView.findViewById(R.id.time_tv), dateString);
                }
                previousTime = time;

                Applanga.r((TextView) itemView.findViewById(R.id.title_tv), bean.getFinancial().getTitle());
                TextView contentTv = itemView.findViewById(R.id.content_tv);
                // The two-line cap is set only in this branch; the one-item branch sets no limit.
                contentTv.setMaxLines(2);
                Applanga.r(contentTv, bean.getFinancial().getContent());

            }
            shareDialog = new ShareBaseDialog(container,true);
        }
    }


    public void show(FragmentManager fragmentManager) {
        // "canlendar" is the tag under which the FragmentManager holds the dialog.
        shareDialog.show(fragmentManager,"canlendar");
    }


    public void setOnDismissListener(BaseDialog.DismissListener dismissListener) {
        shareDialog.setOnDismissListener(dismissListener);
    }
}
