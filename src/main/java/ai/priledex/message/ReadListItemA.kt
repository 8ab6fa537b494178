/*
 * Reads one list entry as a nested object and passes it to ReadObjectR, which builds the Element.
 */
package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadListItemA : Function1<ResponseReader.ListItemReader, MessageFragment.Element> {
  override fun invoke(reader: ResponseReader.ListItemReader): MessageFragment.Element =
      reader.readObject(ReadObjectR)
}
