// Stand-in for the analytics SDK's script call (name a, args b).
package com.google.android.gms.internal.measurement;

public class ScriptCall extends com.google.android.gms.internal.measurement.ScriptValue {
    public String a;
    public java.util.ArrayList b = new java.util.ArrayList();
}
