// Stand-in for the ad SDK's mediation adapter.
package ads;

public class MediationAdapter {
}
