// Stand-in for the consent SDK's consent-update result builder.
package app.work;

public class ConsentResultBuilder {
    public ConsentResultBuilder() {}
    public int kind;
    public int statusCode;
    public int requirementCode;
    public helpers.ConsentSettingsComponent settingsComponent;
    public app.work.ConsentInfo consentInfo;
    public ConsentResultBuilder(int kind) { this.kind = kind; }
    public ConsentResult build() { ConsentResult r = new ConsentResult(); r.consentStatus = statusCode; r.requirementStatus = requirementCode; r.status = statusCode; return r; }
}
