/*
 * Writes a MessagesQuery.Messages value into an Apollo ResponseWriter in the order of
 * MessagesQuery.Messages.fields: __typename as a string, next through the custom scalar adapter,
 * and edges as a list whose items ObjectListWriter writes.
 */
package app.chat.mutation

import ai.priledex.obfs.notifications.MessagesQuery
import ai.priledex.obfs.notifications.ObjectListWriter
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class DataMarshaller(private val data: MessagesQuery.Messages) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(MessagesQuery.Messages.fields[0], data.__typename)
        writer.writeCustom(MessagesQuery.Messages.fields[1] as ResponseField.CustomTypeField, data.next)
        writer.writeList(MessagesQuery.Messages.fields[2], data.edges, ObjectListWriter)
    }
}
