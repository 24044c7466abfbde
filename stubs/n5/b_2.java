// Stand-in for the messaging SDK's metadata source.
package n5;

public class b_2 {
}
