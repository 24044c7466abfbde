// Stand-in for a library lock object under its shrunk name (library internal).
package typefaces

class SynchronizedObject
