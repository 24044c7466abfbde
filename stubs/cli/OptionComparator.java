// Stand-in for the CLI library's option comparator: orders report entries by key.
package cli;

import java.util.Comparator;


public class OptionComparator implements Comparator<Option> {
    @Override
    public int compare(Option a, Option b) {
        String ka = a.name != null ? a.name : a.longName;
        String kb = b.name != null ? b.name : b.longName;
        return String.valueOf(ka).compareToIgnoreCase(String.valueOf(kb));
    }
}
