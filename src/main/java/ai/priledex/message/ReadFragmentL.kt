/*
 * Wraps AsTextMapper as a function object that maps a ResponseReader into a MessageFragment.AsText
 * value.
 */
package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadFragmentL : Function1<ResponseReader, MessageFragment.AsText> {
  override fun invoke(reader: ResponseReader): MessageFragment.AsText {
    return MessageFragment.AsText.AsTextMapper.map(reader)
  }
}
