package com.jalvolia.zoom.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/** The outcome of a face-scan session as the session activity returns it. */
public final class ZoomSessionResult implements Parcelable {
    public final String status;

    public ZoomSessionResult(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }

    public static final Creator<ZoomSessionResult> CREATOR = new Creator<ZoomSessionResult>() {
        @Override
        public ZoomSessionResult createFromParcel(Parcel in) {
            return new ZoomSessionResult(in.readString());
        }

        @Override
        public ZoomSessionResult[] newArray(int size) {
            return new ZoomSessionResult[size];
        }
    };
}
