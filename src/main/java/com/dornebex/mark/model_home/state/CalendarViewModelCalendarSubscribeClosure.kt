/*
 * Subscribes to a financial calendar event by building a request from the event's three
 * identifiers and sending it through the view model's repository. The response then goes to
 * resolveResponse with two handler objects, the second of which also receives onError.
 */
package com.dornebex.mark.model_home.state

import androidx.collection.ArrayMap
import com.dornebex.mark.model_home.model.Financial
import kotlinx.coroutines.CoroutineScope

class CalendarViewModelCalendarSubscribeClosure(
    private val event: Financial,
    private val viewModel: CalendarViewModel,
    private val onError: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The capacity of 3 matches the three keys added below.
        val params = ArrayMap<String, Any>(3).apply {
            put("event_id", event.event_id)
            put("product_category", event.product_category)
            put("product_id", event.product_id)
        }
        val model = viewModel.repository.calendarSubscribe(params)

        viewModel.resolveResponse(
            model,
            CalendarViewModelCalendarSubscribeClosure1x1(model),
            CalendarViewModelCalendarSubscribeClosure1x2(onError, model)
        )
    }
}
