/*
 * Click handler whose behaviour is chosen by kind. Kind 0 takes a DataGridActivity and opens a
 * date picker. The allowed range runs from the remotely configured previous-data date, or 1
 * December 2021, up to now, with now preselected. A DateSelectedListener built with the activity
 * is added. Any other kind takes a ClearTextAction, empties its EditText and calls refreshState.
 */
package listeners;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.DataGridActivity;
import coffalo.in.mp_mandi_bhav_apmc_hindi.R;
import textfield.ClearTextAction;
import utils.RemoteConfig;

import java.util.Calendar;
import java.util.Date;

public final class DatePickerOrClearClickListener implements View.OnClickListener {
    /**
     * kind fixes the runtime type target must have: 0 needs a DataGridActivity and any other value
     * a ClearTextAction; a mismatch fails the cast with ClassCastException at click time.
     */
    public final int kind;
    public final Object target;

    public DatePickerOrClearClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DataGridActivity dataGridActivity = (DataGridActivity) target;
                Calendar calendar = Calendar.getInstance();
                // The current moment is read before calendar moves to the lower bound. It becomes
                // the upper bound and the preselected day.
                Date time = calendar.getTime();
                // upperBound is now in epoch milliseconds, taken before the calendar is moved.
                long upperBound = calendar.getTimeInMillis();
                try {
                    String previousDataDate = RemoteConfig.appConfig.PreviousDataDate;
                    // A null config value is passed as the empty string; if parse rejects it, the
                    // catch below applies the same fallback as a null result.
                    Date datePreviousData = dataGridActivity.dateFormat.parse(previousDataDate != null ? previousDataDate : "");
                    if (datePreviousData != null) {
                        calendar.setTime(datePreviousData);
                    } else {
                        // If parsing yields nothing or throws, the lower bound falls back to 1
                        // December 2021. The current time of day is kept.
                        calendar.set(2021, Calendar.DECEMBER, 1);
                    }
                } catch (Exception ignored) {
                    // Any exception here, whether a parse failure or a missing config object,
                    // gives the 1 December 2021 lower bound.
                    calendar.set(2021, Calendar.DECEMBER, 1);
                }
                // Example: a configured date that parses to a midnight gives a range from that
                // midnight up to the moment of the click.
                long lowerBound = calendar.getTimeInMillis();
                calendar.clear();
                com.google.android.material.datepicker.a_2.b_2 constraintsBuilder = new com.google.android.material.datepicker.a_2.b_2();
                // Both bounds are epoch milliseconds; lowerBound is read before the calendar is
                // cleared, so clearing does not change either bound.
                constraintsBuilder.a = lowerBound;
                constraintsBuilder.b = upperBound;
                com.google.android.material.datepicker.a_2 constraints = constraintsBuilder.a();
                com.google.android.material.datepicker.f0_2 selector = new com.google.android.material.datepicker.f0_2();
                // The selection is the moment captured before the bounds were computed, so the
                // picker starts on today.
                Long selection = Long.valueOf(time.getTime());
                if (selection != null) {
                    selector.a(selection);
                }
                if (constraints.d == null) {
                    // Open at the selection if it lies within the bounds, else at today, else at the lower bound
                    com.google.android.material.datepicker.y_2 openAt = null;
                    if (!selector.p().isEmpty()) {
                        com.google.android.material.datepicker.y_2 selected = com.google.android.material.datepicker.y_2.q(selector.p().iterator().next());
                        // The comparison includes both ends, so a selection equal to either bound
                        // still counts as in range.
                        if (selected.compareTo(constraints.a) >= 0 && selected.compareTo(constraints.b) <= 0) {
                            openAt = selected;
                        }
                    }
                    if (openAt == null) {
                        openAt = new com.google.android.material.datepicker.y_2(com.google.android.material.datepicker.j0_2.d());
                        if (openAt.compareTo(constraints.a) < 0 || openAt.compareTo(constraints.b) > 0) {
                            openAt = constraints.a;
                        }
                    }
                    // openAt is only filled when constraints.d was empty, so a value already set
                    // there is kept.
                    constraints.d = openAt;
                }
                com.google.android.material.datepicker.u_2 picker = new com.google.android.material.datepicker.u_2<>();
                // The bundle carries the selector and constraints under fixed string keys, with
                // the title from R.string.mtrl_picker_date_header_title. Theme, button texts,
                // content descriptions and day decorator are zero or null, and INPUT_MODE_KEY is
                // 0.
                Bundle bundle = new Bundle();
                bundle.putInt("OVERRIDE_THEME_RES_ID", 0);
                bundle.putParcelable("DATE_SELECTOR_KEY", selector);
                bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
                bundle.putParcelable("DAY_VIEW_DECORATOR_KEY", null);
                bundle.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_date_header_title);
                bundle.putCharSequence("TITLE_TEXT_KEY", null);
                bundle.putInt("INPUT_MODE_KEY", 0);
                bundle.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
                bundle.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
                bundle.putInt("POSITIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
                bundle.putCharSequence("POSITIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
                bundle.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
                bundle.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
                bundle.putInt("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
                bundle.putCharSequence("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
                // The bundle is given to picker.S before picker.X is called with the activity's
                // I() and the tag DatePicker.
                picker.S(bundle);
                picker.X(dataGridActivity.I(), "DatePicker");
                // The DateSelectedListener receives dataGridActivity and is added to picker.r0
                // after X is called.
                picker.r0.add(new DateSelectedListener(dataGridActivity));
                break;
            }
            default: {
                ClearTextAction clearTextAction = (ClearTextAction) target;
                EditText editText = clearTextAction.editText;
                // With no EditText, nothing is cleared and refreshState is skipped too.
                if (editText != null) {
                    Editable text = editText.getText();
                    // A null Editable skips clearing, but refreshState still runs.
                    if (text != null) {
                        text.clear();
                    }
                    clearTextAction.refreshState();
                    break;
                }
                break;
            }
        }
    }
}
