/*
 * Runs the colour-flash action. The group presenter forwards events here: a start event queues a
 * colour, shows it on the page and makes sure the parent's emulator is running. An end event logs
 * how many frames were captured and resets. A no-face event discards the parent's video and
 * resets. While a colour is queued, processImage copies the colour bytes of the next camera frame
 * into a Frame for the emulator and then takes that colour off the queue. The counters and the
 * queue are shared between the event handlers and processImage.
 */
package com.alipay.zoloz.zface.action;

import android.text.TextUtils;

import com.alipay.zoloz.hardware.camera.CameraData;
import com.alipay.zoloz.toyger.algorithm.TGFrame;
import com.alipay.zoloz.toyger.photinus.Frame;
import com.alipay.zoloz.zface.group.ZFaceActionPresenter;
import com.alipay.zoloz.zface.group.ZFaceGroupPresenter;
import com.alipay.zoloz.zface.group.ZGroupPresenterDelegate;
import com.alipay.zoloz.zface.presenter.ZFaceCallback;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ZFacePhotinusActionPresenter implements ZFaceActionPresenter {

    private static final String TAG = ZFaceGroupPresenter.class.getSimpleName();

    private ZFaceCallback mView;
    private ZGroupPresenterDelegate mParentPresenter;
    public Frame mCurrentFrame;
    /**
     * Counts processImage calls and sets which frames also get common processing.
     */
    public long mPhotinusTickCount = 0;
    /**
     * Counts the frames handed to the emulator. It also gives the numeric suffix of each frame's
     * subType and the "frames" value that onActionEnd records.
     */
    public int mPhotinusAddCount = 0;
    /**
     * Each non-empty start colour adds one entry, and processImage removes one entry per frame it
     * captures, so one start event leads to one captured frame.
     */
    private LinkedBlockingQueue<String> mColorQueue = new LinkedBlockingQueue<>();

    public ZFacePhotinusActionPresenter(ZFaceCallback view,
                                        ZGroupPresenterDelegate groupPresenter) {
        mView = view;
        mParentPresenter = groupPresenter;
    }

    @Override
    public void handleEvent(int event, Map<String, Object> msgMap) {
        // Only three codes are handled here. Any other event is ignored by this presenter.
        switch (event) {
            case -16: {
                onNoFaceDetected(event, msgMap);
                break;
            }
            case -11: {
                onActionEnd(event, msgMap);
                break;
            }
            case -15: {
                onPhotinusStart(event, msgMap);
                break;
            }
            default:
                break;
        }
    }


    public void onActionEnd(int event, Map<String, Object> msgMap) {
        // A failure while recording is swallowed, so the reset below always runs.
        try {
            HashMap<String, String> recordInfo = new HashMap<String, String>();
            recordInfo.put("frames", String.valueOf(mPhotinusAddCount));
            mParentPresenter.record("photinusDetectEnd", recordInfo);
        } catch (Throwable e) {

        }
        mPhotinusAddCount = 0;
        mPhotinusTickCount = 0;
        mColorQueue.clear();
        // A null colour is passed on to the view once the action ends.
        mView.changePageColor(null);
    }

    public void onNoFaceDetected(int event, Map<String, Object> msgMap) {
        // The parent discards and drops its emulator here, so the next start event's initEmulator
        // builds a fresh one.
        mParentPresenter.discardVideo();

        mPhotinusAddCount = 0;
        mPhotinusTickCount = 0;
        mColorQueue.clear();
    }

    public void onPhotinusStart(int event, Map<String, Object> msgMap) {
        String mPhotinusColorToUpdate = (String) msgMap
                .get("result");
        try {
            HashMap<String, String> recordInfo = new HashMap<String, String>();
            recordInfo.put("photinusColor", mPhotinusColorToUpdate);
            mParentPresenter.record("photinusDetectStart", recordInfo);
        } catch (Throwable e) {

        }
        // A null or empty colour is only recorded. The emulator, the queue and the page colour
        // stay unchanged.
        if (!TextUtils.isEmpty(mPhotinusColorToUpdate)) {
            // This creates the emulator if the parent has none, and calls begin on every start.
            mParentPresenter.initEmulator(false);

            mColorQueue.offer(mPhotinusColorToUpdate);
            mView.changePageColor(mPhotinusColorToUpdate);
        }
    }

    @Override
    public void processImage(CameraData cameraData, TGFrame tgFrame) {
        // Only ticks 0, 3, 6 and so on reach common processing. The counter is incremented
        // afterwards, so the first frame is always processed.
        if (mPhotinusTickCount%3 == 0)
            mParentPresenter.commonProcessImage(cameraData, tgFrame);
        mPhotinusTickCount++;
        if (!mColorQueue.isEmpty()) {
            byte[] buffer = null;
            ByteBuffer colorData = cameraData.getColorData();
            try {
                // array() throws when the buffer has no accessible backing array. The finally
                // block then reads the remaining bytes instead, which advances the buffer's
                // position.
                byte[] array = colorData.array();
                buffer = new byte[array.length];
                System.arraycopy(array, 0, buffer, 0, array.length);
            } catch (Throwable e) {
            } finally {
                // Fall back to reading the remaining bytes when the backing array is not accessible
                if (buffer == null) {
                    byte[] mat = new byte[colorData.remaining()];
                    buffer = mat;
                    colorData.get(buffer);
                }
            }
            mCurrentFrame = new Frame(buffer);
            // With no emulator, for example after a no-face discard, the frame is built but not
            // added, and the count does not grow.
            if (mParentPresenter.getPhotinusEmulator() != null) {
                mCurrentFrame.subType = "photinus_" + mPhotinusAddCount;
                mParentPresenter.getPhotinusEmulator().addFrame(mCurrentFrame);
                mPhotinusAddCount++;
            }
            try {
                // The colour entry is consumed whether or not a frame was added. The queue is
                // non-empty here, so the poll returns without waiting.
                mColorQueue.poll(1, TimeUnit.SECONDS);
            } catch (InterruptedException e) {

            }

        }

    }
}
