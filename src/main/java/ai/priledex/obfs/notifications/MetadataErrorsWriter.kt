/*
 * Writes each DataError's rawValue as one string list item, keeping list order; a null list writes
 * nothing.
 */
package ai.priledex.obfs.notifications

import ai.priledex.obfs.enums.DataError
import com.apollographql.apollo.api.internal.ResponseWriter

public val MetadataErrorsWriter: (List<DataError>?, ResponseWriter.ListItemWriter) -> Unit = {
    dataErrors: List<DataError>?, listItemWriter: ResponseWriter.ListItemWriter ->
  dataErrors?.forEach {
    listItemWriter.writeString(it.rawValue)
  }
}
