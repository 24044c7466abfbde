// Stand-in for the ad SDK's renderer factory.
package com.google.android.gms.internal.ads;

public class RendererFactory {
    public RendererFactory() {}
    public RendererFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int kind) { }
}
