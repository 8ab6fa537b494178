/* Stand-in for the capture screens of the ZOLOZ "hummer" SDK and for its frame checks (the toyger
 * algorithms, native code that no registry serves). It runs the steps of the client config with
 * the camera: "doc" takes a back-camera frame in which a document stands out from the background
 * as a filled rectangle of a card's or page's proportions; "face" takes a front-camera frame with
 * one face-sized, face-shaped region of skin colour in the middle, under the camera settings that
 * FalconUtil draws when the config asks for camera parameters. The frames that pass are uploaded
 * to the verification service, and the facade is told the service's answer. */
package com.ap.drabelio.hummer.api;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.widget.TextView;

import com.alipay.zoloz.zface.util.FalconUtil;
import com.ap.drabelio.server.DrabelioServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ZLZCaptureActivity extends Activity implements Camera.PreviewCallback {
    static final String EXTRA_CONFIG = "zlzConfig";
    static final String EXTRA_LOCALE = "zlzLocale";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final JSONObject upload = new JSONObject();
    private JSONArray steps;
    private Map<String, Object> keyInfo = new HashMap<>();
    private String transactionId = "";
    private int step;
    private Camera camera;
    private TextView prompt;
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prompt = new TextView(this);
        prompt.setGravity(Gravity.CENTER);
        setContentView(prompt);
        try {
            JSONObject config = new JSONObject(getIntent().getStringExtra(EXTRA_CONFIG));
            transactionId = config.getString("transactionId");
            steps = config.getJSONArray("steps");
            JSONObject info = config.optJSONObject("keyInfo");
            for (Iterator<String> keys = info == null ? null : info.keys(); keys != null && keys.hasNext(); ) {
                String key = keys.next();
                keyInfo.put(key, info.get(key));
            }
            upload.put("transactionId", transactionId);
        } catch (JSONException | NullPointerException e) {
            end("Z1003");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!done && camera == null) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        end("Z1008");
    }

    private String currentStep() {
        return steps.optString(step);
    }

    private void openCamera() {
        boolean face = "face".equals(currentStep());
        prompt.setText(face ? "Look at the camera" : "Place your document in the frame");
        int facing = face ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                id = i;
            }
        }
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            end("Z1002");
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(640, 480);
        if (face && FalconUtil.needCollectCameraFrame(keyInfo)) {
            parameters = FalconUtil.setRandomCameraParams(parameters);
        }
        camera.setParameters(parameters);
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    private void releaseCamera() {
        if (camera != null) {
            if ("face".equals(currentStep()) && FalconUtil.needCollectCameraFrame(keyInfo)) {
                camera.setParameters(FalconUtil.resetOriginCameraParams(camera.getParameters()));
            }
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (done) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        String name = currentStep();
        Rect region = "face".equals(name) ? findFace(data, size.width, size.height) : findDocument(data, size.width, size.height);
        if (region == null) {
            return;
        }
        try {
            upload.put(name, new JSONObject()
                    .put("image", Base64.encodeToString(data, 0, size.width * size.height, Base64.NO_WRAP))
                    .put("width", size.width)
                    .put("height", size.height)
                    .put("region", new JSONObject().put("left", region.left).put("top", region.top)
                            .put("right", region.right).put("bottom", region.bottom)));
            if ("face".equals(name)) {
                upload.put("cameraParam", FalconUtil.getCurrentCameraParam());
            }
        } catch (JSONException e) {
            end("Z1003");
            return;
        }
        releaseCamera();
        step++;
        if (step < steps.length()) {
            openCamera();
        } else {
            prompt.setText("Uploading");
            new Thread(() -> {
                String code;
                try {
                    code = new JSONObject(DrabelioServer.INSTANCE.upload(upload.toString())).getString("retCode");
                } catch (JSONException e) {
                    code = "Z1003";
                }
                String result = code;
                mainHandler.post(() -> end(result));
            }).start();
        }
    }

    private void end(String retCode) {
        if (done) {
            return;
        }
        done = true;
        releaseCamera();
        finish();
        ZLZFacade.getInstance().finish(retCode, transactionId);
    }

    /** A rectangle of bright paper, filled, covering a fifth of the frame or more, 1.3 to 1.8 wide. */
    static Rect findDocument(byte[] nv21, int width, int height) {
        long sum = 0;
        for (int i = 0; i < width * height; i++) {
            sum += nv21[i] & 0xff;
        }
        int threshold = (int) (sum / (width * height)) + 30;
        Rect box = box(nv21, width, height, (x, y) -> (nv21[y * width + x] & 0xff) > threshold);
        if (box == null) {
            return null;
        }
        float aspect = box.width() / (float) box.height();
        return aspect >= 1.3f && aspect <= 1.8f && box.width() * box.height() >= width * height / 5
                && fill(box, (x, y) -> (nv21[y * width + x] & 0xff) > threshold) >= 0.9f ? box : null;
    }

    /** One oval of skin colour (Cb 77-127, Cr 133-173), upright, in the middle third, 8-60% of the frame. */
    static Rect findFace(byte[] nv21, int width, int height) {
        Pixels skin = (x, y) -> {
            int uv = width * height + (y / 2) * width + (x / 2) * 2;
            int cr = nv21[uv] & 0xff, cb = nv21[uv + 1] & 0xff;
            return cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
        };
        Rect box = box(nv21, width, height, skin);
        if (box == null) {
            return null;
        }
        float area = box.width() * box.height() / (float) (width * height);
        float upright = box.height() / (float) box.width();
        float fill = fill(box, skin);
        boolean centred = box.centerX() > width / 3 && box.centerX() < width * 2 / 3;
        return area >= 0.08f && area <= 0.6f && upright >= 1f && upright <= 1.8f && fill >= 0.65f && fill <= 0.9f && centred ? box : null;
    }

    private interface Pixels {
        boolean at(int x, int y);
    }

    /** The box of the rows where a tenth of the pixels count, and of the columns where a fifth of those rows do. */
    private static Rect box(byte[] nv21, int width, int height, Pixels pixels) {
        int top = -1, bottom = -1, left = -1, right = -1;
        for (int y = 0; y < height; y++) {
            int n = 0;
            for (int x = 0; x < width; x++) {
                if (pixels.at(x, y)) n++;
            }
            if (n >= width / 10) {
                if (top < 0) top = y;
                bottom = y + 1;
            }
        }
        if (top < 0) {
            return null;
        }
        for (int x = 0; x < width; x++) {
            int n = 0;
            for (int y = top; y < bottom; y++) {
                if (pixels.at(x, y)) n++;
            }
            if (n >= (bottom - top) / 5) {
                if (left < 0) left = x;
                right = x + 1;
            }
        }
        return left < 0 ? null : new Rect(left, top, right, bottom);
    }

    private static float fill(Rect box, Pixels pixels) {
        int n = 0;
        for (int y = box.top; y < box.bottom; y++) {
            for (int x = box.left; x < box.right; x++) {
                if (pixels.at(x, y)) n++;
            }
        }
        return n / (float) (box.width() * box.height());
    }
}
