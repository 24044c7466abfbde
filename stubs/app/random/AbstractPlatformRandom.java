// Stand-in for Kotlin's AbstractPlatformRandom (a Random backed by a java.util.Random).
package app.random;

public abstract class AbstractPlatformRandom {
    public abstract java.util.Random getRandom();
    public int nextInt() { return getRandom().nextInt(); }
}
