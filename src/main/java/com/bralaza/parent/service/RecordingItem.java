package com.bralaza.parent.service;

/**
 * One saved recording (a row of DBHelper); the app reads its file path.
 */
public class RecordingItem {
    private final String filePath;

    public RecordingItem(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
