package com.google.android.material.datepicker;

import java.util.Calendar;

/**
 * Stand-in for Material's Month: keeps the moment it was made from and compares by year and month.
 */
public final class y_2 implements Comparable<y_2> {
    public final Calendar calendar;

    public y_2(Calendar calendar) {
        this.calendar = calendar;
    }

    public static y_2 q(long timeInMillis) {
        Calendar calendar = j0_2.d();
        // The exact moment is kept here, while Material's Month trims it to the first day of its
        // month.
        calendar.setTimeInMillis(timeInMillis);
        return new y_2(calendar);
    }

    private int months() {
        return calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
    }

    @Override
    public int compareTo(y_2 other) {
        return Integer.compare(months(), other.months());
    }
}
