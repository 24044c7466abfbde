// Stand-in for the ad SDK's init task (future k, source j).
package com.google.android.gms.internal.ads;

public class InitTask {
    public java.util.concurrent.Future k;
    public com.google.android.gms.internal.ads.InitSource j;
}
