/*
 * Wraps ElementMapper as a function object that maps a ResponseReader into one Element;
 * ReadListItemA calls it.
 */
package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadObjectR : Function1<ResponseReader, MessageFragment.Element> {
  override fun invoke(reader: ResponseReader): MessageFragment.Element {
    return MessageFragment.Element.ElementMapper.map(reader)
  }
}
