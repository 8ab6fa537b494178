/*
 * Wraps Button4Mapper as a function object that maps a ResponseReader into one
 * MessageFragment.Button4 value.
 */
package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadObjectJ : Function1<ResponseReader, MessageFragment.Button4> {
  override fun invoke(reader: ResponseReader): MessageFragment.Button4 {
    return MessageFragment.Button4.Button4Mapper.map(reader)
  }
}
