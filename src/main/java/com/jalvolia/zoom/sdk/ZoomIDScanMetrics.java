package com.jalvolia.zoom.sdk;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.camera.ParcelUtils;

/**
 * The ZoomIDScanMetrics contains the images and extra data of an ID scan.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class ZoomIDScanMetrics implements Parcelable {
    public static final Creator<ZoomIDScanMetrics> CREATOR = new Creator<ZoomIDScanMetrics>() {
        @Override
        public ZoomIDScanMetrics createFromParcel(Parcel source) {
            return new ZoomIDScanMetrics(source);
        }

        @Override
        public ZoomIDScanMetrics[] newArray(int size) {
            return new ZoomIDScanMetrics[size];
        }
    };

    // The primary images for the scan as SerializableBitmap.
    @Nullable public ArrayList<SerializableBitmap> primaryImages;

    // The primary images for the scan in Base64.
    public ArrayList<String> primaryImagesBase64 = new ArrayList<>();

    // The secondary images for the scan as SerializableBitmap.
    @Nullable public ArrayList<SerializableBitmap> secondaryImages;

    // The secondary images for the scan in Base64.
    public ArrayList<String> secondaryImagesBase64 = new ArrayList<>();

    // Custom extra bytes.
    @Nullable public byte[] extraData;

    // Custom extra String.
    @Nullable public String extraToken;

    public ZoomIDScanMetrics() { }

    // Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
    // every later field. A null list written out comes back as null, so the Base64 lists may be
    // null after unparceling even though they start non-null.
    public ZoomIDScanMetrics(Parcel from) {
        primaryImages = (ArrayList<SerializableBitmap>)ParcelUtils.readValue(from);
        primaryImagesBase64 = (ArrayList<String>)ParcelUtils.readValue(from);
        secondaryImages = (ArrayList<SerializableBitmap>)ParcelUtils.readValue(from);
        secondaryImagesBase64 = (ArrayList<String>)ParcelUtils.readValue(from);
        extraData = (byte[])ParcelUtils.readValue(from);
        extraToken = (String)ParcelUtils.readValue(from);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order field by field.
        ParcelUtils.writeValue(primaryImages, dest);
        ParcelUtils.writeValue(primaryImagesBase64, dest);
        ParcelUtils.writeValue(secondaryImages, dest);
        ParcelUtils.writeValue(secondaryImagesBase64, dest);
        ParcelUtils.writeValue(extraData, dest);
        ParcelUtils.writeValue(extraToken, dest);
    }

    // Builds an array of base64 strings of jpegs from an array of Bitmap objects.
    @NonNull
    public static ArrayList<String> encodeBitmaps(@Nullable ArrayList<Bitmap> bitmaps) {
        // Never returns null: a null input gives an empty list. One string per bitmap, in input
        // order.
        ArrayList<String> base64StringArray = new ArrayList<>();
        if(bitmaps != null) {
            for (int i = 0; i < bitmaps.size(); i++) {
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                // JPEG at quality 90; NO_WRAP keeps each Base64 string on a single line with no
                // line breaks.
                bitmaps.get(i).compress(Bitmap.CompressFormat.JPEG, 90, byteStream);
                base64StringArray.add(Base64.encodeToString(byteStream.toByteArray(), Base64.NO_WRAP));
            }
        }
        return base64StringArray;
    }

    @NonNull
    public final ArrayList<Bitmap> getSecondaryBitmaps() {
        // Decodes every stored SerializableBitmap; returns an empty list when secondaryImages is
        // null.
        final ArrayList<Bitmap> base64StringArray = new ArrayList<>();
        if(secondaryImages != null) {
            for (int i = 0; i < secondaryImages.size(); i++) {
                base64StringArray.add(secondaryImages.get(i).toBitmap());
            }
        }
        return base64StringArray;
    }

    @NonNull
    public final ArrayList<Bitmap> getPrimaryBitmaps() {
        // Same as getSecondaryBitmaps, for the primary images.
        final ArrayList<Bitmap> base64StringArray = new ArrayList<>();
        if(primaryImages != null) {
            for (int i = 0; i < primaryImages.size(); i++) {
                base64StringArray.add(primaryImages.get(i).toBitmap());
            }
        }
        return base64StringArray;
    }

    public final void setExtraData( byte[] extraData ) {
        this.extraData = extraData;
    }

    public final void setExtraToken( String extraToken ) {
        this.extraToken = extraToken;
    }

    /**
     * Gets the primary images of the scan.
     * @return The primary images or null if none were set
     */
    @Nullable
    public final ArrayList<SerializableBitmap> getPrimaryImages() {
        return primaryImages;
    }

    public final void setPrimaryImages(ArrayList<SerializableBitmap> primaryImages) {
        // Setting the images also rebuilds primaryImagesBase64, so the two lists stay in step only
        // when changed through this setter; assigning the public field directly leaves the Base64
        // copy stale. Null gives an empty Base64 list.
        this.primaryImages = primaryImages;
        primaryImagesBase64 = encodeBitmaps(getPrimaryBitmaps());
    }

    /**
     * Gets the secondary images of the scan.
     * @return The secondary images or null if none were set
     */
    @Nullable
    public final ArrayList<SerializableBitmap> getSecondaryImages() {
        return secondaryImages;
    }

    public final void setSecondaryImages(ArrayList<SerializableBitmap> secondaryImages) {
        // Same pairing rule as setPrimaryImages: the Base64 list is regenerated here and nowhere
        // else.
        this.secondaryImages = secondaryImages;
        secondaryImagesBase64 = encodeBitmaps(getSecondaryBitmaps());
    }
}
