// Stand-in for WorkManager's WorkTag insertion adapter (Room).
package H1;

public class l_2 {
    public l_2() {}
    public l_2(L0.s_2 database, int kind) { }
}
