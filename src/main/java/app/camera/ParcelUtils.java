package app.camera;

import android.os.Parcel;

/**
 * Writes and reads one value of any parcelable kind (lists, byte arrays, strings, serializables,
 * null) in a parcel, with its kind, so that it reads back as written.
 */
public final class ParcelUtils {

    public static void writeValue(Object value, Parcel dest) {
        dest.writeValue(value);
    }

    public static Object readValue(Parcel from) {
        return from.readValue(ParcelUtils.class.getClassLoader());
    }
}
