/*
 * Wraps Button2Mapper as a function object that maps a ResponseReader into one Button2;
 * ReadListItemWA calls it.
 */
package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadObjectD : Function1<ResponseReader, MessageFragment.Button2> {
  override fun invoke(reader: ResponseReader): MessageFragment.Button2 {
    return MessageFragment.Button2.Button2Mapper.map(reader)
  }
}
