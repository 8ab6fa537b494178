/*
 * Protobuf message describing an area: a Padding origin, a repeated list of Point, float weight
 * and scale, and string kind and color. Item holds a list of these, and equals and hashCode cover
 * all six fields in tag order, with the nested Padding and Points contributing their own hashes.
 */
package app.proto.envelope.payload;

import com.drabelio.wire.Message;
import com.drabelio.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class Region extends Message {
  public static final List<Point> emptyPoints = Collections.emptyList();
  /**
   * defaultScale reuses the same boxed 0.0f as defaultWeight.
   */
  public static final Float defaultWeight = 0.0f;
  public static final Float defaultScale = defaultWeight;

  @ProtoField(tag = 1)
  public Padding origin;

  @ProtoField(tag = 2, label = Label.REPEATED)
  public List<Point> points;

  @ProtoField(tag = 3, type = Datatype.FLOAT)
  public Float weight;

  @ProtoField(tag = 4, type = Datatype.FLOAT)
  public Float scale;

  @ProtoField(tag = 5, type = Datatype.STRING)
  public String kind;

  @ProtoField(tag = 6, type = Datatype.STRING)
  public String color;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Region)) {
      return false;
    }
    Region rhs = (Region) obj;
    return equals(origin, rhs.origin)
        && equals(points, rhs.points)
        && equals(weight, rhs.weight)
        && equals(scale, rhs.scale)
        && equals(kind, rhs.kind)
        && equals(color, rhs.color);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Float fields hash by their bit pattern, so a weight of 0.0f and one of -0.0f hash
    // differently; a null points list adds 1, the same as an empty one, and the cached value is
    // reused only while nonzero.
    if (result == 0) {
      result = (origin != null ? origin.hashCode() : 0);
      result = result * 37 + (points != null ? points.hashCode() : 1);
      result = result * 37 + (weight != null ? weight.hashCode() : 0);
      result = result * 37 + (scale != null ? scale.hashCode() : 0);
      result = result * 37 + (kind != null ? kind.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }
}
