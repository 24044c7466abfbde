// Stand-in for the task API's task type (Task) that completion listeners receive: j() tells whether
// it succeeded, h() gives its result.
package U3;

public abstract class g {
    public abstract boolean j();

    public abstract Object h();
}
