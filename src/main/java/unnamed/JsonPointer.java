package unnamed;

import com.fasterxml.jackson.core.io.NumberInput;

/**
 * A parsed pointer is a linked chain of segments, and each node keeps the remaining expression
 * from its own slash. For example, "/a/b" gives "a" with expression "/a/b", then "b" with "/b",
 * then EMPTY.
 */
public class JsonPointer {

    /**
     * EMPTY has no next segment, an empty token and index -1; it matches the current node.
     */
    public static final JsonPointer EMPTY = new JsonPointer();

    public final JsonPointer _nextSegment;

    public final String _expression;
    public final int _matchingPropertyId;
    public final String _matchingElementValue;

    public boolean isRoot() {
        return (_nextSegment == null);
    }

    public int hashCode() {
        return _expression.hashCode();
    }

    /**
     * i is the position just after a '~'. Characters between the leading slash and that '~' are
     * copied unchanged first, so "/a~1b" yields the token "a/b".
     */
    public static JsonPointer parseEscaped(String expression, int i) {
        int end = expression.length();
        StringBuilder sb = new StringBuilder(Math.max(16, end));
        if (i > 2) {
            sb.append(expression, 1, i - 1);
        }

        appendEscaped(sb, expression.charAt(i));
        ++i;
        while (i < end) {
            char c = expression.charAt(i);
            // A slash ends the token, and the rest is parsed as its own chain.
            if (c == '/') { // end is nigh!
                return new JsonPointer(expression, sb.toString(), parseSegments(expression.substring(i)));
            }
            ++i;
            // Problem, escape?
            if (c == '~') {
                // A '~' as the last character is kept literally.
                if (i < end) {
                    char nextChar = expression.charAt(i);
                    appendEscaped(sb, nextChar);
                    ++i;
                    continue;
                }
            }
            sb.append(c);
        }
        return new JsonPointer(expression, sb.toString(), EMPTY);
    }

    /**
     * Helper method used to parse potential array indexes out of JSON Strings (since
     * JSON only has object keys as Strings).
     */
    public static final int parseIndex(String str) {
        // Only canonical non-negative decimals count: "0" gives 0, while "01", "-1" and "" give
        // -1. Ten-digit strings are checked as a long, so "2147483648" gives -1 and "2147483647"
        // is accepted.
        final int len = str.length();
        // beware of super long indexes; ints are assumed to be enough
        if (len == 0 || len > 10) {
            return -1;
        }
        // no leading zeroes allowed
        char c = str.charAt(0);
        if (c <= '0') {
            return (len == 1 && c == '0') ? 0 : -1;
        }
        if (c > '9') {
            return -1;
        }
        for (int i = 1; i < len; ++i) {
            c = str.charAt(i);
            if (c > '9' || c < '0') {
                return -1;
            }
        }
        if (len == 10) {
            long l = NumberInput.parseLong(str);
            if (l > Integer.MAX_VALUE) {
                return -1;
            }
        }
        return NumberInput.parseInt(str);
    }

    /**
     * Method for checking whether current matching token is an Object Property
     * reference to specified field, and if so, returning pointer for rest
     * of the path (or {@code null} if none)
     */
    public JsonPointer getParentIfToken(String token) {
        // EMPTY yields null whatever the token.
        if (_nextSegment == null) {
            return null;
        }
        if (_matchingElementValue.equals(token)) {
            return _nextSegment;
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (!(o instanceof JsonPointer)) {
            return false;
        }
        // Equality and hashCode use only the full expression string.
        return _expression.equals(((JsonPointer) o)._expression);
    }

    public static JsonPointer parse(String input) {
        // Null or empty input means the root pointer. "/" gives a single empty-string token.
        if ((input == null) || input.isEmpty()) {
            return EMPTY;
        }
        char first = input.charAt(0);
        if (first != '/') {
            throw new IllegalArgumentException("Invalid input: JSON Pointer expression must start with '/': "
                    + "\"" + input + "\"");
        }
        return parseSegments(input);
    }

    public JsonPointer getParent() {
        return _nextSegment;
    }

    public static JsonPointer parseSegments(String input) {
        int i = 1, end = input.length();

        while (i < end) {
            char c = input.charAt(i);
            if (c == '/') { // common case, got a regular segment
                return new JsonPointer(input, input.substring(1, i),
                        parseSegments(input.substring(i)));
            }
            ++i;
            // quoting is different; offline this case
            if (c == '~' && i < end) { // possibly, quote
                return parseEscaped(input, i);
            }
            // otherwise, loop on
        }
        // end of the road, no escapes
        return new JsonPointer(input, input.substring(1), EMPTY);
    }

    /**
     * @param fullPath Full JSON Point expression -- may contain multiple segments, may have quoting
     */
    public JsonPointer(String fullPath, String segment, JsonPointer next) {
        _expression = fullPath;
        _nextSegment = next;
        _matchingElementValue = segment;

        // The index is derived from the unescaped token, so a property named "3" also matches
        // array index 3.
        _matchingPropertyId = parseIndex(segment);
    }

    /**
     * Constructor used for creating "empty" instance, used to represent
     * state that matches current node.
     */
    public JsonPointer() {
        _nextSegment = null;
        _matchingElementValue = "";
        _matchingPropertyId = -1;
        _expression = "";
    }

    /**
     * Method for checking whether current matching token is an array
     * element reference with specified index and if so, returning pointer for rest
     * of the path (or {@code null} if none)
     */
    public JsonPointer getParentIfIndex(int index) {
        // A negative index never matches, so passing -1 does not select non-numeric tokens.
        if (index == _matchingPropertyId) {
            if (index >= 0) {
                return _nextSegment;
            }
        }
        return null;
    }

    public int getIndex() {
        return _matchingPropertyId;
    }

    public String getReferenceToken() {
        return _matchingElementValue;
    }

    public static void appendEscaped(StringBuilder sb, char c) {
        // "~0" becomes '~' and "~1" becomes '/'. With any other character the '~' is kept as well,
        // so "~2" stays "~2".
        if (c == '0') {
            c = '~';
        } else if (c == '1') {
            c = '/';
        } else {
            sb.append('~');
        }
        sb.append(c);
    }

    @Override
    public String toString() {
        return _expression;
    }
}
