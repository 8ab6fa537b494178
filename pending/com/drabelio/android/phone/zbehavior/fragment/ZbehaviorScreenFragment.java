/*
 * Runs a screen gesture capture: the user draws a trace on a TraceView, and the fragment checks
 * its point count and, when enrolling, a client-side shape score. Accepted traces are uploaded
 * together with motion-sensor samples. A repeating 20 ms CountDownTimer gathers the samples and
 * appends them under sensorLock to the list for the current phase. onPointsCollected drives the
 * flow, scoring through computeScore with normalizePoints, measureTrace, countDirectionChanges and
 * computePathLength, then resets, advances a round or uploads. resetTrace must run before
 * startCollection so the old timer and collectors stop before new ones are built.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.mobile.security.bio.workspace.Env;
import com.alipay.zoloz.toyger.blob.model.Meta;
import com.drabelio.android.phone.zbehavior.data.MotionData;
import com.drabelio.android.phone.zbehavior.data.SensorData;
import com.drabelio.android.phone.zbehavior.sensor.SensorCollectors;
import com.drabelio.android.phone.zbehavior.ui.UIState;
import com.drabelio.android.phone.zbehavior.view.TraceView;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.behavior.client.app.common.IdHelper;
import lib.behavior.client.app.common.upload.Uploader;
import lib.behavior.client.app.common.monitor.ErrorReporter;
import lib.behavior.client.app.common.ui.HintStrings;
import lib.behavior.client.app.common.ui.ThemeColors;

import drabelio.ap.com.toolkit.ui.TitleBar;

/**
 * Fields such as points, phase, actionType, totalRounds and collModule are not declared here and
 * are inherited from BaseBehaviorFragment.
 */
public class ZbehaviorScreenFragment extends BaseBehaviorFragment {
    /**
     * Built in onViewCreated and used for every upload this fragment makes.
     */
    public Uploader uploader;
    /**
     * Accepted touch points of the first or only round; they form the first element of the upload
     * body.
     */
    public final List<MotionData> motionDataList = new ArrayList<>();
    /**
     * Touch points of the second round, filled only when totalRounds > 1 and phase is not 1; they
     * form the second body element.
     */
    public final List<MotionData> retryMotionDataList = new ArrayList<>();
    /**
     * Flattened sensor samples recorded while phase is not 2; timer ticks append to it and
     * startCollection clears it, both under sensorLock.
     */
    public final List<JSONArray> sensorDataList = new ArrayList<>();
    /**
     * Flattened sensor samples recorded while phase == 2, guarded the same way.
     */
    public final List<JSONArray> retrySensorDataList = new ArrayList<>();
    /**
     * Serializes the appends from timer ticks with the clears in startCollection for both sensor
     * lists.
     */
    public final Object sensorLock = new Object();

    public SensorCollectors sensorCollectors;
    /**
     * Cancelled by pauseCollecting; otherwise it restarts itself in onFinish.
     */
    public CountDownTimer collectTimer;

    public LottieAnimationView animationView;
    /**
     * Side length in pixels of the square bitmap measureTrace draws on; normalized coordinates are
     * multiplied by these values.
     */
    public int imageWidth = 224;
    public int imageHeight = 224;
    //分值归一化分母
    public double pathLengthScale = 10000;
    /**
     * Changing any of these scales shifts the enrollment pass mark, because computeScore's result
     * is compared with collModule's pattern score.
     */
    public double pathYScale = 6000;
    public double angleScale = 20;
    public double pointCountScale = 400;
    public double strokeLengthScale = 6;

    /**
     * Fetched lazily by the report methods on first use, then reused.
     */
    public ErrorReporter errorReporter;

