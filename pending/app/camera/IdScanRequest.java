/*
 * Turns the raw front and back ID images and their extra camera frames into labelled, encoded
 * image entries on a background thread, then hands them to the session as one JSON object. The
 * constructor stores every input, creates the two empty entry lists and then starts
 * ImageProcessingTask on AsyncTask's thread pool, so the work begins as soon as the request exists
 * and the constructor returns before it ends. The task reads the request only through the static
 * accessors at the bottom, fills frontImages and backImages, merges them, and passes
 * buildRequestJson's result with sessionId to the ZoomSessionActivity that the context is cast to.
 * A context that is not a ZoomSessionActivity therefore fails only at the very end, after all
 * images have been encoded.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.jalvolia.zoom.sdk.ZoomIDScanRetryMode;
import com.jalvolia.zoom.sdk.ZoomIDType;
import com.jalvolia.zoom.sdk.ZoomSessionActivity;

import java.util.ArrayList;
import java.util.UUID;

public final class IdScanRequest {
    /**
     * Frames for the back side, each decoded from its data, width and height; they are read only
     * when idType is ID_CARD.
     */
    public ArrayList<BuildInfo.ImageSource> backCropRects;
    public Context context;
    public byte[] frontImageBytes;
    public byte[] backImageBytes;
    public ArrayList<BuildInfo.ImageSource> frontCropRects;
    /**
     * Together with retryMode this picks which sides produce entries: when false every side is
     * kept, and when true only the side matching retryMode is kept, e.g. true with FRONT yields
     * front entries and no back entries.
     */
    public boolean processBothSides;
    public ZoomIDScanRetryMode retryMode;
    public ZoomIDType idType;
    public String sessionId;
    public ArrayList<ImageEntry> frontImages;
    public ArrayList<ImageEntry> backImages;
    /**
     * Index 0 becomes the uuid of the full front image and index k+1 the uuid of front crop k, so
     * it needs at least frontCropRects.size() + 1 entries whenever front entries are produced.
     */
    public ArrayList<String> imageNames;
    /**
     * Applied twice per image: once through DensityUtils.cropAndRotate and once through a Matrix
     * rotation for the uncropped copy.
     */
    public int rotationDegrees;

    public IdScanRequest(Context context, byte[] frontImageBytes, byte[] backImageBytes,
                         ArrayList<BuildInfo.ImageSource> frontCropRects, ArrayList<BuildInfo.ImageSource> backCropRects,
                         boolean processBothSides, ZoomIDScanRetryMode retryMode, ZoomIDType idType,
                         String sessionId, ArrayList<String> imageNames, int rotationDegrees) {
        this.context = context;
        this.frontImageBytes = frontImageBytes;
        this.backImageBytes = backImageBytes;
        this.frontCropRects = frontCropRects;
        this.backCropRects = backCropRects;
        this.processBothSides = processBothSides;
        this.retryMode = retryMode;
        this.idType = idType;
        this.sessionId = sessionId;
        this.imageNames = imageNames;
        this.rotationDegrees = rotationDegrees;
        // The lists must exist before the task starts because the task only appends to them.
        frontImages = new ArrayList<>();
        backImages = new ArrayList<>();
        // Started last so the worker thread sees every field already assigned.
        new ImageProcessingTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * One encoded image; side must be one of the four labels buildRequestJson sorts on, and uuid
     * ends up under metadata.idImgUuid.
     */
    public static final class ImageEntry {
        public String side;
        public String uuid;
        public String imageData;

        public ImageEntry(String side, String uuid, String imageData) {
            this.side = side;
            this.uuid = uuid;
            this.imageData = imageData;
        }
    }

    /**
     * Holds the enclosing request as owner and does the whole conversion in process, from decoding
     * through the final hand-off.
     */
    public final class ImageProcessingTask extends BaseTask {
        public IdScanRequest owner;

        @Override
        public final void process() {
            // The front bytes are decoded and cropped/rotated before the side check, so this work
            // is done even when no front entry is kept.
            Bitmap bitmapRotated = DensityUtils.cropAndRotate(BitmapFactory.decodeByteArray(getFrontImageBytes(owner), 0, getFrontImageBytes(owner).length), getRotationDegrees(owner));
            if (!getProcessBothSides(owner) || getRetryMode(owner) == ZoomIDScanRetryMode.FRONT) {
                // A second decode gives a separate bitmap for the whole-image Matrix rotation; the
                // true flag asks createBitmap to filter, which smooths the rotated pixels.
                Bitmap bitmapRotatedBackup = BitmapFactory.decodeByteArray(getFrontImageBytes(owner), 0, getFrontImageBytes(owner).length);
                Matrix matrix = new Matrix();
                matrix.postRotate(getRotationDegrees(owner));
                Bitmap bitmapFinal = Bitmap.createBitmap(bitmapRotatedBackup, 0, 0, bitmapRotatedBackup.getWidth(), bitmapRotatedBackup.getHeight(), matrix, true);
                getFrontImages(owner).add(new ImageEntry("uncroppedFront", "", DensityUtils.encodeBitmap(bitmapFinal)));
                // The full front image takes imageNames[0] as its uuid, while its uncropped twin
                // carries an empty uuid.
                getFrontImages(owner).add(new ImageEntry("front", (String) getImageNames(owner).get(0),
                        DensityUtils.encodeBitmap(bitmapRotated)));
            }
            // Each front frame yields one uncroppedFront/front pair whose name is shifted by one,
            // e.g. with names ["a","b","c"] frame 0 gets "b" and frame 1 gets "c".
            for (int cropIndex = 0; cropIndex < getFrontCropRects(owner).size(); cropIndex++) {
                Bitmap croppedBitmap = DensityUtils.decodeFrame(((BuildInfo.ImageSource) getFrontCropRects(owner).get(cropIndex)).data,
                        ((BuildInfo.ImageSource) getFrontCropRects(owner).get(cropIndex)).width,
                        ((BuildInfo.ImageSource) getFrontCropRects(owner).get(cropIndex)).height);
                Bitmap bitmapRotatedCopy = DensityUtils.cropAndRotate(croppedBitmap, getRotationDegrees(owner));
                if (!getProcessBothSides(owner) || getRetryMode(owner) == ZoomIDScanRetryMode.FRONT) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(getRotationDegrees(owner));
                    Bitmap bitmapFinalCopy = Bitmap.createBitmap(croppedBitmap, 0, 0, croppedBitmap.getWidth(), croppedBitmap.getHeight(), matrix, true);
                    getFrontImages(owner).add(new ImageEntry("uncroppedFront", "", DensityUtils.encodeBitmap(bitmapFinalCopy)));
                    getFrontImages(owner).add(new ImageEntry("front", (String) getImageNames(owner).get(cropIndex + 1),
                            DensityUtils.encodeBitmap(bitmapRotatedCopy)));
                }
            }
            // Only ID_CARD scans touch the back side; for any other type backImageBytes and
            // backCropRects are never read.
            if (getIdType(owner) == ZoomIDType.ID_CARD) {
                Bitmap bitmapRotatedBack = DensityUtils.cropAndRotate(BitmapFactory.decodeByteArray(getBackImageBytes(owner), 0, getBackImageBytes(owner).length), getRotationDegrees(owner));
                if (!getProcessBothSides(owner) || getRetryMode(owner) == ZoomIDScanRetryMode.BACK) {
                    Bitmap decodedBackBitmap = BitmapFactory.decodeByteArray(getBackImageBytes(owner), 0, getBackImageBytes(owner).length);
                    Matrix matrix = new Matrix();
                    matrix.postRotate(getRotationDegrees(owner));
                    Bitmap bitmapBack = Bitmap.createBitmap(decodedBackBitmap, 0, 0, decodedBackBitmap.getWidth(), decodedBackBitmap.getHeight(), matrix, true);
                    // This uncroppedBack entry goes into the front list, but the JSON output is
                    // unaffected since everything is merged at the end and grouped by side.
                    getFrontImages(owner).add(new ImageEntry("uncroppedBack", "", DensityUtils.encodeBitmap(bitmapBack)));
                    // Back entries get a fresh random UUID each rather than a name from
                    // imageNames.
                    getBackImages(owner).add(new ImageEntry("back", UUID.randomUUID().toString(),
                            DensityUtils.encodeBitmap(bitmapRotatedBack)));
                }
                // Each back frame yields one uncroppedBack/back pair under the same BACK condition
                // as the main back image.
                for (BuildInfo.ImageSource imageSource : (ArrayList<BuildInfo.ImageSource>) getBackCropRects(owner)) {
                    Bitmap croppedBackBitmap = DensityUtils.decodeFrame(imageSource.data, imageSource.width, imageSource.height);
                    Bitmap bitmapRotatedFinal = DensityUtils.cropAndRotate(croppedBackBitmap, getRotationDegrees(owner));
                    if (!getProcessBothSides(owner) || getRetryMode(owner) == ZoomIDScanRetryMode.BACK) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(getRotationDegrees(owner));
                        Bitmap bitmapRotatedOut = Bitmap.createBitmap(croppedBackBitmap, 0, 0, croppedBackBitmap.getWidth(), croppedBackBitmap.getHeight(), matrix, true);
                        getBackImages(owner).add(new ImageEntry("uncroppedBack", "", DensityUtils.encodeBitmap(bitmapRotatedOut)));
                        getBackImages(owner).add(new ImageEntry("back", UUID.randomUUID().toString(),
                                DensityUtils.encodeBitmap(bitmapRotatedFinal)));
                    }
                }
            }
            // After merging, list order matters only within a side, because buildRequestJson
            // regroups entries by their side label.
            getFrontImages(owner).addAll(getBackImages(owner));
            ((ZoomSessionActivity) getContext(owner)).ł().e(buildRequestJson(getFrontImages(owner)), getSessionId(owner));
        }

        public ImageProcessingTask() {
            super(null);
            // Binds the task to the request that created it so the static accessors read this
            // request's fields.
            this.owner = IdScanRequest.this;
        }
    }

    /**
     * The static accessors return the request's fields as they are; the raw ArrayList ones leave
     * element casting to the caller.
     */
    public static boolean getProcessBothSides(IdScanRequest idScanRequest) {
        return idScanRequest.processBothSides;
    }

    public static ArrayList getFrontCropRects(IdScanRequest idScanRequest) {
        return idScanRequest.frontCropRects;
    }

    public static int getRotationDegrees(IdScanRequest idScanRequest) {
        return idScanRequest.rotationDegrees;
    }

    /**
     * Returns an object that always has the four keys front, back, uncroppedFront and
     * uncroppedBack, each an array of {"image": data, "metadata": {"idImgUuid": uuid}} in input
     * order; a key whose side had no entries gets an empty array.
     */
    public static JsonObject buildRequestJson(ArrayList entries) {
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        JsonArray jsonArray2 = new JsonArray();
        JsonArray jsonArray3 = new JsonArray();
        JsonArray jsonArray4 = new JsonArray();
        for (int i = 0; i < entries.size(); i++) {
            JsonObject jsonObject2 = new JsonObject();
            jsonObject2.addProperty("image", ((ImageEntry) entries.get(i)).imageData);
            JsonObject jsonObject3 = new JsonObject();
            jsonObject3.addProperty("idImgUuid", ((ImageEntry) entries.get(i)).uuid);
            jsonObject2.add("metadata", jsonObject3);
            // An entry whose side matches none of the four labels is dropped, and a null side
            // throws NullPointerException here.
            if (((ImageEntry) entries.get(i)).side.equals("front")) {
                jsonArray.add(jsonObject2);
            } else if (((ImageEntry) entries.get(i)).side.equals("back")) {
                jsonArray2.add(jsonObject2);
            } else if (((ImageEntry) entries.get(i)).side.equals("uncroppedFront")) {
                jsonArray3.add(jsonObject2);
            } else if (((ImageEntry) entries.get(i)).side.equals("uncroppedBack")) {
                jsonArray4.add(jsonObject2);
            }
        }
        String str2 = "uncroppedFront";
        jsonObject.add("front", jsonArray);
        jsonObject.add("back", jsonArray2);
        jsonObject.add(str2, jsonArray3);
        jsonObject.add("uncroppedBack", jsonArray4);
        return jsonObject;
    }

    public static ArrayList getBackCropRects(IdScanRequest idScanRequest) {
        return idScanRequest.backCropRects;
    }

    public static ZoomIDScanRetryMode getRetryMode(IdScanRequest idScanRequest) {
        return idScanRequest.retryMode;
    }

    public static Context getContext(IdScanRequest idScanRequest) {
        return idScanRequest.context;
    }

    public static byte[] getBackImageBytes(IdScanRequest idScanRequest) {
        return idScanRequest.backImageBytes;
    }

    public static ArrayList getFrontImages(IdScanRequest idScanRequest) {
        return idScanRequest.frontImages;
    }

    public static byte[] getFrontImageBytes(IdScanRequest idScanRequest) {
        return idScanRequest.frontImageBytes;
    }

    public static ArrayList getBackImages(IdScanRequest idScanRequest) {
        return idScanRequest.backImages;
    }

    public static ArrayList getImageNames(IdScanRequest idScanRequest) {
        return idScanRequest.imageNames;
    }

    public static ZoomIDType getIdType(IdScanRequest idScanRequest) {
        return idScanRequest.idType;
    }

    public static String getSessionId(IdScanRequest idScanRequest) {
        return idScanRequest.sessionId;
    }
}
