// Stand-in for the location SDK's LocationCallback.
package location;

public interface LocationCallback {
    void onLocationAvailability(com.google.android.gms.location.LocationAvailability availability);
}
