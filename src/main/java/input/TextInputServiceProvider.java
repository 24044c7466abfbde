/*
 * Gives callers access to an InputService through a single getter.
 */
package input;

public interface TextInputServiceProvider {
    textinput.InputService getTextInputService();
}
