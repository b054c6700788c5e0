// Stand-in for the device's media store, not Android's own: Robolectric has no device, so the tests
// and the start register this provider for the "media" authority. It keeps the audio rows inserted
// in an in-memory database, deletes the rows a where-clause matches, and answers a row's MIME type.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class MediaProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, mime_type TEXT,"
                + " artist TEXT, is_ringtone INTEGER, is_notification INTEGER)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Every URI goes to one table, unlike the device's provider.
        return ContentUris.withAppendedId(uri, db.insertOrThrow("files", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("files", selection, selectionArgs);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Ignores selection and sort order and always matches the URI's last segment as _id; a URI
        // without an id gives an empty cursor.
        return db.query("files", projection, "_id=?", new String[] {uri.getLastPathSegment()}, null, null, null);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor row = query(uri, new String[] {"mime_type"}, null, null, null)) {
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Throws, where the real provider updates rows.
        throw new UnsupportedOperationException();
    }
}
