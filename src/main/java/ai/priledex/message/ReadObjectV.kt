package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps one Button22 object; used for list entries by ReadListItemSA.
 */
internal object ReadObjectV : Function1<ResponseReader, MessageFragment.Button22> {
  override fun invoke(reader: ResponseReader): MessageFragment.Button22 {
    val responseFields = MessageFragment.Button22.RESPONSE_FIELDS
    return MessageFragment.Button22.Companion.map(reader)
  }
}
