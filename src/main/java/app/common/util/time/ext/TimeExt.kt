package app.common.util.time.ext

import app.resource.TimeUtils

// A duration in ms split into its parts, as TimeUtils gives them.
fun Long.millisToDays(): Int = TimeUtils.millisToDays(this)

fun Long.hoursOfDay(): Int = TimeUtils.hoursOfDay(this)

fun Long.minutesOfHour(): Int = TimeUtils.minutesOfHour(this)

fun Long.secondsOfMinute(): Int = TimeUtils.secondsOfMinute(this)
