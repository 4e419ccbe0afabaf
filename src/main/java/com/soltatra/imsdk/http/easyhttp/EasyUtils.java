package com.soltatra.imsdk.http.easyhttp;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reflection helpers for reading an API object's fields.
 */
public final class EasyUtils {

    private EasyUtils() {
    }

    /**
     * The declared fields of the class and of each superclass up to Object, superclass fields first.
     */
    public static Field[] getAllFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            List<Field> declared = new ArrayList<>();
            Collections.addAll(declared, c.getDeclaredFields());
            fields.addAll(0, declared);
        }
        return fields.toArray(new Field[0]);
    }

    /**
     * A static final field is a constant, not a parameter.
     */
    public static boolean isConstantField(Field field) {
        int modifiers = field.getModifiers();
        return Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers);
    }
}
