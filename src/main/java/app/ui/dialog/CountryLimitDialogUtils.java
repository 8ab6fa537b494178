/*
 * Shows a fixed reminder dialog telling the user their region is not supported. It uses the
 * caller's notice text, or the configured region tip when the notice is empty, together with a
 * location icon and a single acknowledgement button.
 */
package app.ui.dialog;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.common_base.dialog.ImageNoticeDialog;

import app.core.AppConfigHelper;
import app.resource.ResourceUtil;

/**
 * Country limitation dialog helper.
 */
public class CountryLimitDialogUtils {

    // The form the purchase screens call.
    public static void show(FragmentManager fragmentManager, String notice) { showImageNotice(fragmentManager, notice); }

    public static void showImageNotice(FragmentManager fragmentManager, String notice) {
        ImageNoticeDialog dialog = new ImageNoticeDialog();
        // Both buttons only dismiss the dialog, and neither triggers any further action.
        dialog.setButtonListener(new ImageNoticeDialog.ButtonListener() {
            @Override
            public void topBtClick() {
                dialog.dismiss();
            }

            @Override
            public void bottomBtClick() {
                dialog.dismiss();
            }
        });
        // A null or empty notice falls back to the tip from AppConfigHelper.
        String message = TextUtils.isEmpty(notice) ? AppConfigHelper.blockRegionTips() : notice;
        dialog.showNotice(fragmentManager, ResourceUtil.getLocalizedString(R.string.reminder),
                message, R.drawable.ic_dialog_location_not_support,
                ResourceUtil.getLocalizedString(R.string.got_it), "");
    }
}
