// Stand-in for Room's SupportSQLiteQuery under its shrunk name.
package app.net;

public interface Query {
    String getSql();
    void bind(app.net.QueryProgram program);
}
