/*
 * Builds a field-by-field Gson adapter for plain classes: create rejects types that other
 * factories handle, and getBoundFields collects the fields to read and write. Fields are gathered
 * from the class up through its superclasses, and generic field types are resolved against the
 * requested type. Each field may bind under several JSON names. The excluder decides for each
 * field whether it is serialized, deserialized, both or neither.
 */
package unnamed;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 根据类型选择反射和适配器，使用字段设置和命名策略来确定
 * 如何序列化和反序列化字段。
 */
 public class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
  public final ConstructorConstructor constructorConstructor;
  public final FieldNamingStrategy fieldNamingStrategy;
  public final Excluder excluder;

  public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
                                      FieldNamingStrategy fieldNamingStrategy, Excluder excluder) {
    this.constructorConstructor = constructorConstructor;
    this.fieldNamingStrategy = fieldNamingStrategy;
    this.excluder = excluder;
  }

  /**
   * A field is kept for a direction only if neither its type nor the field itself is excluded for
   * that direction.
   */
  public static boolean includeField(Field f, boolean serialize, Excluder excluder) {
    return !excluder.excludeClass(f.getType(), serialize) && !excluder.excludeField(f, serialize);
  }

  public final boolean includeField(Field f, boolean serialize) {
    return includeField(f, serialize, excluder);
  }

  public final List<String> getFieldNames(Field f) {
    return FieldBindingUtils.getFieldNames(fieldNamingStrategy, f);
  }

  @Override
  public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
    Class<? super T> raw = type.getRawType();
    // Returning null tells Gson this factory does not handle the type, so Gson tries its other
    // factories; that happens for base types, arrays, non-Object types, collections, maps,
    // @JsonAdapter classes and concrete enums.
    if (!FieldBindingUtils.isBaseType(raw)) {
      if (type.getType() instanceof GenericArrayType
              || ((type.getType() instanceof Class)
              && ((Class<?>) type.getType()).isArray())) {
        return null;
      }
      if (!Object.class.isAssignableFrom(raw)) {
        return null; // it's a primitive!
      }

      // Don't use reflection adapter for collections and map.
      if (Collection.class.isAssignableFrom(raw)) {
        return null;
      }
      if (Map.class.isAssignableFrom(raw)) {
        return null;
      }
      final JsonAdapter jsonAdapter = raw.getAnnotation(JsonAdapter.class);
      if(jsonAdapter != null) {
        return null;
      }
      // Don't use reflection adapter for enums
      if (Enum.class.isAssignableFrom(raw) && raw != Enum.class) {
        return null;
      }

      // The adapter gets the type's constructor and the bound-field map, and initialize is called
      // before it is returned.
      FieldBindingAdapter<T> result = new FieldBindingAdapter<T>(constructorConstructor.get(type), getBoundFields(gson, type, raw));
      result.initialize(type, null);
      return result;
    } else {
      return null;
    }
  }

  public final Map<String, BoundField> getBoundFields(Gson context, TypeToken<?> type, Class<?> raw) {
    Map<String, BoundField> result = new LinkedHashMap<String, BoundField>();
    // Interfaces have no instance fields to bind, so they get an empty map.
    if (raw.isInterface()) {
      return result;
    }

    Type declaredType = type.getType();
    // Walks from the requested class up to, but not including, Object, so subclass fields are
    // bound before superclass ones.
    while (raw != Object.class) {
      Field[] fields = raw.getDeclaredFields();
      for (Field field : fields) {
        boolean serialize = includeField(field, true);
        boolean deserialize = includeField(field, false);
        // Fields excluded in both directions are skipped and never made accessible.
        if (!serialize && !deserialize) {
          continue;
        }
        field.setAccessible(true);
        // Resolves type variables, so a field of type T in Box<String> becomes String.
        Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
        List<String> fieldNames = getFieldNames(field);
        BoundField previous = null;
        for (int i = 0, size = fieldNames.size(); i < size; ++i) {
          String name = fieldNames.get(i);
          // Alternate names after the first only deserialize, so output uses a single name.
          if (i != 0)
            serialize = false; // only serialize the default name
          BoundField boundField = FieldBindingUtils.createBoundField(context, constructorConstructor, field, name, TypeToken.get(fieldType), serialize, deserialize);
          BoundField replaced = result.put(name, boundField);
          // Only the first replaced binding is kept, which is enough to report a clash.
          if (previous == null) {
            previous = replaced;
          }
        }
        // Any name already bound, whether by an earlier name of this field or by a subclass field
        // with the same JSON name, fails the whole type.
        if (previous != null) {
          throw new IllegalArgumentException(declaredType
              + " declares multiple JSON fields named " + previous.getName());
        }
      }
      // The superclass type is resolved against the current generic type, so inherited type
      // variables stay bound.
      type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
      raw = type.getRawType();
    }
    return result;
  }

}
