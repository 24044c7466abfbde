// Stand-in for the timer list's item callback.
package q4;

public class e_2 {
}
