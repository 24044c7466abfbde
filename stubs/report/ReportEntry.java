// Stand-in for the CLI library's Option (shrunk name): short and long name, argument count, description.
package report;

public class ReportEntry {
    public String name;
    public String longName;
    public int argCount;
    public String description;
}
