// Stand-in for the location SDK's LocationCallback.
package O3;

public interface c_2 {
    void onLocationAvailability(com.google.android.gms.location.LocationAvailability availability);
}
