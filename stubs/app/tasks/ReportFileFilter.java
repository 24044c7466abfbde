// Stand-in for the crash SDK's report-file filter (session files).
package app.tasks;

public class ReportFileFilter implements java.io.FilenameFilter {
    public boolean accept(java.io.File dir, String name) { return name.startsWith(".ae"); }
}
