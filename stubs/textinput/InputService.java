// Stand-in for the UI toolkit's text input service.
package textinput;

public class InputService {
}
