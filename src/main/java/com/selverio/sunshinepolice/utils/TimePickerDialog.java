/*
 * Shows a date picker, optionally followed by a 24-hour time picker, and keeps the chosen values
 * in fields that callers read through the getters once positiveListener fires. The fields start at
 * the current time and keep the last choice, so the next dialog opens on it. Any cancel calls
 * negativeListener. Set the listener before showing a dialog, because the callbacks call it
 * without a null check.
 */
package com.selverio.sunshinepolice.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * 日期、日期加时间选择；月份从 1 开始
 */
public class TimePickerDialog {
    private final Context context;
    private TimePickerDialogInterface listener;
    private int year, month, day, hour, minute;

    public interface TimePickerDialogInterface {
        void positiveListener();

        void negativeListener();
    }

    public TimePickerDialog(Context context) {
        this.context = context;
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the field keeps it from 1: March is stored as 3.
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
    }

    public void setTimePickerDialogInterface(TimePickerDialogInterface listener) {
        this.listener = listener;
    }

    public void showDatePickerDialog() {
        showDate(false);
    }

    public void showDateAndTimePickerDialog() {
        showDate(true);
    }

    private void showDate(final boolean withTime) {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                year = y;
                // Converted back to 1-based here; the dialog is opened with month - 1 below.
                month = m + 1;
                day = d;
                if (withTime) {
                    // The date is already stored, but positiveListener waits for the time; if the
                    // time dialog is cancelled, negativeListener fires and the new date is kept
                    // anyway.
                    showTime();
                } else {
                    listener.positiveListener();
                }
            }
        }, year, month - 1, day);
        dialog.setOnCancelListener(cancel());
        dialog.show();
    }

    private void showTime() {
        android.app.TimePickerDialog dialog = new android.app.TimePickerDialog(context, new android.app.TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int h, int m) {
                hour = h;
                minute = m;
                listener.positiveListener();
            }
        }, hour, minute, true);
        dialog.setOnCancelListener(cancel());
        dialog.show();
    }

    private android.content.DialogInterface.OnCancelListener cancel() {
        return new android.content.DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(android.content.DialogInterface dialog) {
                listener.negativeListener();
            }
        };
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
