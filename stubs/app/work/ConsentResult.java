// Stand-in for the consent SDK's consent-update result.
package app.work;

public class ConsentResult {
    public int status;
    public int consentStatus;
    public int requirementStatus;
    public Object privacyOptions;
}
