/*
 * Wire-style protobuf message holding a string title (tag 1) and a repeated list of Item messages
 * (tag 2), with field-by-field equality and a lazily cached hash.
 */
package app.proto.envelope;

import com.drabelio.wire.Message;
import com.drabelio.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import app.proto.envelope.payload.Item;

public final class Envelope extends Message {
  public static final List<Item> emptyItems = Collections.emptyList();

  @ProtoField(tag = 1, type = Datatype.STRING)
  public String title;

  @ProtoField(tag = 2, label = Label.REPEATED)
  public List<Item> items;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Envelope)) {
      return false;
    }
    Envelope rhs = (Envelope) obj;
    return equals(title, rhs.title)
        && equals(items, rhs.items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero in the inherited cache means not yet computed, so field changes after the first call
    // are not reflected; null or empty items both add 1, e.g. null title with empty items gives
    // 0*37+1 = 1.
    if (result == 0) {
      result = (title != null ? title.hashCode() : 0);
      result = result * 37 + (items != null ? items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }
}
