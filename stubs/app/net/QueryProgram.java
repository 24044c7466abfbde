// Stand-in for Room's SupportSQLiteProgram under its shrunk name.
package app.net;

public interface QueryProgram {
}
