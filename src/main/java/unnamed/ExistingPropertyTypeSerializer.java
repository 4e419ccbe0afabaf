/*
 * Jackson type serializer for a type id that the object already holds in one of its own
 * properties. It reports EXISTING_PROPERTY as its inclusion style and keeps the property-based
 * writing of its parent.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.AsPropertyTypeSerializer;

/**
 * A type serializer that writes a type id located inside a property existing in the POJO.
 */
public class ExistingPropertyTypeSerializer extends AsPropertyTypeSerializer
{
    public ExistingPropertyTypeSerializer(TypeIdResolver idRes, BeanProperty property, String propertyName) {
        super(idRes, property, propertyName);
    }

    @Override
    public ExistingPropertyTypeSerializer forProperty(BeanProperty prop) {
        // Returns this instance when bound to the same property. Otherwise it builds a copy with
        // the same resolver and type property name, so an instance is never rebound in place.
        return (_property == prop) ? this : new ExistingPropertyTypeSerializer(_idResolver, prop, _typePropertyName);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() {
        return JsonTypeInfo.As.EXISTING_PROPERTY;
    }

}
