// Stand-in for a library lock object under its shrunk name (library internal).
package l5

class d_2
