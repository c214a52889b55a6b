package com.lantetia.app.mediada.sphelper;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

/**
 * Serves SpHelper: keeps each value in shared preferences under the URI's last segment, the key.
 * update stores the "value" of the ContentValues; getType answers the stored value as text, or
 * "null" where there is none.
 */
public class SpHelperProvider extends ContentProvider {
    private SharedPreferences preferences;

    @Override
    public boolean onCreate() {
        preferences = getContext().getSharedPreferences("sphelper", Context.MODE_PRIVATE);
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return String.valueOf(preferences.getAll().get(uri.getLastPathSegment()));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String key = uri.getLastPathSegment();
        Object value = values.get("value");
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.remove(key);
        }
        return editor.commit() ? 1 : 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
