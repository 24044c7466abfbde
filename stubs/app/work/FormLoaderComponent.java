// Stand-in for the consent SDK's form-loader component.
package app.work;

public class FormLoaderComponent {
}
