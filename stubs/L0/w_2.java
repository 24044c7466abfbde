// Stand-in for Room's RoomSQLiteQuery under its shrunk name (acquire y, bind null n / string i, release F).
package L0;

public class w_2 {
    public String sql;
    public Object[] args;
    public static w_2 y(int argCount, String sql) { w_2 q = new w_2(); q.sql = sql; q.args = new Object[argCount + 1]; return q; }
    public void n(int index) { args[index] = null; }
    public void i(int index, String value) { args[index] = value; }
    public void F() { }
}
