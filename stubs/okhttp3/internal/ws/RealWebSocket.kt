// Stand-in for an OkHttp web-socket internal under a shrunk static name (network library internal; no
// web sockets are opened here).
package okhttp3.internal.ws

class RealWebSocket {
    companion object {
        @JvmStatic fun a(webSocket: RealWebSocket) {}
    }
}
