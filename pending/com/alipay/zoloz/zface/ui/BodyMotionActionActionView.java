/*
 * Runs the on-screen guide for a head-movement liveness challenge: a start ball that slides toward
 * an end ball along one of four directions, with an arrow between them, plus progress and event
 * records sent through the presenter. Presenter events set the state: -10 starts a challenge, -14
 * picks the current action and places the balls, and -11 records completion and briefly shows a
 * success ball. Between those events, onFrameStateUpdate moves the start ball by scaling
 * mBallShiftRect with the frame's ballProgress. A missing or bad face clears the current action,
 * so the ball stays still until the next -14 event.
 */
package com.alipay.zoloz.zface.ui;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alipay.mobile.security.bio.utils.StringUtil;
import com.alipay.zoloz.toyger.R2;
import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.toyger.face.LivenessAction;
import com.alipay.zoloz.zface.beans.FrameStateData;
import com.alipay.zoloz.zface.group.ZFaceGroupActivity;
import com.alipay.zoloz.zface.utils.Tools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BodyMotionActionActionView extends LivenessActionView {

    private static final String TAG = "BodyMotionView";
    private ImageView mBallStartImageView;
    private ImageView mArrowImageView;
    private ImageView mBallEndImageView;
    private ImageView mBallSuccessImageView;
    /**
     * Set on the first good-face frame so that detectCondEnd and poseStart are recorded once;
     * nothing shown here clears it again.
     */
    private boolean  mIsCheckFaced = false;
    /**
     * Margins the start ball reaches at full progress on each side; null until the first head
     * action is positioned.
     */
    private Rect  mBallShiftRect;
    private LivenessAction mCurrentLivenessAction = null;
    /**
     * Parsed from the event's "result" argument; -1 before any event arrives.
     */
    private int mCurrentActionIndex = -1;
    private float mCurrentBallProcess = 0f;
    /**
     * Measured sizes in pixels; 0 means not measured yet, and caculateBallWidth retries while they
     * stay 0.
     */
    private int mCircleWidth=0;
    private int mBallEndWidth = 0;
    private int mBallSuccessWidth = 0;

    @Override
    public void innerInitView(ZFaceGroupActivity groupActivity) {
        mArrowImageView=(ImageView)groupActivity.findViewById(ZR.id.zface_arrow);
        mBallStartImageView=(ImageView)groupActivity.findViewById(ZR.id.zface_ball_start);
        mBallEndImageView = (ImageView)groupActivity.findViewById(ZR.id.zface_ball_end);
        mBallSuccessImageView = (ImageView)groupActivity.findViewById(ZR.id.zface_ball_success);

    }

    @Override
    public void onFrameStateUpdate(FrameStateData frameStateData) {
        // Frames are ignored while the presenter is missing or paused, or while the activity shows
        // its frame.
        if(mZFacePresenter == null || mZFacePresenter.isPaused() || mGroupActivity.mIsShowFrame){
            return;
        }
        // Clearing mCurrentLivenessAction makes isHeadMove false, so the ball stays put until a
        // later -14 event picks an action again.
        if(!frameStateData.tgFaceState.hasFace||!frameStateData.tgFaceState.isGoodState()){
            mCurrentBallProcess = 0f;
            mCurrentLivenessAction = null;
            //UI更新
            initBall();
            dismissBallAndArrow();
            mGroupActivity.mAlgorithmScheduleProgressBar.showProgress(0f, 50, true);
            return;

        }

        float progress = frameStateData.tgFaceState.progress;
        mGroupActivity.mAlgorithmScheduleProgressBar.showProgress(progress);
        if(!mIsCheckFaced){
            mIsCheckFaced=true;
            mZFacePresenter.record("detectCondEnd");
            mZFacePresenter.record("poseStart");
        }
        // Only a head action with a placed shift rect moves the ball.
        if(!isHeadMove() || mBallShiftRect == null)
            return;

        float ballProgress = frameStateData.tgFaceState.ballProgress;
        // The arrow is hidden once the ball is at least halfway.
        if(ballProgress>=0.5){
            mArrowImageView.setVisibility(View.GONE);
        }else {
            mArrowImageView.setVisibility(View.VISIBLE);
        }

        mCurrentBallProcess = ballProgress;

        // Each margin is scaled by progress, and setPadding halves it again. For orientation 0
        // with mCircleWidth 400 and mBallEndWidth 40, the rect bottom is 360, so progress 0.5
        // passes 180 and gives a bottom margin of 90.
        setPadding(mBallStartImageView,(int)(mBallShiftRect.left*ballProgress),(int)(mBallShiftRect.top*ballProgress),
                (int)(mBallShiftRect.right*ballProgress),(int)(mBallShiftRect.bottom*ballProgress));
    }

    private boolean isHeadMove() {
        // True only when the current action exists and its name equals ACTION_HEAD.
        if(mCurrentLivenessAction!=null&&!StringUtil.isNullorEmpty(mCurrentLivenessAction.getName())&&mCurrentLivenessAction.getName().equals(LivenessAction.ACTION_HEAD)){
            return true;
        }else {
            return false;
        }
    }


    @Override
    public void onEvent(int event, Map<String, Object> arguments) {
        List<LivenessAction> livenessActions = mZFacePresenter.getLivenessActions();
        // Event -10 starts a new challenge and resets the ball state.
        if(event==-10) {
            mCurrentBallProcess = 0f;
            mCurrentLivenessAction = null;
            // "result" must be a numeric string, or parseInt throws.
            mCurrentActionIndex = Integer.parseInt((String) arguments.get("result"));
            StringBuilder listStringBuilder = new StringBuilder();
            // Builds challengeItems from each action's name and an underscore, with the
            // orientation inserted before the underscore for head actions; for example, a head
            // action of orientation 3 adds its name followed by 3_.
            for (LivenessAction livenessAction : livenessActions) {
                if(livenessAction.getName().equals(LivenessAction.ACTION_HEAD)){
                    listStringBuilder.append(livenessAction.name).append(livenessAction.getOrientation()).append("_");

                }else {
                    listStringBuilder.append(livenessAction.name).append("_");
                }
            }
            if(mZFacePresenter !=null){
                Map<String,String> recordArgs = new HashMap<String, String>();
                // Only the first challenge (index 0) also records livenessDetectStart with the
                // count and items.
                if(mCurrentActionIndex ==0 ){
                    recordArgs.put("challengeCount",Integer.toString(livenessActions.size()));
                    recordArgs.put("challengeItems",String.valueOf(listStringBuilder));
                    mZFacePresenter.record("livenessDetectStart", recordArgs);
                }
                // Cleared so that challengeStart carries only seq and name.
                recordArgs.clear();
                recordArgs.put("seq",Integer.toString(mCurrentActionIndex));

                // The index is used here as a list position, so it must lie within the list.
                recordArgs.put("name", livenessActions.get(mCurrentActionIndex).name);
                mZFacePresenter.record("challengeStart", recordArgs);
            }

        }else if(event==-14){
            // The index is matched against each action's getIndex(), not its list position. If
            // nothing matches, mCurrentLivenessAction keeps its previous value, which is null
            // after a -10 event.
            mCurrentActionIndex = Integer.parseInt((String) arguments.get("result"));
            for (LivenessAction livenessAction : livenessActions) {
                if (livenessAction.getIndex() == mCurrentActionIndex) {
                    mCurrentLivenessAction = livenessAction;
                    break;
                }
            }
            if (isHeadMove()) {
                // The tag is the name followed by the orientation digits, and it becomes the
                // "name" field in the later records.
                mCurrentLivenessAction.tag = mCurrentLivenessAction.name + Integer.toString(mCurrentLivenessAction.getOrientation());
            } else if (mCurrentLivenessAction != null) {
                mCurrentLivenessAction.tag = mCurrentLivenessAction.name;
            }
            if (mZFacePresenter != null && mCurrentLivenessAction != null) {
                Map<String, String> recordArgs = new HashMap<String, String>();
                recordArgs.clear();
                recordArgs.put("seq", Integer.toString(mCurrentLivenessAction.index));
                recordArgs.put("name", mCurrentLivenessAction.tag);
                recordArgs.put("posResult", "Success");
                mZFacePresenter.record("posDetectEnd", recordArgs);
            }
            // A non-head action hides the ball. A head action first clears the margins and then
            // places the end ball and the arrow for its orientation.
            if (!isHeadMove()) {
                dismissBallAndArrow();
            } else {
                initBall();
                if (mCurrentLivenessAction != null) {
                    setBallAndArrowInitLocation(mCurrentLivenessAction.getOrientation());
                }
            }
        }else if (event == -11) {
            // Event -11 marks the current action as done. motionEnd and challengeEnd reuse one
            // map, so the order of removes and puts decides what each record carries.
            if (mZFacePresenter != null&&mCurrentLivenessAction!=null) {
                Map<String, String> recordArgs = new HashMap<String, String>();
                recordArgs.clear();
                recordArgs.put("seq", Integer.toString(mCurrentLivenessAction.index));
                recordArgs.put("name", mCurrentLivenessAction.tag);
                recordArgs.put("motionResult","Success" );
                mZFacePresenter.record("motionEnd",
                        recordArgs);
                recordArgs.remove("motionResult");
                recordArgs.put("challengeResult ", "Success");
                mZFacePresenter.record("challengeEnd",
                        recordArgs);
                // Finishing the last action (index size-1) also records livenessDetectEnd.
                if (mCurrentLivenessAction.index == livenessActions.size()-1) {
                    recordArgs.clear();
                    recordArgs.put("livenessActionResult ", "Success");
                    mZFacePresenter.record("livenessDetectEnd",
                            recordArgs);

                }
            }
            // For a head action that is not the last, the presenter is paused, so
            // onFrameStateUpdate ignores frames while the success ball shows. After 800 ms the tip
            // is cleared, the ball is reset and hidden, and the presenter resumes.
            if (isHeadMove() && mCurrentLivenessAction.index != livenessActions.size()-1) {
                if (mZFacePresenter != null) {
                    mZFacePresenter.pause();
                }
                Tools.runMainLooper(new Runnable() {
                    @Override
                    public void run() {
                        if(mCurrentLivenessAction!=null)
                            setSuccessBallLocation(mCurrentLivenessAction.getOrientation());
                        mGroupActivity.mZfaceTopTips.setText(R2.string.zface_challenge_end());
                        mGroupActivity.safeHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mGroupActivity.mZfaceTopTips.setText("");
                                initBall();
                                dismissBallAndArrow();
                                if(mZFacePresenter!=null)
                                    mZFacePresenter.resume();
                            }
                        }, 800);
                    }
                });
            }
        }
    }

    /**
     * Sizes come from the height (bottom-top) of each view's global visible rect. A view not yet
     * laid out can give an empty rect, which leaves the size at 0 so a later call measures again.
     */
    private void caculateBallWidth() {
        if(mCircleWidth==0) {
            Rect r = new Rect();
            mGroupActivity.mAlgorithmScheduleProgressBar.getGlobalVisibleRect(r);
            mCircleWidth = r.bottom - r.top;
        }

        if(mBallSuccessWidth==0||mBallEndWidth==0){
            Rect r = new Rect();
            mBallSuccessImageView.getGlobalVisibleRect(r);
            mBallSuccessWidth  = r.bottom - r.top;

            Rect r1 = new Rect();
            mBallEndImageView.getGlobalVisibleRect(r1);
            mBallEndWidth = r1.bottom - r1.top;
        }
    }

    /**
     * The balls become INVISIBLE and keep their layout space, while the arrow becomes GONE.
     */
    private void dismissBallAndArrow() {
        mBallStartImageView.setVisibility(View.INVISIBLE);
        mBallEndImageView.setVisibility(View.INVISIBLE);
        mArrowImageView.setVisibility(View.GONE);
        if(mBallSuccessImageView.getVisibility()==View.VISIBLE) {
            mBallSuccessImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Clears every ball margin and the arrow rotation so the next placement starts from zero.
     */
    private void initBall(){
        setPadding(mBallStartImageView,0,0,0,0);
        setPadding(mBallEndImageView,0,0,0,0);
        setPadding(mBallSuccessImageView,0,0,0,0);
        mBallSuccessImageView.setVisibility(View.INVISIBLE);
        mArrowImageView.setRotation(0f);
    }

    /**
     * Orientation codes 0, 6, 3 and 9 each put the end ball one circle width away on one side and
     * rotate the arrow. Any other code leaves the margins and mBallShiftRect as they were but
     * still shows the views.
     */
    private void setBallAndArrowInitLocation(int orientation) {
        caculateBallWidth();
        switch (orientation) {
            case 0: {
                setPadding(mBallEndImageView, 0, 0, 0, mCircleWidth);
                mArrowImageView.setRotation(270f);
                // The arrow sits halfway along the same side, and setPadding halves it again.
                setPadding(mArrowImageView, 0, 0, 0, mCircleWidth / 2);
                // For 0 and 6 the shift stops one end-ball width short of the circle width; for 3
                // and 9 it uses the full width.
                mBallShiftRect = new Rect(0, 0, 0, mCircleWidth - mBallEndWidth);
                break;
            }
            case 6: {
                setPadding(mBallEndImageView, 0, mCircleWidth, 0, 0);
                mArrowImageView.setRotation(90f);
                setPadding(mArrowImageView, 0, mCircleWidth / 2, 0, 0);
                mBallShiftRect = new Rect(0, mCircleWidth - mBallEndWidth, 0, 0);
                break;
            }
            case 3: {
                setPadding(mBallEndImageView, mCircleWidth, 0, 0, 0);
                mArrowImageView.setRotation(0f);
                setPadding(mArrowImageView, mCircleWidth / 2, 0, 0, 0);
                mBallShiftRect = new Rect(mCircleWidth, 0, 0, 0);
                break;
            }
            case 9: {
                setPadding(mBallEndImageView, 0, 0, mCircleWidth, 0);
                mArrowImageView.setRotation(180f);
                setPadding(mArrowImageView, 0, 0, mCircleWidth / 2, 0);
                mBallShiftRect = new Rect(0, 0, mCircleWidth, 0);
                break;
            }

            default: {

            }
        }
        mBallStartImageView.setVisibility(View.VISIBLE);
        mBallEndImageView.setVisibility(View.VISIBLE);
        mArrowImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets layout margins, not padding, each at half the value passed, with odd values rounded
     * down (401 gives 200). The view's params must be FrameLayout.LayoutParams, or the cast
     * throws.
     */
    private void setPadding( ImageView view,int left, int top, int right, int bottom){
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)view.getLayoutParams();
        lp.leftMargin = left/2;
        lp.rightMargin = right/2;
        lp.topMargin = top/2;
        lp.bottomMargin = bottom/2;
        view.setLayoutParams(lp);
    }

    /**
     * Places the success ball where the end ball sat for this orientation, then resets and hides
     * the other views. An unknown orientation changes nothing.
     */
    private void setSuccessBallLocation(int orientation) {
        switch (orientation){
            case 0:
            case 6:
            {
                setPadding(mBallEndImageView,0,0,0,0);
                setPadding(mBallStartImageView,0,0,0,0);
                mBallStartImageView.setVisibility(View.INVISIBLE);
                mBallEndImageView.setVisibility(View.INVISIBLE);
                mArrowImageView.setVisibility(View.GONE);
                if(orientation==6){
                    // This matches the end-ball margin that setBallAndArrowInitLocation used for
                    // the same orientation.
                    setPadding(mBallSuccessImageView,0,mCircleWidth,0,0);
                }else {
                    setPadding(mBallSuccessImageView,0,0,0,mCircleWidth);
                }
                mBallSuccessImageView.setVisibility(View.VISIBLE);
                break;
            }
            case 3:
            case 9:
            {
                setPadding(mBallEndImageView,0,0,0,0);
                setPadding(mBallStartImageView,0,0,0,0);
                mBallStartImageView.setVisibility(View.INVISIBLE);
                mBallEndImageView.setVisibility(View.INVISIBLE);
                mArrowImageView.setVisibility(View.GONE);
                if(orientation==9){
                    setPadding(mBallSuccessImageView,0,0,mCircleWidth,0);
                }else {
                    setPadding(mBallSuccessImageView,mCircleWidth,0,0,0);
                }
                mBallSuccessImageView.setVisibility(View.VISIBLE);
                break;
            }
            default:{

            }
        }
    }
}
