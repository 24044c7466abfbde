// Stand-in for a kotlinx-serialization JSON tree node under its shrunk name (library internal).
package Q6

open class l_2
