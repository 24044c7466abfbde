/*
 * Receives a single int change and a four-int bounds change.
 */
package app.events;

public interface IntEventListener {
    void onValueChanged(int value);
    void onBoundsChanged(int a, int b, int c, int d);
}
