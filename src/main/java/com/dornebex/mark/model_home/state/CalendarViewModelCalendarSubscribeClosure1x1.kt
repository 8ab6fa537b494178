/*
 * Success step for a calendar subscription: it posts an Android `Message` with `what` 3 and the
 * response's `event_id` on the `RxEventBus` "calendar" channel.
 */
package com.dornebex.mark.model_home.state

import android.os.Message
import app.core.RxEventBus
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_home.model.CalendarSubscribeDataBean
import kotlinx.coroutines.CoroutineScope

class CalendarViewModelCalendarSubscribeClosure1x1(
    private val baseModel: BaseModel<CalendarSubscribeDataBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // `Message.obtain` takes a message from Android's pool instead of allocating a new one.
        val msg = Message.obtain()
        msg.what = 3
        msg.obj = baseModel.data.event_id
        RxEventBus.getInstance().post("calendar", msg)
    }
}
