// Stand-in for a library lock object (library internal).
package typefaces

class SynchronizedObject
