// Stand-in for the analytics SDK's result receiver.
package com.google.android.gms.internal.measurement;

public class MeasurementResultReceiver {
}
