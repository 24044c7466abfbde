// Stand-in for the consent SDK's configuration.
package app.work;

public class ConsentConfig {
}