    /**
     * Count turning angles larger than 90° along the trace
     */
    public Double countDirectionChanges(List<List<Double>> testPoints) {
        // Returns the count as a Double so computeScore can use it directly. An empty input list
        // throws at get(0).
        int numChanges = 0;

        // drop consecutive duplicate points
        List<List<Double>> points = new ArrayList<>();
        // Seeding with the first point makes the loop skip it as a duplicate of itself. Only
        // consecutive repeats are removed, so a trace that returns to an earlier point keeps it.
        points.add(testPoints.get(0));
        for (List<Double> point : testPoints) {
            if (!point.equals(points.get(points.size() - 1))) {
                points.add(point);
            }
        }

        // Start index of the reference segment. Each segment is compared with the segment of the
        // last counted turn, not with its predecessor. Example: for (0,0),(1,0),(1,1),(0,1) the
        // reference is (1,0). Segment (0,1) is exactly π/2 and is not counted. Segment (-1,0)
        // gives π, so the result is 1.0 and the reference moves there.
        int firstTurnPoint = 0;
        // The loop body runs only when the deduplicated trace has at least two points, and
        // firstTurnPoint never exceeds the last segment start, so firstTurnPoint + 1 stays in range.
        for (int i=0; i<points.size()-1; i++) {
            double x0 = points.get(firstTurnPoint).get(0);
            double y0 = points.get(firstTurnPoint).get(1);
            double x1 = points.get(firstTurnPoint + 1).get(0);
            double y1 = points.get(firstTurnPoint + 1).get(1);
            double x2 = points.get(i).get(0);
            double y2 = points.get(i).get(1);
            double x3 = points.get(i+1).get(0);
            double y3 = points.get(i+1).get(1);

            // Skip when either sub path has zero length
            if ((x0 != x1 || y0 != y1) && (x2 != x3 || y2 != y3)) {
                // Calculate the direction of sub paths
                double path1Dx = x1 - x0;
                double path1Dy = y1 - y0;
                double path2Dx = x3 - x2;
                double path2Dy = y3 - y2;
                double path1Dis = Math.sqrt(path1Dx * path1Dx + path1Dy * path1Dy);
                double path2Dis = Math.sqrt(path2Dx * path2Dx + path2Dy * path2Dy);

                // Calculate the turning angle between the sub paths [0, π]
                Double dAngle = Math.acos(path1Dx / path1Dis * (path2Dx / path2Dis) + path1Dy / path1Dis * (path2Dy / path2Dis));
                if (dAngle > Math.PI / 2) {
                    numChanges++;
                    // Moving the reference to the turning segment stops one reversal from being
                    // counted again on every later segment that keeps the new direction.
                    firstTurnPoint = i;
                }
            }
        }
        return numChanges * 1.0;
    }

    /**
     * Combines five metrics of the normalized trace into one weighted score. Because normalization
     * removes position and size, the same shape drawn anywhere scores alike.
     */
    public Double computeScore() {
        List<List<Double>> normalPoints = normalizePoints(points);
        List<Double> metrics = measureTrace(normalPoints);
        // measureTrace returns the JPEG byte count at index 0 and the black pixel count at index
        // 1.
        Double imageSize = metrics.get(0);
        Double pixelNum = metrics.get(1);
        Double angleNum = countDirectionChanges(normalPoints);
        Double pointNum = normalPoints.size() * 1.0;
        Double pathLength = computePathLength(normalPoints);

        // 计算分值
        Double testScore;
        // The weights sum to 1.0. Example: 5000 JPEG bytes, 3000 black pixels, 2 turns, 100 points
        // and length 3.0 give 0.175 + 0.175 + 0.01 + 0.0125 + 0.075 = 0.4475.
        testScore = imageSize*0.35/pathLengthScale + pixelNum*0.35/pathYScale + angleNum*0.1/angleScale + pointNum*0.05/pointCountScale + pathLength*0.15/strokeLengthScale;
        return testScore;
    }

    /**
     * Get hint text for the current action and phase
     */
    public final String getHintText() {
        // Only enrollment's second phase gets its own hint; verification uses one hint whatever
        // the phase.
        if ("enroll".equalsIgnoreCase(actionType)) {
            if (phase == 2) {
                return HintStrings.getEnrollRetryHint();
            } else {
                return HintStrings.getEnrollHint();
            }
        }
        return HintStrings.getVerifyHint();
    }

    /**
     * Builds a JSON array with one object per round, each pairing motion points with sensor
     * samples. The second object is added only in multi-round flows. trimPoints is applied to each
     * motion list before it is serialized.
     */
    public final byte[] buildUploadBody() {
        List<HashMap> body = new ArrayList<>();
        HashMap<String, Object> singleBody = new HashMap<>();
        trimPoints(motionDataList);
        singleBody.put("collectMotionData", motionDataList);
        singleBody.put("collectSensorData", sensorDataList);
        body.add(singleBody);

        if (totalRounds > 1) {
            singleBody = new HashMap<>();
            trimPoints(retryMotionDataList);
            singleBody.put("collectMotionData", retryMotionDataList);
            singleBody.put("collectSensorData", retrySensorDataList);
            body.add(singleBody);
        }

        byte[] payload = null;
        String json = JSON.toJSONString(body);
        try {
            // Every Java platform must support UTF-8, so this catch is not expected to run and the
            // payload should not be null in practice.
            payload = json.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // ignore
        }
        return payload;
    }

