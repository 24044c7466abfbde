// Stand-in for the CLI library's Options: entries by key.
package cli;

import java.util.LinkedHashMap;
import java.util.Map;

public class Options {
    public final Map<String, Option> entries = new LinkedHashMap<>();
}
