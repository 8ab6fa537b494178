/*
 * Writes each Edge of a MessagesQuery list as a nested object through the edge's own marshaller; a
 * null list writes no items.
 */
package ai.priledex.obfs.notifications

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ObjectListWriter :
    (List<MessagesQuery.Edge>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(value: List<MessagesQuery.Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { it ->
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
