package com.example.onlineownmall.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 时间格式化
 */
public class TimeUtil {

    private static final Pattern ISO_TIME = Pattern.compile(
            "(\\d{4}-\\d{2}-\\d{2})[T ](\\d{2}:\\d{2}:\\d{2})(?:\\.\\d+)?(Z|[+-]\\d{2}:?\\d{2})?");

    /**
     * Turns a server ISO-8601 time into "yyyy-MM-dd HH:mm:ss", e.g. "2024-05-20T14:30:00.000"
     * gives "2024-05-20 14:30:00". A time with an offset ("Z", "+08:00") is shown in the phone's
     * time zone. Fractions of a second are dropped. null gives "", and text that is not such a time
     * comes back unchanged.
     */
    public static String formatIsoTime(String isoTime) {
        if (isoTime == null) {
            return "";
        }
        Matcher matcher = ISO_TIME.matcher(isoTime.trim());
        if (!matcher.matches()) {
            return isoTime;
        }
        String localTime = matcher.group(1) + " " + matcher.group(2);
        String zone = matcher.group(3);
        if (zone == null) {
            return localTime;
        }
        if ("Z".equals(zone)) {
            zone = "+00:00";
        } else if (zone.indexOf(':') < 0) {
            zone = zone.substring(0, 3) + ":" + zone.substring(3);
        }
        try {
            SimpleDateFormat zoned = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssXXX", Locale.US);
            SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            return local.format(zoned.parse(localTime + zone));
        } catch (ParseException e) {
            return localTime;
        }
    }
}
