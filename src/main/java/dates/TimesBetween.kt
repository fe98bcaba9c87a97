package dates

import java.time.LocalDateTime

// The end of a reminder's window that starts at [start]: an end at or before the start (such as 00:00,
// the end of the day the schedule picker allows) falls on the next day.
fun getTimesBetween(end: LocalDateTime, start: LocalDateTime): LocalDateTime =
    if (end > start) end else end.plusDays(1)
