// Stand-in for the consent SDK's form-loader component (unrelated to the guide screen's listener).
package app.work;

public class NewGuideButtonListener {
}
