// Stand-in for the billing SDK's wrapped result subscriber.
package c;

public class a_2 {
}
