// Stand-in for the consent SDK's client settings.
package app.work;

public class ConsentComponent {
}
