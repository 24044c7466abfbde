// Stand-in for an OkHttp connection-pool internal under a shrunk static name (network library internal;
// the app opens no pooled connections here).
package okhttp3.internal.connection

class RealConnectionPool {
    companion object {
        @JvmStatic fun a(pool: RealConnectionPool) {}
    }
}
