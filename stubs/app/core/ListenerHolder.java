// Stand-in for the ad SDK's listener holder.
package app.core;

public class ListenerHolder {
    public Object listener;
}
