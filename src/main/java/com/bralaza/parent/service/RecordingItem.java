package com.bralaza.parent.service;

/**
 * One saved recording (a row of DBHelper); the app reads its id and file path.
 */
public class RecordingItem {
    private final int id;
    private final String filePath;

    public RecordingItem(int id, String filePath) {
        this.id = id;
        this.filePath = filePath;
    }

    public int getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }
}
