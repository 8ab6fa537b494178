/*
 * Builds a ContextData from a response reader by delegating to ContextData's companion invoke
 * operator.
 */
package app.chat.mutation

import app.chat.mutation.ContextMutation.ContextData
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContextMapper : ResponseFieldMapper<ContextData> {
  override fun map(reader: ResponseReader): ContextData = ContextData(reader)
}
