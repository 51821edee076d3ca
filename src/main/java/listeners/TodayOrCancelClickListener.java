/*
 * Click handler whose behaviour is chosen by kind. With 0 it casts target to DataGridActivity and
 * loads data for the current date and time. Any other kind casts target to m0_2 and calls cancel.
 */
package listeners;

import android.view.View;

import coffalo.in.mp_mandi_bhav_apmc_hindi.Activities.DataGridActivity;

import com.facebook.internal.m0_2;

import java.util.Date;

public final class TodayOrCancelClickListener implements View.OnClickListener {
    /**
     * A target of the wrong type for its kind fails the cast only when clicked.
     */
    public final int kind;
    public final Object target;

    public TodayOrCancelClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DataGridActivity dataGridActivity = (DataGridActivity) target;
                dataGridActivity.loadForDate(new Date());
                break;
            }
            default: {
                m0_2 dialog = (m0_2) target;
                dialog.cancel();
                break;
            }
        }
    }
}
