/*
 * Builds a share dialog from the share_summary layout. The constructor fills in the date text,
 * renders the value string as HTML, sets a QR code bitmap from QRCodeUtil and wraps the view in a
 * ShareBaseDialog, which showSummary later shows under the tag "summary". The content is fixed
 * when the helper is constructed, so a different date or value needs a new instance.
 */
package app.main.base.trade.share;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.dialog.ShareBaseDialog;
import com.dornebex.mark.model_trade.R;

import com.dornebex.frame.util.QRCodeUtil;

public class ShareSummaryHelper {
    public final ShareBaseDialog dialog;


    public ShareSummaryHelper(Activity mActivity, String date, String value) {

        LayoutInflater mInflater = mActivity.getLayoutInflater();

        View view = mInflater.inflate(R.layout.share_summary, null);

        TextView mDateView = (TextView) view.findViewById(R.id.tvDateValue);
        Applanga.r(mDateView, date);

        TextView mValueView = (TextView) view.findViewById(R.id.tvValue);
        Applanga.r(mValueView, Html.fromHtml(value));

        ImageView mShareQrCodeImg = (ImageView) view.findViewById(R.id.qr_iv);
        mShareQrCodeImg.setImageBitmap(QRCodeUtil.getQrCodeBitmap(mActivity));


        dialog = new ShareBaseDialog(view);
    }

    public void showSummary(FragmentManager fragmentManager) {
        dialog.show(fragmentManager, "summary");
    }
}
