// Stand-in for the messaging SDK's metadata source.
package messaging;

public class MetadataSource {
}
