package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a Dimensions object through its companion mapper.
 */
internal object ReadFragmentRA : Function1<ResponseReader, MessageFragment.Dimensions> {
  override fun invoke(reader: ResponseReader): MessageFragment.Dimensions {
    return MessageFragment.Dimensions.DimensionsMapper.map(reader)
  }
}
