// Stand-in for the consent SDK's configuration wrapper.
package config

import listeners.ConsentConfiguration

class PlainConfigWrapper(@JvmField val wrappedConfig: ConsentConfiguration) : ConsentConfiguration
