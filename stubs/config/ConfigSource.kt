// Stand-in for a bundled SDK's configuration value source.
package config

interface ConfigSource {
    fun getValue(): Any?
}
