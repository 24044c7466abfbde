/*
 * Groups four insertion-ordered maps, for screens, events, pages and tags, with their
 * SessionManager; all four start empty, and only the references are final, not the contents.
 */
package com.microsoft.clarity.webbridge;

import java.util.LinkedHashMap;

public final class MetadataIndex {
    public final SessionManager sessionManager;
    public final LinkedHashMap screenIndex;
    public final LinkedHashMap eventIndex;
    public final LinkedHashMap pageIndex;
    public final LinkedHashMap tagIndex;

    public MetadataIndex(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.screenIndex = new LinkedHashMap();
        this.eventIndex = new LinkedHashMap();
        this.pageIndex = new LinkedHashMap();
        this.tagIndex = new LinkedHashMap();
    }
}
