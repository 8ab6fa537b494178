/*
 * Singleton factory that creates a new CalendarRepository on each invocation.
 */
package com.dornebex.mark.model_home.state

import com.dornebex.mark.model_home.repository.CalendarRepository

object CalendarViewModelRepositoryClosure2 : () -> CalendarRepository
{
    override fun invoke(): CalendarRepository
    {
        return CalendarRepository()
    }
}
