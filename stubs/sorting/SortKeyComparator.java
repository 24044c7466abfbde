// Stand-in for the CLI library's option comparator (shrunk name): orders report entries by key.
package sorting;

import java.util.Comparator;

import report.ReportEntry;

public class SortKeyComparator implements Comparator<ReportEntry> {
    @Override
    public int compare(ReportEntry a, ReportEntry b) {
        String ka = a.name != null ? a.name : a.longName;
        String kb = b.name != null ? b.name : b.longName;
        return String.valueOf(ka).compareToIgnoreCase(String.valueOf(kb));
    }
}
