/*
 * Stand-in for spinnerdatepicker's DatePickerDialog (a spinner date picker library, not
 * available here). It is Android's own android.app.DatePickerDialog in spinner mode (a Holo
 * dialog theme, calendar view hidden); when the user sets a date it calls this package's
 * OnDateSetListener with it.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import java.util.Calendar;

/**
 * Extends the platform dialog, where the library's DatePickerDialog is an AlertDialog that builds
 * its own spinners.
 */
public class DatePickerDialog extends android.app.DatePickerDialog {

    /** Receives the picked date; monthOfYear is zero-based, as Calendar.MONTH. */
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    /**
     * theme 0 takes the platform's Holo light dialog, whose date picker uses spinners. The
     * spinnerTheme styled the library's own number pickers and the platform picker does not take
     * it; the platform picker always shows the day and sets no title, so isDayShown and
     * isTitleShown change nothing here.
     */
    public DatePickerDialog(Context context, int theme, int spinnerTheme, final OnDateSetListener callBack,
                            Calendar defaultDate, Calendar minDate, Calendar maxDate,
                            boolean isDayShown, boolean isTitleShown) {
        super(context, theme != 0 ? theme : android.R.style.Theme_Holo_Light_Dialog, null,
                defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH));
        getDatePicker().setMinDate(minDate.getTimeInMillis());
        getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        getDatePicker().setCalendarViewShown(false);
        getDatePicker().setSpinnersShown(true);
        setOnDateSetListener(new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                if (callBack != null) {
                    callBack.onDateSet(new DatePicker(view), year, month, dayOfMonth);
                }
            }
        });
    }
}
