/*
 * Protobuf message of four optional int32 edge offsets (left, top, right and bottom), used as
 * Region's origin and Section's padding.
 */
package app.proto.envelope.payload;

import com.drabelio.wire.Message;
import com.drabelio.wire.ProtoField;

public final class Padding extends Message {
  /**
   * The other three defaults chain back to defaultLeft, so all four are the same boxed zero.
   */
  public static final Integer defaultLeft = 0;
  public static final Integer defaultTop = defaultLeft;
  public static final Integer defaultRight = defaultTop;
  public static final Integer defaultBottom = defaultRight;

  @ProtoField(tag = 1, type = Datatype.INT32)
  public Integer left;

  @ProtoField(tag = 2, type = Datatype.INT32)
  public Integer top;

  @ProtoField(tag = 3, type = Datatype.INT32)
  public Integer right;

  @ProtoField(tag = 4, type = Datatype.INT32)
  public Integer bottom;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Padding)) {
      return false;
    }
    Padding rhs = (Padding) obj;
    return equals(left, rhs.left)
        && equals(top, rhs.top)
        && equals(right, rhs.right)
        && equals(bottom, rhs.bottom);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // An Integer hashes to its own value, so left=1 with the other three 0 gives ((1*37)*37)*37 =
    // 50653; large offsets overflow and wrap in int arithmetic, and the result is cached only when
    // nonzero.
    if (result == 0) {
      result = (left != null ? left.hashCode() : 0);
      result = result * 37 + (top != null ? top.hashCode() : 0);
      result = result * 37 + (right != null ? right.hashCode() : 0);
      result = result * 37 + (bottom != null ? bottom.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }
}
