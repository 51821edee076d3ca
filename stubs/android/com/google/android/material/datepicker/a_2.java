package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Material's CalendarConstraints: the first (a) and last (b) moment that can be
 * picked, and the month the picker opens at (d).
 */
public final class a_2 implements Parcelable {
    public final y_2 a;
    public final y_2 b;
    public y_2 d;

    a_2(y_2 a, y_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the start and end are written, while Material's constraints also parcel the opening
        // month and the date validator.
        dest.writeLong(a.calendar.getTimeInMillis());
        dest.writeLong(b.calendar.getTimeInMillis());
    }

    /** The builder: a is the start and b the end, in milliseconds. */
    public static final class b_2 {
        public long a;
        public long b;

        public a_2 a() {
            return new a_2(y_2.q(a), y_2.q(b));
        }
    }
}
