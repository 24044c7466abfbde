// Stand-in for the ad SDK's component holder.
package app.util;

public class ComponentHolder {
    public Object component;
}
