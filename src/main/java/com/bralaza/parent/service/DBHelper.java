package com.bralaza.parent.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved recordings: name, file path, length (ms) and time added, in the order they were added.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "saved_recordings.db";
    private static final String TABLE = "saved_recordings";

    private static OnDatabaseChangedListener mOnDatabaseChangedListener;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    public static void setOnDatabaseChangedListener(OnDatabaseChangedListener listener) {
        mOnDatabaseChangedListener = listener;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "recording_name TEXT, file_path TEXT, length INTEGER, time_added INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long addRecording(String recordingName, String filePath, long length) {
        ContentValues cv = new ContentValues();
        cv.put("recording_name", recordingName);
        cv.put("file_path", filePath);
        cv.put("length", length);
        cv.put("time_added", System.currentTimeMillis());
        long rowId = getWritableDatabase().insert(TABLE, null, cv);
        if (mOnDatabaseChangedListener != null) {
            mOnDatabaseChangedListener.onNewDatabaseEntryAdded();
        }
        return rowId;
    }

    public int getCount() {
        try (Cursor c = getReadableDatabase().query(TABLE, new String[]{"_id"}, null, null, null, null, null)) {
            return c.getCount();
        }
    }

    /** The recording at the given position (0 = the oldest), or null when there is none. */
    public RecordingItem getItemAt(int position) {
        try (Cursor c = getReadableDatabase().query(TABLE,
                new String[]{"_id", "file_path"}, null, null, null, null, "_id")) {
            if (!c.moveToPosition(position)) {
                return null;
            }
            return new RecordingItem(c.getInt(0), c.getString(1));
        }
    }

    public void removeItemWithId(int id) {
        getWritableDatabase().delete(TABLE, "_id = ?", new String[]{String.valueOf(id)});
    }
}
