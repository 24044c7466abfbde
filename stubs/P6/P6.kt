// Stand-ins for kotlinx-serialization plugin descriptor internals under their shrunk names (library
// internals, app.transform.DispatchLambda kinds 10 and 11).
package P6

import N6.NamedDescriptor

class u_2(@JvmField val c: Any?)

class P_2(@JvmField val e: Array<String>, private val elements: Array<NamedDescriptor>) {
    fun i(index: Int): NamedDescriptor = elements[index]
}
