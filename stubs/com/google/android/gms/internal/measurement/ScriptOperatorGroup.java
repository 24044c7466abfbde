// Stand-in for the analytics SDK's script operator group (kind, its operators a).
package com.google.android.gms.internal.measurement;

public class ScriptOperatorGroup {
    public ScriptOperatorGroup() {}
    public int kind;
    public java.util.ArrayList a = new java.util.ArrayList();
    public ScriptOperatorGroup(int kind) { this.kind = kind; }
    public com.google.android.gms.internal.measurement.ScriptValue a(String name, app.alarm.editor.TimerEditor scope, java.util.ArrayList args) { return null; }
}
