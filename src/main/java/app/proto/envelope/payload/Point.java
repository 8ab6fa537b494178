/*
 * Protobuf message for an integer x and y pair, used as Region's points and Section's rows.
 */
package app.proto.envelope.payload;

import com.drabelio.wire.Message;
import com.drabelio.wire.ProtoField;

public final class Point extends Message {
  public static final Float defaultValue = 0.0f;
  public static final Float fallbackValue = defaultValue;

  @ProtoField(tag = 1, type = Datatype.INT32)
  public Integer x;

  @ProtoField(tag = 2, type = Datatype.INT32)
  public Integer y;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Point)) {
      return false;
    }
    Point rhs = (Point) obj;
    return equals(x, rhs.x)
        && equals(y, rhs.y);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // With Integer hashing to its value, x=1, y=2 gives 1*37+2 = 39; x=0, y=0 hashes to 0, which
    // is never cached and so is recomputed on every call.
    if (result == 0) {
      result = (x != null ? x.hashCode() : 0);
      result = result * 37 + (y != null ? y.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }
}
