package app.database.dao;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text as the screens show it. Month-and-year text is what MonthYearField writes ("Aug 2021", short month
 * names of the default locale); a full date is "dd MMM yyyy". A null date is empty text.
 */
public final class DateFormats {
    private static final String MONTH_YEAR = "MMM yyyy";
    private static final String FULL_DATE = "dd MMM yyyy";

    private static String text(String pattern, Date date) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Month and year, as a résumé shows a period. */
    public static String format(Date date) {
        return text(MONTH_YEAR, date);
    }

    public static String formatDate(Date date) {
        return text(FULL_DATE, date);
    }

    public static String formatMonthYear(Date date) {
        return text(MONTH_YEAR, date);
    }

    public static String getFormattedDate(Date date) {
        return text(MONTH_YEAR, date);
    }

    /**
     * Reads month-and-year or full-date text back; empty or unreadable text is no date. English is read too: the
     * forms preset English dates ("August 2021") whatever the device language.
     */
    public static Date getStoredDate(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        for (Locale locale : new Locale[]{Locale.getDefault(), Locale.ENGLISH}) {
            for (String pattern : new String[]{MONTH_YEAR, FULL_DATE}) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
                    format.setLenient(false);
                    return format.parse(text.trim());
                } catch (ParseException ignored) {
                    // try the next pattern
                }
            }
        }
        return null;
    }
}
