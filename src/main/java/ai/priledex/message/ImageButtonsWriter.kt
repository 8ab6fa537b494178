/*
 * Writes each MessageFragment.Button2 to the list writer through its own marshaller, in list
 * order; a null list writes nothing.
 */
package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ImageButtonsWriter :
    Function2<List<MessageFragment.Button2>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(items: List<MessageFragment.Button2>?, listItemWriter: ResponseWriter.ListItemWriter) {
    items?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
