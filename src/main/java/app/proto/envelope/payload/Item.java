/*
 * Protobuf message for one entry holding a name, value, count, label, raw bytes, a repeated list
 * of Region messages and a nested Section. setField lets a caller assign any field by its tag
 * number and chain calls, while equals and hashCode compare and hash all seven fields in tag
 * order.
 */
package app.proto.envelope.payload;

import com.drabelio.wire.Message;
import com.drabelio.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class Item extends Message {
  /**
   * Defaults for an unset count, data and parts: boxed zero, the empty ByteString and an empty
   * list.
   */
  public static final Integer defaultCode = 0;
  public static final ByteString defaultData = ByteString.EMPTY;
  public static final List<Region> emptyParts = Collections.emptyList();

  @ProtoField(tag = 1, type = Datatype.STRING)
  public String name;

  @ProtoField(tag = 2, type = Datatype.STRING)
  public String value;

  @ProtoField(tag = 3, type = Datatype.INT32)
  public Integer count;

  @ProtoField(tag = 4, type = Datatype.STRING)
  public String label;

  @ProtoField(tag = 5, type = Datatype.BYTES)
  public ByteString data;

  @ProtoField(tag = 6, label = Label.REPEATED)
  public List<Region> parts;

  @ProtoField(tag = 7)
  public Section detail;

  // Assigns the field with the given proto tag; unknown tags are ignored.
  @SuppressWarnings("unchecked")
  public Item setField(int tag, Object value) {
    // Each case casts to the field's declared type, so a value of another type throws
    // ClassCastException; tag 6 goes through immutableCopyOf rather than direct assignment, and
    // returning this allows chained calls.
    switch (tag) {
      case 1: name = (String) value; break;
      case 2: this.value = (String) value; break;
      case 3: count = (Integer) value; break;
      case 4: label = (String) value; break;
      case 5: data = (ByteString) value; break;
      case 6: parts = immutableCopyOf((List<Region>) value); break;
      case 7: detail = (Section) value; break;
    }
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Item)) {
      return false;
    }
    Item rhs = (Item) obj;
    return equals(name, rhs.name)
        && equals(value, rhs.value)
        && equals(count, rhs.count)
        && equals(label, rhs.label)
        && equals(data, rhs.data)
        && equals(parts, rhs.parts)
        && equals(detail, rhs.detail);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Computed on first call and stored in the inherited field; a result of exactly 0 is
    // recomputed every time. Null parts adds 1, the same as an empty list, so the two hash alike
    // while other null fields add 0.
    if (result == 0) {
      result = (name != null ? name.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (label != null ? label.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      result = result * 37 + (parts != null ? parts.hashCode() : 1);
      result = result * 37 + (detail != null ? detail.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }
}
