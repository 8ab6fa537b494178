package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a Dimensions1 object through its companion mapper.
 */
internal object ReadFragmentSB : Function1<ResponseReader, MessageFragment.Dimensions1> {
  override fun invoke(reader: ResponseReader): MessageFragment.Dimensions1 {
    return MessageFragment.Dimensions1.Dimensions1Mapper.map(reader)
  }
}
