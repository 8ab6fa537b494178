/*
 * Reads one list entry as a nested object and passes it to ReadObjectD, which builds the Button2.
 */
package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadListItemWA : Function1<ResponseReader.ListItemReader, MessageFragment.Button2> {
  override fun invoke(reader: ResponseReader.ListItemReader): MessageFragment.Button2 =
      reader.readObject(ReadObjectD)
}
