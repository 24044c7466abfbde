/*
 * Maps one float input value to one float output value.
 */
package interpolation;

public interface FloatInterpolator {
    float interpolate(float f);
}
