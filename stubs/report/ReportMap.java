// Stand-in for the CLI library's Options (shrunk name): entries by key.
package report;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReportMap {
    public final Map<String, ReportEntry> entries = new LinkedHashMap<>();
}
