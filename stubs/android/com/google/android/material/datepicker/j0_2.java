package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

/** Stand-in for Material's UTC date helper. */
public final class j0_2 {
    /** Now, on a UTC calendar. */
    public static Calendar d() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }
}
