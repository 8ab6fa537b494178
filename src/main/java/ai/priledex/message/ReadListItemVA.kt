/*
 * Reads one list entry as a nested object and passes it to ResponseReaderMapper.instance, which
 * yields the Button1.
 */
package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadListItemVA : Function1<ResponseReader.ListItemReader, MessageFragment.Button1> {
  override fun invoke(reader: ResponseReader.ListItemReader): MessageFragment.Button1 =
      reader.readObject(ResponseReaderMapper.instance)
}
