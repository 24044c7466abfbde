// Stand-in for the ad SDK's services singleton (its clock).
package app.core;

public class AdServices {
    public static app.core.AdServices instance = new app.core.AdServices();
    public app.core.AdServices clock;
    public long currentTimeMillis() { return System.currentTimeMillis(); }
}
