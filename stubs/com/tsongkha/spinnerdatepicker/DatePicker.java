/*
 * Stand-in for spinnerdatepicker's DatePicker (a spinner date picker library, not available
 * here). The picking is done by Android's own android.widget.DatePicker in spinner mode; this
 * class hands that picker's date to OnDateSetListener callers.
 */
package com.tsongkha.spinnerdatepicker;

/**
 * A plain wrapper here, not the library's FrameLayout widget.
 */
public class DatePicker {

    private final android.widget.DatePicker picker;

    public DatePicker(android.widget.DatePicker picker) {
        this.picker = picker;
    }

    public int getYear() {
        return picker.getYear();
    }

    /** Zero-based, as Calendar.MONTH. */
    public int getMonth() {
        return picker.getMonth();
    }

    public int getDayOfMonth() {
        return picker.getDayOfMonth();
    }
}