    public final Meta buildMeta() {
        Meta meta = new Meta();
        meta.invtpType = "normal";

        meta.bisToken = bisToken;
        // A fresh map is created on every call, so no entries from an earlier meta carry over.
        meta.extInfo = new HashMap<>();
        meta.extInfo.put("retry", String.valueOf(retryCount));

        return meta;
    }

    /**
     * Normalize the input X,Y coordinates into a square box
     */
    public List<List<Double>> normalizePoints(List<MotionData> points) {
        // Precondition: points must be non-empty, because Collections.max and min throw on an
        // empty list. Only the first coordinate pair of each MotionData is used.
        List<List<Double>> pointsRes = new ArrayList<>();
        List<Double> xList = new ArrayList<>();
        List<Double> yList = new ArrayList<>();
        for (MotionData point : points) {
            List<List<Float>> coordinate = point.getCoordinate();
            List<Double> posTmp = new ArrayList<>();
            posTmp.add((double) coordinate.get(0).get(0));
            posTmp.add((double) coordinate.get(0).get(1));
            pointsRes.add(posTmp);
            xList.add(posTmp.get(0));
            yList.add(posTmp.get(1));
        }

        // 坐标归一化
        double xMax = Collections.max(xList);
        double xMin = Collections.min(xList);
        double yMax = Collections.max(yList);
        double yMin = Collections.min(yList);
        double xLength = xMax - xMin;
        double yLength = yMax - yMin;

        // 以长宽较大的为基准
        if (xLength > yLength) {
            yMax = yMax + (xLength - yLength) / 2;
            yMin = yMin - (xLength - yLength) / 2;
        } else {
            xMax = xMax + (yLength - xLength) / 2;
            xMin = xMin - (yLength - xLength) / 2;
        }

        // The 10-unit margin keeps the stroke off the edges and keeps each divisor at least 20
        // even when all points coincide. Continuing the example, both spans become 220 and
        // (100,200) maps to about (0.045, 0.386).
        xMax += 10;
        yMax += 10;
        xMin -= 10;
        yMin -= 10;

        List<List<Double>> scaledPoints = new ArrayList<>();
        for (int it = 0; it < pointsRes.size(); it++) {
            List<Double> posTmp = (List<Double>) pointsRes.get(it);
            List<Double> tmp = new ArrayList<>();
            tmp.add((posTmp.get(0) - xMin) / (xMax - xMin));
            tmp.add((posTmp.get(1) - yMin) / (yMax - yMin));
            scaledPoints.add(tmp);
        }

        return scaledPoints;
    }

    /**
     * Compute path length
     */
    public Double computePathLength(List<List<Double>> pointList) {
        // Sums the Euclidean distances between consecutive points; with zero or one point the loop
        // never runs and the result is 0.0.
        Double strokeDis = 0.0;

        for (int i=0; i<pointList.size()-1; i++) {
            Double diffX = pointList.get(i).get(0) - pointList.get(i+1).get(0);
            Double diffY = pointList.get(i).get(1) - pointList.get(i+1).get(1);
            strokeDis += Math.sqrt(diffX * diffX + diffY * diffY);
        }

        return strokeDis;
    }

    /**
     * Draw the trace and measure its JPEG size and black pixel count
     */
    public List<Double> measureTrace(List<List<Double>> pointList) {
        // 创建一个空白的Bitmap，用于作图
        Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        // 绘制白色背景
        paint.setColor(Color.rgb(255, 255, 255));
        canvas.drawRect(0f, 0f, bitmap.getWidth(), bitmap.getHeight(), paint);

        // 绘制线条
        paint.setColor(Color.rgb(0, 0, 0));  // 设置线条颜色和宽度
        // The default Paint is not anti-aliased, so lines are solid black with no grey edge
        // pixels.
        paint.setStrokeWidth(5);
        for (int i = 0; i < pointList.size()-1; i++) {
            // Normalized coordinates lie between 0 and 1, so truncating to int places them on
            // pixel positions inside the bitmap.
            int startX = (int) (pointList.get(i).get(0) * imageWidth);
            int startY = (int) (pointList.get(i).get(1) * imageHeight);
            int endX = (int) (pointList.get((i + 1)).get(0) * imageWidth);
            int endY = (int) (pointList.get((i + 1)).get(1) * imageHeight);
            canvas.drawLine(startX, startY, endX, endY, paint);
        }
        // Bitmap转换成byte
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // The size of a quality-100 JPEG serves as a measure of how much detail the drawing
            // holds. If compress throws, the size counts only what was written, possibly 0.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (Exception e) {
            // ignore
        }
        byte[] byteArray = outputStream.toByteArray();
        Double imageSize = byteArray.length * 1.0;

