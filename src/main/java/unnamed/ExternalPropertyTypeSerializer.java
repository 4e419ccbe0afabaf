/*
 * Jackson type serializer for EXTERNAL_PROPERTY inclusion that also carries the name of the
 * property holding the type id. The superclass keeps the id resolver and bound property, and
 * forProperty rebinds it.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.TypeSerializerBase;

/**
 * Type serializer that uses {@link JsonTypeInfo.As#EXTERNAL_PROPERTY} inclusion.
 */
public class ExternalPropertyTypeSerializer extends TypeSerializerBase
{
    /**
     * Name of external property used to contain type id
     */
    public final String propertyName;

    public ExternalPropertyTypeSerializer(TypeIdResolver idRes,
            BeanProperty property, String propName)
    {
        super(idRes, property);
        propertyName = propName;
    }

    @Override
    public ExternalPropertyTypeSerializer forProperty(BeanProperty property) {
        // Reference equality decides reuse: the same BeanProperty instance returns this, and any
        // other gets a copy sharing resolver and property name.
        return (this._property == property) ? this :
            new ExternalPropertyTypeSerializer(_idResolver, property, propertyName);
    }

    @Override
    public String getPropertyName() { return propertyName; }

    @Override
    public JsonTypeInfo.As getTypeInclusion() { return JsonTypeInfo.As.EXTERNAL_PROPERTY; }
}
