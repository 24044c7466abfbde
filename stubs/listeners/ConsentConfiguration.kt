// Stand-in for the consent SDK's configuration type (a plain config or a wrapper around one).
package listeners

interface ConsentConfiguration
