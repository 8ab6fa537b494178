package ai.priledex.obfs.notifications

import ai.priledex.obfs.enums.ParamErrorType
import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each error's raw value as a string list item; a null list writes nothing.
object ActiveErrorsWriter : Function2<List<ParamErrorType>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(value: List<ParamErrorType>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach {
            listItemWriter.writeString(it.rawValue)
        }
    }
}
