// Stand-in for the analytics SDK's EES error.
package com.google.android.gms.internal.measurement;

public class zzd extends Exception {
}
