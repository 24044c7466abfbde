// Stand-in for a listenable future type of a bundled library (library internal).
package listenable

import java.util.concurrent.Future

interface ObservableFuture : Future<Any?>
