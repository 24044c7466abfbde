// Stand-in for Room's RoomDatabase under its shrunk name (assertNotMainThread b, query m).
package L0;

public abstract class s_2 {
    public abstract void b();
    public abstract android.database.Cursor m(L0.w_2 query, android.os.CancellationSignal signal);
}
