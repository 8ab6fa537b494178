/*
 * Writes each MessageFragment.Element to the list writer through its own marshaller, in list
 * order; a null list writes nothing.
 */
package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CarouselElementsWriter :
    Function2<List<MessageFragment.Element>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(items: List<MessageFragment.Element>?, listItemWriter: ResponseWriter.ListItemWriter) {
    items?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