        // 获取Bitmap的像素数组
        int[] pixels = new int[imageWidth * imageHeight];
        // Compressing does not change the bitmap, so these are the drawn pixels as ARGB ints.
        bitmap.getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        Double blackPixelCount = 0.0;

        // 遍历每个像素，判断是否为纯黑色
        for (int pixel : pixels) {
            // Only the lowest byte is tested. With a white background and solid black lines it is
            // either 255 or 0, so zero marks a line pixel.
            int red = pixel & 0xFF;

            // 判断是否为纯黑色
            if (red == 0) {
                blackPixelCount += 1.0;
            }
        }

        List<Double> metrics = new ArrayList<>();
        metrics.add(imageSize);
        metrics.add(blackPixelCount);
        return metrics;
    }

    /**
     * Get title text
     */
    @Override
    public String getTitleText() {
        if ("enroll".equalsIgnoreCase(actionType)) {
            return HintStrings.getEnrollTitle();
        }
        return HintStrings.getVerifyTitle();
    }

    /**
     * Start data collecting, call after {@link #resetTrace}
     */
    public final void startCollection() {
        // A new collector set replaces any previous one, so the old set must already be stopped,
        // which resetTrace does through pauseCollecting.
        sensorCollectors = new SensorCollectors(getActivity().getApplicationContext());
        // restarts itself on finish, so it keeps sampling until cancelled
        collectTimer = new CountDownTimer(900000L, 20L) {
            @Override
            public void onTick(long milliseconds) {
                // Sampling is skipped once the fragment is detached or its activity is closing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (sensorCollectors != null && sensorCollectors.collectData() != null) {
                    for (int i = 0; i < sensorCollectors.collectData().size(); i++) {
                        // Each sample is copied field by field into a new SensorData, and only its
                        // flattened array is stored.
                        SensorData sensorNew = new SensorData();

                        SensorData sensorColltmp = sensorCollectors.collectData().get(i);
                        sensorNew.setBehavior(sensorColltmp.getBehavior());
                        sensorNew.setTimestamp(sensorColltmp.getTimestamp());
                        sensorNew.setX(sensorColltmp.getX());
                        sensorNew.setY(sensorColltmp.getY());
                        sensorNew.setZ(sensorColltmp.getZ());

                        synchronized (sensorLock) {
                            // The phase at tick time picks the list, so samples taken after a
                            // phase change go to the retry list.
                            if (phase == 2) {
                                retrySensorDataList.add(sensorNew.flatData());
                            } else {
                                sensorDataList.add(sensorNew.flatData());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                if (collectTimer != null) {
                    collectTimer.start();
                }
            }
        };
        // Only the current phase's list is cleared, so first-round samples survive into the second
        // round.
        synchronized (sensorLock) {
            if (phase == 2) {
                retrySensorDataList.clear();
            } else {
                sensorDataList.clear();
            }
        }

        resumeCollecting();
    }

    /**
     * Resume data collecting
     */
    public final void resumeCollecting() {
        // The collectors listen from their construction in startCollection, so only the timer is
        // started here.
        if (collectTimer != null) {
            collectTimer.start();
        }
    }

    /**
     * Pause data collecting
     */
    public final void pauseCollecting() {
        // The null checks let this run before startCollection has built either object, as it does
        // from onStart.
        if (sensorCollectors != null) {
            sensorCollectors.stopAll();
        }
        if (collectTimer != null) {
            collectTimer.cancel();
        }
    }

    /**
     * Clear recorded points and the trace view, then pause collecting
     */
    public final void resetTrace() {
        // Runs whenever a trace is rejected, a round ends or collection restarts. Sensor sampling
        // then stays halted until startCollection or resumeCollecting runs.
        points.clear();
        traceView.reset();
        pauseCollecting();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        traceView = (TraceView) findViewById(IdHelper.trace_view);
        hintView = (TextView) findViewById(IdHelper.hint_view);
        titleBar = (TitleBar) findViewById(IdHelper.head_bar);
        animationView =  (LottieAnimationView) findViewById(IdHelper.animation_view);
        try {
            // The animation setup sits in a catch-all block so a missing asset cannot stop the
            // view from being built.
            animationView.setAnimation("drabelio_behavior_swipe"+".json");
            animationView.loop(true);
            animationView.playAnimation();
        } catch (Throwable e) {
            // ignore
        }

        try {
            // setAccessibilityTraversalBefore exists only from API level 22, so the call is
            // wrapped in a catch-all.
            traceView.setAccessibilityTraversalBefore(IdHelper.head_bar);
        } catch (Throwable e) {
            // ignore
        }

        uploader = new Uploader(Env.getProtocolFormat(getActivity()), uploadConfig.getConfig());

        hintView.setTextColor(ThemeColors.textColor());
    }

    @Override
    public void onResume() {
        super.onResume();
        restoreState();
    }

    @Override
    public void onStart() {
        super.onStart();
        formatConfigs();

        // Each visible session starts from a cleared trace with sampling paused; collection itself
        // begins in onReadyToCollect.
        resetTrace();

        String hintText = getHintText();
        hintView.setText(hintText);
        traceView.setContentDescription(hintText);
    }

    @Override
    public void onDestroy() {
        try {
            // Stops the timer and collectors before teardown. Errors are swallowed so that
            // super.onDestroy still runs.
            pauseCollecting();
        } catch (Throwable e) {
            // ignore
        }
        super.onDestroy();
    }

    @Override
    public void hotReloadUI() {
        super.hotReloadUI();
        String titleText;
        if ("enroll".equalsIgnoreCase(actionType)) {
            // The title bar shows the subtitle strings, while getTitleText supplies the main
            // title.
            titleText = HintStrings.getEnrollSubtitle();
        } else {
            titleText = HintStrings.getVerifySubtitle();
        }
        titleBar.setText(titleText);
    }

    /**
     * Callback on user inputted one behavior trace completed
     */
    @Override
    public void onPointsCollected() {
        // Traces below the noise threshold count as accidental touches: the normal hint is
        // restored and nothing is reported.
        if (points.size() < collModule.getNoiseData()) {
            String hintText = getHintText();
            hintView.setText(hintText);
            traceView.setContentDescription(hintText);
            traceView.announceForAccessibility(hintText);
            resetTrace();
            return;
        } else if (points.size() < collModule.getTooShort() || points.size() > collModule.getTooLong()) {
            if (points.size() < collModule.getTooShort()) {
                hintView.setText(HintStrings.getTryAgainHint());
                traceView.setContentDescription(HintStrings.getTryAgainHint());
                reportTooShort();
            }
            if (points.size() > collModule.getTooLong()) {
                hintView.setText(HintStrings.getTooLongHint());
                traceView.setContentDescription(HintStrings.getTooLongHint());
                reportTooLong();
            }

            // Announces whichever hint was just set, so screen readers hear the rejection.
            traceView.announceForAccessibility(traceView.getContentDescription());
            resetTrace();
            return;
        } else {
            // Compute score
            if ("enroll".equalsIgnoreCase(actionType)) {
                // Only enrollment is scored locally. If scoring throws, the catch lets the trace
                // go on to the round logic as if it had passed.
                try {
                    double score = computeScore();
                    if (score < collModule.getPatternScore()) {
                        hintView.setText(HintStrings.getTryAgainHint());
                        traceView.setContentDescription(HintStrings.getTryAgainHint());
                        reportPatternScore((float)score);
                        traceView.announceForAccessibility(traceView.getContentDescription());
                        resetTrace();
                        return;
                    }
                } catch (Throwable e) {
                    //ignore
                }
            }
        }

        boolean upLoad = false;
        // With several rounds, phase 1 stores its points and prepares the next round without
        // uploading. Any other phase stores into the retry list and uploads both rounds.
        if (totalRounds > 1) {
            if (phase == 1) {
                motionDataList.addAll(points);
                roundCount++;

                // prepare for next round
                formatConfigs();
                resetTrace();
                String hintText = getHintText();
                hintView.setText(hintText);
                traceView.setContentDescription(hintText);
                traceView.announceForAccessibility(hintText);
            } else {
                retryMotionDataList.addAll(points);
                resetTrace();
                upLoad = true;
            }
        } else {
            // A single-round flow uploads at once and does not reset the trace here.
            motionDataList.addAll(points);
            upLoad = true;
        }

        if (upLoad) {
            // The uploading flag and UI state are set before the upload call. The uploader's
            // token, key and UTF-8 flag are then stored in inherited fields.
            prepareUpload();
            uploading = true;
            setUiState(UIState.UPLOADING);
            uploadToken = uploader.upload(buildUploadBody(), buildMeta(), "screen");
            uploadKey = uploader.getKey();
            utf8 = uploader.isUTF8();
            upLoadImage();
        }
    }

    public final void reportTooLong() {
        // The reporter is fetched once from the current service manager. If the result is null,
        // write throws inside the try and the catch swallows it.
        if(errorReporter == null){
            errorReporter = BioServiceManager.getCurrentInstance().getBioService(ErrorReporter.class);
        }
        Map<String,String> values = new HashMap<>();
        try {
            values.put("pointCount", Integer.toString(points != null ? points.size() : 0));
            if(collModule != null) {
                values.put("tooLong", Integer.toString(collModule.getTooLong()));
            }
            errorReporter.write("zbehaviorClientError",values);
        }catch (Throwable e){
            //ignore
        }


    }

    /**
     * Unlike reportTooLong, this also sends every raw point as a JSON array of [x, y] pairs.
     */
    public final void reportTooShort() {
        if(errorReporter == null){
            errorReporter = BioServiceManager.getCurrentInstance().getBioService(ErrorReporter.class);
        }
        Map<String,String> values = new HashMap<>();
        try {
            values.put("pointCount", Integer.toString(points != null ? points.size() : 0));
            if(points != null) {
                int size = points.size();
                com.alibaba.fastjson.JSONArray pointArray = new com.alibaba.fastjson.JSONArray();
                for (int index = 0; index < size; index++) {
                    com.alibaba.fastjson.JSONArray point = new com.alibaba.fastjson.JSONArray();
                    point.add(points.get(index).getCoordinate().get(0).get(0));
                    point.add(points.get(index).getCoordinate().get(0).get(1));
                    pointArray.add(point);
                }
                values.put("pointArray", pointArray.toJSONString());
            }
            if(collModule != null) {
                values.put("tooShort", Integer.toString(collModule.getTooShort()));
            }
            errorReporter.write("zbehaviorClientError",values);
        }catch (Throwable e){
            //ignore
        }

    }

    /**
     * Sends the same point data as reportTooShort plus the configured pattern score and the client
     * score that fell below it. Both scores are written only when collModule is set.
     */
    public final void reportPatternScore(float clientScore) {
        if(errorReporter == null){
            errorReporter = BioServiceManager.getCurrentInstance().getBioService(ErrorReporter.class);
        }
        Map<String,String> values = new HashMap<>();
        try {
            values.put("pointCount", Integer.toString(points != null ? points.size() : 0));
            if(points != null) {
                int size = points.size();
                com.alibaba.fastjson.JSONArray pointArray = new com.alibaba.fastjson.JSONArray();
                for (int index = 0; index < size; index++) {
                    com.alibaba.fastjson.JSONArray point = new com.alibaba.fastjson.JSONArray();
                    point.add(points.get(index).getCoordinate().get(0).get(0));
                    point.add(points.get(index).getCoordinate().get(0).get(1));
                    pointArray.add(point);
                }
                values.put("pointArray", pointArray.toJSONString());
            }
            if(collModule != null) {
                values.put("patternScore", Float.toString(collModule.getPatternScore()));
                values.put("clientScore", Float.toString(clientScore));
            }
            errorReporter.write("zbehaviorClientError",values);
        }catch (Throwable e){
            //ignore
        }

    }

    @Override
    public void onReadyToCollect() {
        // Clears any earlier trace and stops old sampling before startCollection builds a new
        // timer, as startCollection requires. Clearing the content description keeps stale hint
        // text from being read aloud.
        super.onReadyToCollect();
        resetTrace();
        startCollection();
        traceView.setContentDescription(null);
    }

    @Override
    public void handleFailRetry(BioUploadResult result){
        // After the base class's retry handling, both rounds of motion and sensor data are
        // discarded, so the next attempt starts with empty lists.
        super.handleFailRetry(result);
        motionDataList.clear();
        sensorDataList.clear();
        retryMotionDataList.clear();
        retrySensorDataList.clear();
        resetTrace();
    }
}
