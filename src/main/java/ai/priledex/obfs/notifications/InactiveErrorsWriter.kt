package ai.priledex.obfs.notifications

import ai.priledex.obfs.enums.ParamErrorType
import com.apollographql.apollo.api.internal.ResponseWriter

// Writes the raw value of each enum entry as a list item; a null list writes nothing.
object InactiveErrorsWriter : Function2<List<ParamErrorType>?, ResponseWriter.ListItemWriter, Unit> {
    /**
     * Order is kept, one string per element; a null list and an empty list both write no items.
     */
    override fun invoke(items: List<ParamErrorType>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (items != null) {
            for (it in items) {
                listItemWriter.writeString(it.rawValue)
            }
        }
    }
}
