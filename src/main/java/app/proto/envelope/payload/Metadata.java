/*
 * Protobuf message of four optional strings (key, value, unit and note), used as Section's
 * repeated cells and compared and hashed field by field.
 */
package app.proto.envelope.payload;

import com.drabelio.wire.Message;
import com.drabelio.wire.ProtoField;

public final class Metadata extends Message {
  @ProtoField(tag = 1, type = Datatype.STRING)
  public String key;

  @ProtoField(tag = 2, type = Datatype.STRING)
  public String value;

  @ProtoField(tag = 3, type = Datatype.STRING)
  public String unit;

  @ProtoField(tag = 4, type = Datatype.STRING)
  public String note;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Metadata)) {
      return false;
    }
    Metadata rhs = (Metadata) obj;
    return equals(key, rhs.key)
        && equals(value, rhs.value)
        && equals(unit, rhs.unit)
        && equals(note, rhs.note);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Each step multiplies by 37 and adds the next field's hash, null counting as 0, e.g. key "a"
    // (hash 97) with the rest null gives 97*37*37*37 = 4913341; the value is cached only when
    // nonzero.
    if (result == 0) {
      result = (key != null ? key.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (unit != null ? unit.hashCode() : 0);
      result = result * 37 + (note != null ? note.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }
}
