package lib.calendar.provider.event;

/**
 * An event to put in the device calendar: title, description, place, start and end (epoch
 * milliseconds), the minutes before the start at which to remind (0: at the start) and an optional
 * recurrence rule (RFC 5545 RRULE, null for a single event).
 */
public class CalendarEventInfo {
    public final String title;
    public final String description;
    public final String location;
    public final long startTime;
    public final long endTime;
    public final int advanceMinutes;
    public final String rRule;

    public CalendarEventInfo(String title, String description, String location, long startTime, long endTime,
                             int advanceMinutes, String rRule) {
        this.title = title;
        this.description = description;
        this.location = location;
        this.startTime = startTime;
        this.endTime = endTime;
        this.advanceMinutes = advanceMinutes;
        this.rRule = rRule;
    }
}
