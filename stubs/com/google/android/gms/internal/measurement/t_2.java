// Stand-in for the analytics SDK's script operator group (kind, its operators a).
package com.google.android.gms.internal.measurement;

public class t_2 {
    public t_2() {}
    public int kind;
    public java.util.ArrayList a = new java.util.ArrayList();
    public t_2(int kind) { this.kind = kind; }
    public com.google.android.gms.internal.measurement.o_2 a(String name, app.alarm.editor.TimerEditor scope, java.util.ArrayList args) { return null; }
}
