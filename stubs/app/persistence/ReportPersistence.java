// Stand-in for the crash SDK's report persistence (its file store).
package app.persistence;

public class ReportPersistence {
    public app.persistence.ReportFileStore fileStore;
    public static void deleteAll(java.util.List files) { for (Object f : files) ((java.io.File) f).delete(); }
}
