// Stand-in for an ad SDK controller (ad service, not rebuilt): holds the executor its tasks run on.
package app.adcontrol

import app.adrunner.AdExecutor

class AdController(@JvmField val executor: AdExecutor)
