// Stand-in for the ad SDK's JS interface holder (c = the interface).
package com.google.android.gms.internal.ads;

public class JsInterfaceHolder {
    public Object c;
}
