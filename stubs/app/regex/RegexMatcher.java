// Stand-in for Kotlin's MatcherMatchResult (the java.util.regex.Matcher it reads groups from).
package app.regex;

public class RegexMatcher {
    public RegexMatcher() {}
    public java.util.regex.Matcher matcher;
    public RegexMatcher(java.util.regex.Matcher matcher) { this.matcher = matcher; }
}
