// Stand-in for the Kotlin runtime's null-check intrinsics: missingValueMessage builds the message
// for a missing value, sanitizeStackTrace trims a throwable's stack so it starts at the caller of
// the named class.
package kotlin.jvm.internal;

import java.util.Arrays;

public final class NullCheckHelpers {
    public static String missingValueMessage(String name) {
        return "Required value was missing: " + name;
    }

    public static Throwable sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int k = 0; k < stack.length; k++) {
            if (className.equals(stack[k].getClassName())) last = k;
        }
        throwable.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }
}
