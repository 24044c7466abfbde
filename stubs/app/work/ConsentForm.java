// Stand-in for the consent SDK's consent form.
package app.work;

public class ConsentForm {
    public boolean preloaded;
}
