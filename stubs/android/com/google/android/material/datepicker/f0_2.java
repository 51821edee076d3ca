/*
 * Unlike Material's SingleDateSelector, this stub declares no CREATOR for reading it back.
 */
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for Material's SingleDateSelector: holds the one selected day in milliseconds. */
public final class f0_2 implements Parcelable {
    public Long selection;

    public void a(Long selection) {
        this.selection = selection;
    }

    public Collection<Long> p() {
        ArrayList<Long> days = new ArrayList<>();
        if (selection != null) {
            days.add(selection);
        }
        return days;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(selection);
    }
}
