// Stand-in for a session-recording SDK ranked entry.
package com.microsoft.clarity.sorting;

public class RankedEntry {
    public int rank;
}
