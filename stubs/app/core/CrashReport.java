// Stand-in for the crash SDK's crash report (its id).
package app.core;

public class CrashReport {
    public String reportId;
}
