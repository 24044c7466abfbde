// Stand-in for the crash SDK's file store (report folders) and its array helper.
package app.persistence;

public class ReportFileStore {
    public Object reportsDir;
    public Object priorityReportsDir;
    public Object nativeReportsDir;
    public static java.util.List asList(Object[] items) { return items == null ? java.util.Collections.emptyList() : java.util.Arrays.asList(items); }
}
