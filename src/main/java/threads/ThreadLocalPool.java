/*
 * A static initializer sets initialIndex to 0 and builds four ThreadLocal instances in a local
 * array.
 */
package threads;

public abstract class ThreadLocalPool {
    public static final int initialIndex;

    static {
        initialIndex = 0;
        ThreadLocal[] locals = new ThreadLocal[4];

        for(int i = 0; i < 4; ++i) {
            locals[i] = new ThreadLocal<>();
        }
    }

}
