/*
 * Presents the groups of a regex match as a list backed by RegexMatcher's underlying matcher. The
 * size is groupCount() + 1, and a group that took no part in the match reads as an empty string.
 */
package app.regex;

import collections.BaseList;

public final class MatchGroupList extends BaseList {
    public final RegexMatcher matcher;

    public MatchGroupList(RegexMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-String argument can never be an element, so it returns false before the base
        // search runs.
        if (!(obj instanceof String)) {
            return false;
        }
        return super.contains((String) obj);
    }

    // Group 0 (the whole match) plus every capturing group.
    @Override
    public final int getSize() {
        return this.matcher.matcher.groupCount() + 1;
    }

    @Override
    public final Object get(int index) {
        String group = this.matcher.matcher.group(index);
        // Matcher.group gives null for an optional group that did not match; it becomes "", e.g.
        // for (a)?b on "b", group 1 is "".
        return group == null ? "" : group;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.indexOf((String) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) obj);
    }
}
