/*
 * Adapts Apollo's ResponseFieldMapper interface to the mutation's nested DataMapper, which builds
 * the parsed result.
 */
package ai.priledex.obfs.notifications

import ai.priledex.obfs.notifications.EnableNotificationsMutation.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseMapper : ResponseFieldMapper<Data> {
  override fun map(reader: ResponseReader): Data = Data.DataMapper.invoke(reader)
}
