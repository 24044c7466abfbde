// Stand-in for the location SDK's LocationAvailability.
package com.google.android.gms.location;

public class LocationAvailability {
}
