// Stand-in for the consent SDK's main-thread executor.
package app.work;

public class ConsentLooper {
}
