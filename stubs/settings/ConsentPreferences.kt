// Stand-in for the consent SDK's stored preferences type.
package settings

interface ConsentPreferences
