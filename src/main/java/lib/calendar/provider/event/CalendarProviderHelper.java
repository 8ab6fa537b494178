package lib.calendar.provider.event;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import java.util.TimeZone;

/**
 * Puts events in the device calendar through the calendar provider, into the first calendar the
 * device has (or a local one made for the app when it has none), with a reminder.
 */
public final class CalendarProviderHelper {
    public static final int SUCCESS = 0;
    public static final int FAILED = -1;
    public static final int NO_PERMISSION = -2;

    private static final String ACCOUNT_NAME = "mark";

    private CalendarProviderHelper() {
    }

    /** 0 when the event was added, -1 when the provider refused it, -2 without the calendar permissions. */
    public static int addEvent(Context context, CalendarEventInfo event) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return NO_PERMISSION;
        }
        try {
            long calendarId = calendarId(context);
            if (calendarId < 0) {
                return FAILED;
            }
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            values.put(CalendarContract.Events.TITLE, event.title);
            values.put(CalendarContract.Events.DESCRIPTION, event.description);
            values.put(CalendarContract.Events.EVENT_LOCATION, event.location);
            values.put(CalendarContract.Events.DTSTART, event.startTime);
            values.put(CalendarContract.Events.DTEND, event.endTime);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            if (event.rRule != null) {
                values.put(CalendarContract.Events.RRULE, event.rRule);
            }
            Uri added = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            if (added == null) {
                return FAILED;
            }
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(added.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, event.advanceMinutes);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null ? FAILED : SUCCESS;
        } catch (RuntimeException e) {
            return FAILED;
        }
    }

    private static long calendarId(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build();
        Uri added = context.getContentResolver().insert(uri, values);
        return added == null ? -1 : Long.parseLong(added.getLastPathSegment());
    }
}
