package com.beltetor.Fragment;

import android.app.DatePickerDialog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The yyyy-MM-dd date fields of AddUser, Complain, DMRFragment's remitter form and the date-range
 * lists (ComplainList, Commissionreport, RechargeSuccessTransactionRecent): a tap opens a date
 * picker on today, or on today some years back for a birth date, that writes the chosen day.
 */
final class DateField {
    private DateField() {
    }

    /** A tap on field picks its date, starting yearsBack years before today. */
    static void pickOnTap(Fragment fragment, EditText field, int yearsBack) {
        field.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(fragment.getActivity(), (datePicker, year, month, day) ->
                    field.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                    calendar.get(Calendar.YEAR) - yearsBack, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
    }

    /** A from/to pair: both start at today and each picks its date on a tap. Returns today. */
    static String range(Fragment fragment, EditText from, EditText to) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        from.setText(today);
        to.setText(today);
        pickOnTap(fragment, from, 0);
        pickOnTap(fragment, to, 0);
        return today;
    }
}
