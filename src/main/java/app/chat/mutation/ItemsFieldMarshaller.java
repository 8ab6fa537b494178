package app.chat.mutation;

import ai.priledex.obfs.notifications.MetadataErrorsWriter;
import ai.priledex.obfs.notifications.MetadataMutation;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a metadata mutation result as its typename and error list.
 */
public final class ItemsFieldMarshaller implements ResponseFieldMarshaller {
  public final MetadataMutation.Metadata items;

  public ItemsFieldMarshaller(MetadataMutation.Metadata items) {
    this.items = items;
  }

  @Override
  public final void marshal(ResponseWriter wm) {
    wm.writeString(MetadataMutation.Metadata.fields()[0], items.getTypename());
    // List elements are converted by the metadata-specific errors writer.
    wm.writeList(MetadataMutation.Metadata.fields()[1], items.getErrors(), MetadataErrorsWriter.INSTANCE);
  }
}
