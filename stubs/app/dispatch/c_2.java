// Stand-in for Lottie's FileExtension (suffix a).
package app.dispatch;

public class c_2 {
    public c_2() {}
    public String a;
    public c_2(String a) { this.a = a; }
}
