/*
 * Wraps Button1Mapper.map as a Kotlin function value that turns a ResponseReader into a
 * MessageFragment.Button1.
 */
package ai.priledex.message

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseReaderMapper : Function1<ResponseReader, MessageFragment.Button1> {
  override fun invoke(reader: ResponseReader): MessageFragment.Button1 {
    val fields: Array<ResponseField> = MessageFragment.Button1.fields
    return MessageFragment.Button1.Button1Mapper.map(reader)
  }
  companion object {
    /**
     * The class holds no state, so one shared instance can serve every caller.
     */
    val instance = ResponseReaderMapper()
  }
}
