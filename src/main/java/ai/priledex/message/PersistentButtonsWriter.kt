/*
 * Writes each MessageFragment.Button1 to the list writer through its own marshaller, in list
 * order; a null list writes nothing.
 */
package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PersistentButtonsWriter :
    Function2<List<MessageFragment.Button1>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(items: List<MessageFragment.Button1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    items?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
