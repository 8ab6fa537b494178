/*
 * Rebuilds VisionImageMetadataParcel objects from a Parcel in the SafeParcel layout.
 * createFromParcel reads tagged fields until the object's end position, then builds the metadata
 * from them, and newArray supplies typed arrays.
 */
package ml.vision.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

/**
 * Used to read VisionImageMetadataParcel objects back from parcels.
 */
public final class VisionImageMetadataCreator implements Parcelable.Creator<VisionImageMetadataParcel> {

  @Override
  public VisionImageMetadataParcel createFromParcel(Parcel in) {
    // The header check returns the position where this object's data ends, and the loop below
    // reads fields until it reaches that position.
    int targetPos = SafeParcelReader.validateObjectHeader(in);
    // Fields missing from the parcel keep these zero defaults.
    long timestamp = 0;
    int width = 0;
    int height = 0;
    int rotation = 0;
    int imageFormat = 0;
    while (in.dataPosition() < targetPos) {
      int startCheckPos = SafeParcelReader.readHeader(in);
      // Field IDs 1 to 5 map to width, height, rotation, timestamp and format. Any other ID is
      // skipped, so parcels with extra fields still parse.
      switch(SafeParcelReader.getFieldId(startCheckPos)) {
        case 1:
          width = SafeParcelReader.readInt(in, startCheckPos);
          break;
        case 2:
          height = SafeParcelReader.readInt(in, startCheckPos);
          break;
        case 3:
          rotation = SafeParcelReader.readInt(in, startCheckPos);
          break;
        case 4:
          timestamp = SafeParcelReader.readLong(in, startCheckPos);
          break;
        case 5:
          imageFormat = SafeParcelReader.readInt(in, startCheckPos);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, startCheckPos);
      }
    }
    // This checks that reading stopped exactly at the object's end and throws otherwise.
    SafeParcelReader.ensureAtEnd(in, targetPos);
    return new VisionImageMetadataParcel(width, height, rotation, timestamp, imageFormat);
  }

  @Override
  public VisionImageMetadataParcel[] newArray(int size) {
    return new VisionImageMetadataParcel[size];
  }
}
