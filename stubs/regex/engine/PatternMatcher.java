// Stand-in for the regular-expression library's matcher (regex.engine.PatternMatcher, an outside library with no
// jar under that name): it hands the pattern on to java.util.regex.
package regex.engine;

import java.util.regex.Pattern;

public class PatternMatcher {
    private final Pattern pattern;

    public PatternMatcher(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** Whether the whole text matches the pattern. */
    public boolean matches(String text) {
        return pattern.matcher(text).matches();
    }
}
