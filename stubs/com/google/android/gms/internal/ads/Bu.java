// Stand-in for the ad SDK's cache request (kind, settings).
package com.google.android.gms.internal.ads;

public class Bu {
    public Bu() {}
    public int kind;
    public Object settings;
    public Bu(int kind, Object settings) { this.kind = kind; this.settings = settings; }
}
