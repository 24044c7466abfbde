// Stand-in for kotlinx-serialization's PolymorphismValidator.
package validation;

public class PolymorphismValidator {
    public PolymorphismValidator() {}
    public boolean useArrayPolymorphism;
    public String discriminator;
    public PolymorphismValidator(boolean useArrayPolymorphism, String discriminator) { this.useArrayPolymorphism = useArrayPolymorphism; this.discriminator = discriminator; }
    /**
     * Checks nothing here, unlike the library, which throws on discriminator clashes.
     */
    public void checkPolymorphic(kotlin.reflect.KClass baseClass, kotlin.reflect.KClass actualClass, serializers.TypeSerializer serializer) { }
}
