/*
 * Protobuf message nested in Item, holding a title, a count, repeated Point rows, repeated
 * Metadata cells and a Padding. Equality and hashing walk all five fields in tag order, with
 * hashing calling into the nested messages' own cached hashCode.
 */
package app.proto.envelope.payload;

import com.drabelio.wire.Message;
import com.drabelio.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class Section extends Message {
  /**
   * Defaults for an unset count and the two repeated fields.
   */
  public static final Integer defaultCount = 0;
  public static final List<Point> emptyRows = Collections.emptyList();
  public static final List<Metadata> emptyCells = Collections.emptyList();

  @ProtoField(tag = 1, type = Datatype.STRING)
  public String title;

  @ProtoField(tag = 2, type = Datatype.INT32)
  public Integer count;

  @ProtoField(tag = 3, label = Label.REPEATED)
  public List<Point> rows;

  @ProtoField(tag = 4, label = Label.REPEATED)
  public List<Metadata> cells;

  @ProtoField(tag = 5)
  public Padding padding;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Section)) {
      return false;
    }
    Section rhs = (Section) obj;
    return equals(title, rhs.title)
        && equals(count, rhs.count)
        && equals(rows, rhs.rows)
        && equals(cells, rhs.cells)
        && equals(padding, rhs.padding);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Both list fields add 1 when null, matching an empty list's hash, so null and empty rows or
    // cells hash alike; scalar and Padding fields add 0 when null.
    if (result == 0) {
      result = (title != null ? title.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (rows != null ? rows.hashCode() : 1);
      result = result * 37 + (cells != null ? cells.hashCode() : 1);
      result = result * 37 + (padding != null ? padding.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }
}
