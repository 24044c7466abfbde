// Stand-in for a session-recording SDK record sorted by its key.
package com.microsoft.clarity.sorting;

public class KeyedRecord {
    public int sortKey;
}
