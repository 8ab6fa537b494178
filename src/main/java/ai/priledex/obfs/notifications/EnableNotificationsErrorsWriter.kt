/*
 * Lambda writes each error type's raw value as one string list item; a null list writes nothing.
 */
package ai.priledex.obfs.notifications

import ai.priledex.obfs.enums.ParamErrorType
import com.apollographql.apollo.api.internal.ResponseWriter

internal val EnableNotificationsErrorsWriter = { it: List<ParamErrorType>?, listItemWriter: ResponseWriter.ListItemWriter ->
  it?.forEach { listItemWriter.writeString(it.rawValue) }
  Unit
}
