// Stand-in for the analytics SDK's script value.
package com.google.android.gms.internal.measurement;

public class ScriptValue {
}
