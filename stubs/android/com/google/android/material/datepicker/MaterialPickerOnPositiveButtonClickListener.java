package com.google.android.material.datepicker;

/** Stand-in for Material's listener of the picker's positive button. */
public interface MaterialPickerOnPositiveButtonClickListener<S> {
    void onPositiveButtonClick(S selection);
}
