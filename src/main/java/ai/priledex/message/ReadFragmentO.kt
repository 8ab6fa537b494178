/*
 * Wraps AsVideoTemplateMapper as a function object that maps a ResponseReader into a
 * MessageFragment.AsVideoTemplate value.
 */
package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadFragmentO : Function1<ResponseReader, MessageFragment.AsVideoTemplate> {
  override fun invoke(reader: ResponseReader): MessageFragment.AsVideoTemplate {
    return MessageFragment.AsVideoTemplate.AsVideoTemplateMapper.map(reader)
  }
}
