package app.database.dao;

import java.util.Date;

/** Dates are stored as epoch milliseconds; null stays null. */
public final class DateConverters {
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
