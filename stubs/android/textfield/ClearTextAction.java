package textfield;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import listeners.DatePickerOrClearClickListener;

/**
 * Stand-in for Material's clear-text end icon: the icon shows while its EditText holds text, and
 * tapping it empties the text.
 */
public final class ClearTextAction implements TextWatcher {
    public final EditText editText;
    public final View icon;

    public ClearTextAction(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new DatePickerOrClearClickListener(this, 1));
        editText.addTextChangedListener(this);
        refreshState();
    }

    public void refreshState() {
        // The icon shows whenever there is text, focused or not, while Material's clear icon also
        // needs the field to have focus.
        icon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        refreshState();
    }
}
