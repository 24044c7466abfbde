// Stand-in for the consent SDK's configuration wrapper.
package config

import listeners.NewGuideButtonListener

class PlainConfigWrapper(@JvmField val wrappedConfig: NewGuideButtonListener) : NewGuideButtonListener
