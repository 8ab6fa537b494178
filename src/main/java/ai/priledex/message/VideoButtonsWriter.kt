/*
 * Writes each MessageFragment.Button4 to the list writer through its own marshaller, in list
 * order; a null list writes nothing.
 */
package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseWriter

internal object VideoButtonsWriter :
    Function2<List<MessageFragment.Button4>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(items: List<MessageFragment.Button4>?, listItemWriter: ResponseWriter.ListItemWriter) {
    items?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
