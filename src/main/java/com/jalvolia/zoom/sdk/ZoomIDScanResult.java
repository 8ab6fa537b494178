package com.jalvolia.zoom.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The ZoomIDScanResult contains the status, the ID type and the metrics of an ID scan.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class ZoomIDScanResult implements Parcelable {

    public static final Creator<ZoomIDScanResult> CREATOR = new Creator<ZoomIDScanResult>() {
        @Override
        public ZoomIDScanResult createFromParcel(Parcel source) {
            return new ZoomIDScanResult(source);
        }
        @Override
        public ZoomIDScanResult[] newArray(int size) {
            return new ZoomIDScanResult[size];
        }
    };

    // Status of the scan.
    public ZoomIDScanStatus scanStatus;

    // ID/document type of the scan.
    public ZoomIDType idType;

    /**
     * Contains information about the last attempted scan.
     * @return metrics about the last scan attempt.
     */
    @Nullable
    public ZoomIDScanMetrics getScanMetrics() {
        return scanMetrics;
    }

    @Nullable public ZoomIDScanMetrics scanMetrics;

    // Read order mirrors writeToParcel: status, ID type, then metrics. The enums travel as
    // Serializable.
    public ZoomIDScanResult(Parcel in) {
        scanStatus = (ZoomIDScanStatus)in.readSerializable();
        idType = (ZoomIDType)in.readSerializable();
        // Uses the metrics class's own loader so the nested Parcelable can be recreated; a null
        // metrics written out is read back as null.
        scanMetrics = in.readParcelable(ZoomIDScanMetrics.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor.
        dest.writeSerializable(scanStatus);
        dest.writeSerializable(idType);
        dest.writeParcelable(scanMetrics, 0);
    }

    public ZoomIDScanResult(@NonNull ZoomIDScanStatus scanStatus, @NonNull ZoomIDType idType, @Nullable ZoomIDScanMetrics scanMetrics) {
        this.scanStatus = scanStatus;
        this.idType = idType;
        this.scanMetrics = scanMetrics;
    }
}
