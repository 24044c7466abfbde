// Stand-in for the ad SDK's mediation adapter.
package h3;

public class a_2 {
}
