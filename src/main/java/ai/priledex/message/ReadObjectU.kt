/*
 * Wraps Button3Mapper as a function object that maps a ResponseReader into one
 * MessageFragment.Button3 value.
 */
package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadObjectU : Function1<ResponseReader, MessageFragment.Button3> {
  override fun invoke(reader: ResponseReader): MessageFragment.Button3 {
    return MessageFragment.Button3.Button3Mapper.map(reader)
  }
}
