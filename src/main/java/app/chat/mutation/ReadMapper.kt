/*
 * Builds a ReadData from a response reader by delegating to ReadData's companion invoke operator.
 */
package app.chat.mutation

import app.chat.mutation.ReadMutation.ReadData
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReadMapper : ResponseFieldMapper<ReadData> {
  override fun map(reader: ResponseReader): ReadData = ReadData(reader)
}
