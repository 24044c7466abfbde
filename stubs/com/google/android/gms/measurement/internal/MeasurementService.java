// Stand-in for the analytics SDK's measurement service interface.
package com.google.android.gms.measurement.internal;

public interface MeasurementService {
    String H1(com.google.android.gms.measurement.internal.AppMetadata app) throws android.os.RemoteException;
    void V0(android.os.Bundle params, com.google.android.gms.measurement.internal.AppMetadata app) throws android.os.RemoteException;
    java.util.List M3(String origin, String name, com.google.android.gms.measurement.internal.AppMetadata app) throws android.os.RemoteException;
    java.util.List c2(String app, String origin, String name) throws android.os.RemoteException;
}
