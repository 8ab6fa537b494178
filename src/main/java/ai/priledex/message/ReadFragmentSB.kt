package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a Dimensions1 object; the fetched field list is not passed to map.
 */
internal object ReadFragmentSB : Function1<ResponseReader, MessageFragment.Dimensions1> {
  override fun invoke(reader: ResponseReader): MessageFragment.Dimensions1 {
    val responseFields = MessageFragment.Dimensions1.fields
    return MessageFragment.Dimensions1.Dimensions1Mapper.map(reader)
  }
}
