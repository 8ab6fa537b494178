/*
 * Writes a ContextMutation's conversationId and contextId as string input fields, under the names
 * its query document declares as variables.
 */
package app.chat.mutation

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ContextInputMarshaller(private val mutation: ContextMutation) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("conversationId", mutation.conversationId)
    writer.writeString("contextId", mutation.contextId)
  }
}
