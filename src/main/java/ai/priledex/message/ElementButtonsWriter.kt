/*
 * Writes each MessageFragment.Button3 to the list writer through its own marshaller, in list
 * order; a null list writes nothing.
 */
package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ElementButtonsWriter :
    Function2<List<MessageFragment.Button3>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(items: List<MessageFragment.Button3>?, listItemWriter: ResponseWriter.ListItemWriter) {
    items?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
