/*
 * ARouter provider that shows NoticeDialog instances and keeps control over the one shown most
 * recently. Both show methods store the new dialog in the dialog field and wire its click
 * callbacks. They also register a dismiss listener that clears the field only if it still points
 * at that same dialog, so dismissing an older dialog leaves a newer one reachable. setCancelable,
 * getDialog and dismiss act on whatever the field holds and do nothing when it is null.
 */
package app.ui.widget.notice;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applanga.android.Applanga;
import com.haibin.calendarview.R;
import com.dornebex.frame.util.CopyUtil;
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider;
import com.dornebex.mark.splash.LandingPageActivity;
import com.dornebex.mark.widget.dialog.NoticeDialog;

import app.invest.nav.callback.BackgroundClickListener;

@Route(path = "/app/NoticeDialog")
public class NoticeDialogProvider implements NoticeDialogIprovider {
    public NoticeDialog dialog;

    @Override
    public void init(Context context) {

    }

    @Override
    public void showNotice(Context context, FragmentManager fragmentManager, int mode, BackgroundClickListener listener, String title, String content, String positiveText, String negativeText) {
        dialog = NoticeDialog.newInstance(mode);
        // The local copy lets callbacks dismiss this exact dialog even after the field has moved
        // on to a later one.
        final NoticeDialog shown = dialog;
        if(listener != null) {
            dialog.setListener(listener);
        } else {
            // Without a caller-supplied listener, both callbacks only dismiss the dialog.
            dialog.setListener(new BackgroundClickListener() {
                @Override
                public void onNoBgBtClick() {
                    shown.dismiss();
                }

                @Override
                public void onWithBgClick() {
                    shown.dismiss();
                }
            });
        }
        dialog.setOnDismissListener(()->{
            if(dialog == shown) releaseDialog();
        });
        dialog.showDialog(fragmentManager,title,content,positiveText,negativeText);
    }

    @Override
    public void showNoticeOnce(Context hostContext, FragmentManager fragmentManager, boolean openLanding) {
        // Mode 1 dialog. One callback first copies the registration_id string through CopyUtil
        // along with the copied message. Both callbacks then dismiss and open the landing page
        // when openLanding is true.
        dialog = NoticeDialog.newInstance(1);
        final NoticeDialog shown = dialog;
        dialog.setListener(new BackgroundClickListener() {
            @Override
            public void onNoBgBtClick() {
                shown.dismiss();
                if(openLanding){
                    LandingPageActivity.startActivity(hostContext);
                }
            }

            @Override
            public void onWithBgClick() {
                CopyUtil.copyString(hostContext, Applanga.d(hostContext.getResources(), R.string.registration_id),Applanga.d(hostContext.getResources(), R.string.copied));
                shown.dismiss();
                if(openLanding){
                    LandingPageActivity.startActivity(hostContext);
                }
            }
        });

        dialog.setOnDismissListener(()->{
            if(dialog == shown) clearDialog();
        });

        // All texts are string resources read through Applanga.d: the notice title, the backup
        // recommendation body, then the got_it and copy_registration_id button labels.
        dialog.showDialog(fragmentManager,Applanga.d(hostContext.getResources(), R.string.notice),Applanga.d(hostContext.getResources(),R.string.highly_recommended_to_backup),Applanga.d(hostContext.getResources(),R.string.got_it),Applanga.d(hostContext.getResources(),R.string.copy_registration_id));
    }

    private void clearDialog(){
        dialog = null;
    }

    private void releaseDialog(){
        dialog = null;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        if(dialog != null) dialog.setCancelable(cancelable);
    }

    @Override
    public Dialog getDialog() {
        if(dialog != null) return dialog.getDialog();
        return null;
    }

    @Override
    public void dismiss() {
        if(dialog != null) dialog.dismiss();
    }
}
