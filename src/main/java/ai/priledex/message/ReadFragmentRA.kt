package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a Dimensions2 object; the fetched field list is not passed to map.
 */
internal object ReadFragmentRA : Function1<ResponseReader, MessageFragment.Dimensions2> {
  override fun invoke(reader: ResponseReader): MessageFragment.Dimensions2 {
    val responseFields = MessageFragment.Dimensions2.RESPONSE_FIELDS
    return MessageFragment.Dimensions2.Companion.map(reader)
  }
}
