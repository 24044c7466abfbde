// Stand-in for the consent SDK's privacy-options information.
package app.work;

public class PrivacyOptionsInfo {
}
