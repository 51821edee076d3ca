package com.google.android.material.datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

import java.util.Calendar;
import java.util.LinkedHashSet;

/**
 * Stand-in for Material's MaterialDatePicker: a dialog fragment around the framework's
 * DatePickerDialog, bounded by its constraints and opened where they say (d). The positive button
 * selects the picked day, as midnight UTC, and hands it to every listener in r0.
 */
public final class u_2<S> extends DialogFragment {
    public final LinkedHashSet<MaterialPickerOnPositiveButtonClickListener<S>> r0 = new LinkedHashSet<>();

    /** Sets the arguments. */
    public void S(Bundle bundle) {
        setArguments(bundle);
    }

    /** Shows the picker. */
    public void X(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        f0_2 selector = getArguments().getParcelable("DATE_SELECTOR_KEY");
        a_2 constraints = getArguments().getParcelable("CALENDAR_CONSTRAINTS_KEY");
        Calendar open = constraints.d.calendar;
        // This is the framework date dialog, not Material's calendar, and no date validator is
        // applied, so any day between the bounds can be picked.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, day) -> {
            Calendar picked = j0_2.d();
            picked.clear();
            picked.set(year, month, day);
            selector.a(picked.getTimeInMillis());
            for (MaterialPickerOnPositiveButtonClickListener<S> listener : r0) {
                listener.onPositiveButtonClick((S) selector.selection);
            }
        }, open.get(Calendar.YEAR), open.get(Calendar.MONTH), open.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(getArguments().getInt("TITLE_TEXT_RES_ID_KEY"));
        dialog.getDatePicker().setMinDate(constraints.a.calendar.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(constraints.b.calendar.getTimeInMillis());
        return dialog;
    }
}
