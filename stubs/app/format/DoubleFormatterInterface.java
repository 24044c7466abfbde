// Stand-in for the circular-progress library's text adapter (the text drawn in the ring's centre).
package app.format;

public interface DoubleFormatterInterface {
    String format(double amount);
}
