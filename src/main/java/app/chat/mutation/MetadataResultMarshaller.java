/*
 * Writes a MetadataMutation result to an Apollo response writer as its typename followed by its
 * error list, using the descriptor array from getFIELDS().
 */
package app.chat.mutation;

import ai.priledex.obfs.notifications.MetadataErrorsWriterKt;
import ai.priledex.obfs.notifications.MetadataMutation;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class MetadataResultMarshaller implements ResponseFieldMarshaller {
  public final MetadataMutation.Metadata metadata;

  public MetadataResultMarshaller(MetadataMutation.Metadata metadata) {
    this.metadata = metadata;
  }

  @Override
  public final void marshal(ResponseWriter writer) {
    writer.writeString(MetadataMutation.Metadata.Companion.getFIELDS()[0], metadata.get__typename());
    // Index 1 is the errors field. Each element goes through the writer obtained from
    // getMetadataErrorsWriter().
    writer.writeList(MetadataMutation.Metadata.Companion.getFIELDS()[1], metadata.getErrors(), MetadataErrorsWriterKt.getMetadataErrorsWriter());
  }
}
