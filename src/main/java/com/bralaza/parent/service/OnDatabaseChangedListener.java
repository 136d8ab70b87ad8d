package com.bralaza.parent.service;

/**
 * Callbacks for when a database entry is added or renamed.
 */
public interface OnDatabaseChangedListener {
    //have file added
    void onNewDatabaseEntryAdded();

    //have file renamed
    void onDatabaseEntryRenamed();
}
