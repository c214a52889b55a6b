/*
 * Reads and writes typed preferences (boolean, int, long) through a content provider: each call
 * builds a URI from a type segment plus the key, so the same key under different types maps to
 * different URIs. init must run once before any other call, because every accessor checks the
 * shared static context first and throws IllegalStateException otherwise. Writes go through update
 * with the value under "value". Reads ask getType and parse the returned text, falling back to a
 * caller-supplied default.
 */
package com.lantetia.app.mediada.sphelper;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

public class SpHelper {
    /**
     * Null until init runs; shared by every accessor in the class.
     */
    public static Context appContext = null;

    /**
     * init local sp helper, must call before using
     *
     * @param application
     */
    public static void init(Application application) {
        // The application context lives as long as the process, so keeping it in a static field
        // does not hold on to a short-lived component.
        appContext = application.getApplicationContext();

    }

    public static void checkInitialized() {
        if (appContext == null) {
            throw new IllegalStateException("context has not been initialed");
        }
    }

    /**
     * The setters are synchronized on the class, so only one runs at a time; the getters are not
     * synchronized.
     */
    public synchronized static void setBoolean(String key, Boolean value) {
        checkInitialized();
        ContentResolver resolver = appContext.getContentResolver();
        Uri uri = Uri.parse("content://com.ql21.stationary.cornucopia.sphelper/boolean/" + key);
        ContentValues values = new ContentValues();
        values.put("value", value);
        // Both the selection and its arguments are null, so the URI alone selects the entry to
        // update.
        resolver.update(uri, values, null, null);
    }

    public synchronized static void setInteger(String key, Integer value) {
        checkInitialized();
        ContentResolver resolver = appContext.getContentResolver();
        Uri uri = Uri.parse("content://com.ql21.stationary.cornucopia.sphelper/int/" + key);
        ContentValues values = new ContentValues();
        values.put("value", value);
        resolver.update(uri, values, null, null);
    }

    public synchronized static void setLong(String key, Long value) {
        checkInitialized();
        ContentResolver resolver = appContext.getContentResolver();
        Uri uri = Uri.parse("content://com.ql21.stationary.cornucopia.sphelper/long/" + key);
        ContentValues values = new ContentValues();
        values.put("value", value);
        resolver.update(uri, values, null, null);
    }

    public static int getInt(String key, int def) {
        checkInitialized();
        ContentResolver resolver = appContext.getContentResolver();
        Uri uri = Uri.parse("content://com.ql21.stationary.cornucopia.sphelper/int/" + key);
        // The string from getType is treated as the stored value's text, not as a MIME type.
        String value = resolver.getType(uri);
        // Both null and the literal text "null" yield def. For example, "42" returns 42, while
        // non-numeric text such as "abc" throws NumberFormatException.
        if (value != null && !value.equals("null")) {
            return Integer.parseInt(value);
        } else {
            return def;
        }
    }

    public static boolean getBoolean(String key, boolean def) {
        checkInitialized();
        ContentResolver resolver = appContext.getContentResolver();
        Uri uri = Uri.parse("content://com.ql21.stationary.cornucopia.sphelper/boolean/" + key);
        String value = resolver.getType(uri);
        if (value != null && !value.equals("null")) {
            // parseBoolean returns true only for "true" in any case, so other text such as "1"
            // returns false rather than def.
            return Boolean.parseBoolean(value);
        } else {
            return def;
        }
    }

    public static long getLong(String key, long def) {
        checkInitialized();
        ContentResolver resolver = appContext.getContentResolver();
        Uri uri = Uri.parse("content://com.ql21.stationary.cornucopia.sphelper/long/" + key);
        String value = resolver.getType(uri);
        // A value outside the long range, like an unparsable one, makes parseLong throw.
        if (value != null && !value.equals("null")) {
            return Long.parseLong(value);
        } else {
            return def;
        }
    }
}
