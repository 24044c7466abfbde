// Stand-in for the consent SDK's consent information.
package app.work;

public class ConsentInfo {
}
