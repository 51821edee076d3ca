/*
 * Passes the day chosen in a Material date picker to DataGridActivity.loadForDate.
 */
package listeners;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.DataGridActivity;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Calendar;
import java.util.TimeZone;

public final class DateSelectedListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final DataGridActivity activity;

    public DateSelectedListener(DataGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositiveButtonClick(Long selection) {
        // The picker gives the chosen day as midnight UTC; the same calendar day is loaded here.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(selection);
        Calendar day = Calendar.getInstance();
        // Only the date fields are set, so day keeps the current local time of day. Reading those
        // fields in UTC matters because, in a zone behind UTC, midnight UTC falls on the previous
        // local day.
        day.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
        this.activity.loadForDate(day.getTime());
    }
}
