/*
 * Parses a yyyy-MM-dd date string and reports whether that date lies no more than a set number of
 * days from now. The constructor or the two setters supply the date and the day limit. idExpire
 * re-parses the date on every call, stores the outcome in state and returns it.
 */
package com.solvenor.squirrelCloudPicking.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CompareExpireDate {

    private String ExpireDateStr;
    private int limit;
    private boolean state;

    public CompareExpireDate(String dateStr, int limit) {
        this.ExpireDateStr = dateStr;
        this.limit = limit;
    }


    public void ExpireDate(String dateStr){
        this.ExpireDateStr = dateStr;
    }

    public void ExpireLimit(int limit){
        this.limit = limit;
    }

    public boolean idExpire() throws ParseException {
        String formatStr = "yyyy-MM-dd";

        DateFormat format = new SimpleDateFormat(formatStr, Locale.getDefault());

        Date date = format.parse(this.ExpireDateStr);
        Date now = new Date();
        // The parsed date is local midnight of that day. Integer division cuts the fraction toward
        // zero, so a date 3.5 days ahead gives 3, which is true for limit 3. Dates already past
        // give zero or negative counts, which pass any non-negative limit.
        long daysBetween = (date.getTime() - now.getTime()) / (60 * 60 * 24 * 1000);

        if (daysBetween <= this.limit){
            state = true;
        } else {
            state = false;
        }

        return state;

    }


}
