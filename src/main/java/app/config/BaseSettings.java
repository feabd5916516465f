package app.config;

import android.content.Context;

import java.text.DecimalFormatSymbols;

import app.config.lookup.Marker;

/** Settings of the device the app runs on: the number separators of its locale. */
public class BaseSettings implements Marker {

    public final DecimalFormatSymbols symbols;

    public BaseSettings(Context context) {
        symbols = DecimalFormatSymbols.getInstance(context.getResources().getConfiguration().locale);
    }

    public String getDecimalSeparator() {
        return String.valueOf(symbols.getDecimalSeparator());
    }

    public String getGroupSeparator() {
        return String.valueOf(symbols.getGroupingSeparator());
    }

    /** The device's values that the background update sends: maker, model and OS release; and its API level. */
    public String getPrimaryValue() {
        return android.os.Build.MANUFACTURER;
    }

    public String getSecondaryValue() {
        return android.os.Build.MODEL;
    }

    public String getTertiaryValue() {
        return android.os.Build.VERSION.RELEASE;
    }

    public int getStatusValue() {
        return android.os.Build.VERSION.SDK_INT;
    }
}
