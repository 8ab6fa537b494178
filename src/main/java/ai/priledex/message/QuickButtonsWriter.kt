package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseWriter

internal object QuickButtonsWriter :
    Function2<List<MessageFragment.Button>?, ResponseWriter.ListItemWriter, Unit> {
  /**
   * A null list writes nothing; each Button is written in list order.
   */
  override fun invoke(items: List<MessageFragment.Button>?, listItemWriter: ResponseWriter.ListItemWriter) {
    items?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
