// Stand-in for the ad SDK's signal-loader holder.
package app.config;

public class SignalLoaderHolder {
    public Object loader;
}
