/*
 * Wraps AsTypingOnMapper as a function object that maps a ResponseReader into a
 * MessageFragment.AsTypingOn value.
 */
package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadFragmentM : Function1<ResponseReader, MessageFragment.AsTypingOn> {
  override fun invoke(reader: ResponseReader): MessageFragment.AsTypingOn {
    return MessageFragment.AsTypingOn.AsTypingOnMapper.map(reader)
  }
}
