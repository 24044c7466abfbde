package com.microsoft.clarity.sorting;

import java.util.LinkedHashMap;

/**
 * Holds an insertion-ordered map.
 */
public final class LinkedMapHolder {
    /**
     * This is a raw LinkedHashMap, so iteration follows the order keys were first inserted.
     */
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
