package ai.priledex.message

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the URL button template variant; field layout comes from its companion's fields.
 */
internal object ReadFragmentN : Function1<ResponseReader, MessageFragment.AsUrlButtonTemplate> {
  override fun invoke(reader: ResponseReader): MessageFragment.AsUrlButtonTemplate {
    return MessageFragment.AsUrlButtonTemplate.AsUrlButtonTemplateMapper.map(reader)
  }
}
