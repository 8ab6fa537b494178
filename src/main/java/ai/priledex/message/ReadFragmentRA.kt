package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a Dimensions2 object; the fetched field list is not passed to map.
 */
internal object ReadFragmentRA : Function1<ResponseReader, MessageFragment.Dimensions> {
  override fun invoke(reader: ResponseReader): MessageFragment.Dimensions {
    val responseFields = MessageFragment.Dimensions.fields
    return MessageFragment.Dimensions.DimensionsMapper.map(reader)
  }
}
