// Stand-in for the animation spec of an inset animation.
package app.view;

public class AnimationSpec {
}
