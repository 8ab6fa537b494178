package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps one Element object; used for list entries by ReadListItemA.
 */
internal object ReadObjectR : Function1<ResponseReader, MessageFragment.Element> {
  override fun invoke(reader: ResponseReader): MessageFragment.Element {
    val responseFields = MessageFragment.Element.RESPONSE_FIELDS
    return MessageFragment.Element.Companion.map(reader)
  }
}
