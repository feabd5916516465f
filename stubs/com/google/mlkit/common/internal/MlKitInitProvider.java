package com.google.mlkit.common.internal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import concurrent.MlKitContext;

/**
 * Stand-in for ML Kit's init provider (the ML Kit AAR's manifest entry; the AAR is not served as a jar): the app's
 * start creates it before the Application, and it starts ML Kit's component runtime ({@link MlKitContext}) once in
 * the process. It holds no data.
 */
public class MlKitInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        synchronized (MlKitContext.lock) {
            if (MlKitContext.instance == null) {
                MlKitContext.initialize(getContext());
            }
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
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

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
