/*
 * Describes one field of a serializable object: an output name plus flags for whether it is
 * written and read. Subclasses supply change detection and the Gson JsonReader and JsonWriter
 * steps against a given object, and may throw IllegalAccessException when reflective field access
 * is denied.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Information about a single field in a serializable object.
 */
public abstract class BoundField {
    /**
     * name displayed on the finalized object (JSON, etc).
     */
    public final String name;
    public final boolean serialized;
    public final boolean deserialized;


    public boolean isDeserialized() {
        return this.deserialized;
    }

    public BoundField(String name, boolean serialized, boolean deserialized) {
        this.name = name;
        this.serialized = serialized;
        this.deserialized = deserialized;
    }

    public String getName() {
        return this.name;
    }

    public boolean isSerialized() {
        return this.serialized;
    }

    /**
     * Subclasses decide what counts as changed for the given source object; the base class keeps
     * no previous value.
     */
    public abstract boolean isChanged(Object source) throws IllegalAccessException;

    public abstract void readField(JsonReader reader, Object target) throws IllegalAccessException;

    public abstract void writeField(JsonWriter jsonWriter, Object source) throws IllegalAccessException;
}
