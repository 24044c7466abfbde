// Stand-in for WorkManager's WorkTag delete query (Room).
package R1;

public class b_2 {
    public b_2() {}
    public b_2(L0.s_2 database, int kind) { }
}
