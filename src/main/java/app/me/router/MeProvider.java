/*
 * ARouter service at /model_me/iprovider that opens feedback dialogs and closes activities through
 * ActivityCollector. It keeps no state, and init does nothing.
 */
package app.me.router;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.frame.ActivityCollector;
import com.dornebex.mark.api_common.model.FeedbackSceneBean;
import com.dornebex.mark.api_me.arouter.MeIprovider;
import com.dornebex.mark.model_me.dialog.FeedbackContentDialog;
import com.dornebex.mark.model_me.dialog.FeedbackDialog;
import com.dornebex.mark.model_me.lpoa.ui.AddLPOAActivity;
import com.dornebex.mark.model_me.ui.BindWalletActivity;
import app.ui.callback2.OnResultListener;

@Route(path="/model_me/iprovider")
public class MeProvider implements MeIprovider {

    @Override
    public void init(Context context) {
    }

    @Override
    public void showFragmentByTag(FragmentManager manager, String tag) {
        // The tag becomes the feedback scene of a new FeedbackDialog; each call creates its own
        // dialog.
        new FeedbackDialog().setFeedbackScene(tag).show(manager);
    }

    @Override
    public void showFeedbackDialog(FragmentManager manager, FeedbackSceneBean feedbackScene, String title, String cancelBtnText, OnResultListener resultListener) {
        // The scene, title and cancel text go to a new FeedbackContentDialog, which reports back
        // through the given listener.
        new FeedbackContentDialog(feedbackScene, title, cancelBtnText)
                .setResultListener(resultListener)
                .show(manager);
    }

    @Override
    public void refreshMeData() {
        // Asks ActivityCollector to finish AddLPOAActivity; nothing else happens here.
        ActivityCollector.finishActivity(AddLPOAActivity.class);
    }

    @Override
    public void openMyProfile() {
        // Asks ActivityCollector to finish BindWalletActivity; nothing else happens here.
        ActivityCollector.finishActivity(BindWalletActivity.class);
    }
}
