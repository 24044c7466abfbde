// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// the downsample strategies: b fit centre, c centre inside, d centre outside.
package i2;

public final class m_2 {
    public static final m_2 b = new m_2("FIT_CENTER");
    public static final m_2 c = new m_2("CENTER_INSIDE");
    public static final m_2 d = new m_2("CENTER_OUTSIDE");

    public final String name;

    private m_2(String name) {
        this.name = name;
    }
}
