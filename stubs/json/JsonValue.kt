// Stand-in for the JSON library's value type.
package json

interface JsonValue
