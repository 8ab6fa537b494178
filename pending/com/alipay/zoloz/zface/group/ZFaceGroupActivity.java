/*
 * Shows the views for a multi-step liveness check. It maps action names to view objects and tracks
 * the current action from presenter events. On each event it chooses the view and tells the group
 * presenter whether frames go to the colour-flash presenter. Event -10 stores the new action index
 * and clears the current action, and -14 resolves that index to an action. createPresenter builds
 * both presenters and onInitView fills the view map, so both must run before onEvent. View updates
 * are posted to the UI thread because callers may be on other threads.
 */
package com.alipay.zoloz.zface.group;

import com.alipay.zoloz.hardware.camera.widget.AbsSurfaceView;
import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.toyger.face.LivenessAction;
import com.alipay.zoloz.zface.action.ZFacePhotinusActionPresenter;
import com.alipay.zoloz.zface.beans.FrameStateData;
import com.alipay.zoloz.zface.presenter.ZFaceBasePresenter;
import com.alipay.zoloz.zface.presenter.ZFaceCallback;
import com.alipay.zoloz.zface.ui.BodyMotionActionActionView;
import com.alipay.zoloz.zface.ui.LivenessActionView;
import com.alipay.zoloz.zface.ui.PhotinusActionView;
import com.alipay.zoloz.zface.ui.SurfaceScaleActionView;
import com.alipay.zoloz.zface.ui.ZFaceActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZFaceGroupActivity extends ZFaceActivity {

    private static final String TAG = "ZFaceGroupActivity";

    private LivenessActionView mCurrentActionView;
    private ZFaceActionPresenter mPhotinusActionPresenter;
    /**
     * Maps action names to views, and one view object may serve several names.
     */
    private HashMap<String, LivenessActionView> mViewActionMap = new HashMap<>();
    private LivenessAction mCurrentLivenessAction = null;
    /**
     * Set by event -10 and matched against each action's index on event -14.
     */
    private int mCurrentActionIndex = -1;
    private boolean hasInitScaleViewAction = false;

    private void initActionViewMap() {
        // Head and mouth-open share this single instance. onInitView is called once per map entry,
        // so this view is initialised twice.
        BodyMotionActionActionView bodyMotionView = new BodyMotionActionActionView();
        mViewActionMap.put(LivenessAction.ACTION_HEAD, bodyMotionView);
        mViewActionMap.put(LivenessAction.ACTION_MOUSE_OPEN, bodyMotionView);
        mViewActionMap.put(LivenessAction.ACTION_PHOTINUS, new PhotinusActionView());

        for (Map.Entry<String, LivenessActionView> view : mViewActionMap.entrySet()) {
            view.getValue().onInitView(this);
        }
    }

    private void initScaleAction(List<LivenessAction> livenessActions) {
        // The flag is set even when no scale action is in the list, so a later list that contains
        // one will not add a scale view.
        if (!hasInitScaleViewAction) {
            for (LivenessAction action : livenessActions) {
                if (action.getName().equals(LivenessAction.ACTION_VIEW_SCALE)) {
                    LivenessActionView actionView = new SurfaceScaleActionView();
                    actionView.onInitView(this);
                    mViewActionMap.put(LivenessAction.ACTION_VIEW_SCALE, actionView);
                }
            }
            hasInitScaleViewAction = true;
        }
    }

    private void setLivenessView(List<LivenessAction> livenessActions) {
        // With no current action, events and frame updates are no longer forwarded to any view.
        // The presenter routing keeps its last setting.
        if (mCurrentLivenessAction == null) {
            mCurrentActionView = null;
            return;
        }
        initScaleAction(livenessActions);

        // An action name with no map entry gives a null view.
        mCurrentActionView = mViewActionMap.get(getCurrentActionName());
        ZFaceGroupPresenter mZFacePresenter = (ZFaceGroupPresenter) this.mZFacePresenter;
        // Only the colour-flash action routes frames to its own presenter. Every other action
        // makes the group presenter use its base processing.
        if (getCurrentActionName().equals(LivenessAction.ACTION_PHOTINUS)) {
            mZFacePresenter.setCurrentActionPresenter(mPhotinusActionPresenter);
        } else {
            mZFacePresenter.setCurrentActionPresenter(null);
        }
    }

    @Override
    public void changePageColor(final String colorStr) {
        // This may be called from the colour-flash presenter's thread, so the view change is
        // posted. The null check happens when the task runs, not when it is posted.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCurrentActionView != null) {
                    mCurrentActionView.changeColor(colorStr);
                }
            }
        });
    }

    @Override
    public ZFaceBasePresenter createPresenter(ZFaceCallback view,
                                              AbsSurfaceView absSurfaceView) {
        mAppTag = getIntent().getStringExtra("com.drabelio.mobile.security.bio.action.intent.app");
        mZFacePresenter = new ZFaceGroupPresenter(view, mAppTag, absSurfaceView);
        // The colour-flash presenter shares this view and uses the group presenter as its parent.
        // setLivenessView later relies on this field.
        mPhotinusActionPresenter = new ZFacePhotinusActionPresenter(view, (ZGroupPresenterDelegate) mZFacePresenter);
        return mZFacePresenter;
    }

    @Override
    public String getCurrentActionName() {
        // Returns an empty string rather than null when no action is current.
        return mCurrentLivenessAction != null ? mCurrentLivenessAction.getName() : "";
    }

    @Override
    public int getLayoutResId() {
        return ZR.layout.activity_multiaction;
    }

    @Override
    public void onEvent(int event, Map<String, Object> msgMap) {
        List<LivenessAction> livenessActions = mZFacePresenter.getLivenessActions();
        switch (event) {
            case -10: {
                mCurrentLivenessAction = null;
                // parseInt throws on a missing or non-numeric result. The current action stays
                // cleared until a -14 event resolves the new index.
                int actionIndex = Integer.parseInt((String) msgMap.get("result"));
                mCurrentActionIndex = actionIndex;
                break;
            }
            case -14: {
                // The first action with a matching index wins. If none matches, no action becomes
                // current.
                for (LivenessAction livenessAction : livenessActions) {
                    if (livenessAction.getIndex() == mCurrentActionIndex) {
                        mCurrentLivenessAction = livenessAction;
                        break;
                    }
                }
                break;
            }
        }

        // This runs for every event, so the view and the presenter routing are recomputed each
        // time.
        setLivenessView(livenessActions);
        if (mCurrentActionView != null) {
            mCurrentActionView.onEvent(event, msgMap);
        }
    }

    @Override
    public void onFrameStateUpdate(final FrameStateData frameStateData) {
        // The base handling runs first, on the calling thread. Only the forwarding to the view is
        // posted to the UI thread.
        super.onFrameStateUpdate(frameStateData);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCurrentActionView != null) {
                    mCurrentActionView.onFrameStateUpdate(frameStateData);
                }
            }
        });
    }

    @Override
    public void onInitView() {
        super.onInitView();
        // The map is built after the base view setup, because each action view's onInitView
        // receives this activity.
        initActionViewMap();
    }
}
