// Stand-in for Firestore's custom class mapper (package-private helper of the other stand-ins).
// toStored: Maps are copied, plain Java objects become the map of their bean getters (getX/isX ->
// "x"), recursively; strings, numbers, booleans, nulls and other values stay. convert: reads a
// stored value back as a given type, maps into objects through their no-arg constructor and setters,
// numbers into the wanted number type. Field names with dots address nested maps.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Mapper {
    /** Marks a field that is absent (unlike one stored as null). */
    static final Object MISSING = new Object();

    private Mapper() {
    }

    static Map<String, Object> toDocument(Object data) {
        Object stored = toStored(data);
        if (!(stored instanceof Map)) {
            throw new IllegalArgumentException("Document data must be a Map or a Java object, not " + data);
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> map = (Map<String, Object>) stored;
        return map;
    }

    static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys are turned into strings here, while Firestore's mapper rejects maps whose
                // keys are not strings.
                out.put(String.valueOf(entry.getKey()), toStored(entry.getValue()));
            }
            return out;
        }
        // Any Collection becomes a list here, while Firestore's mapper accepts only Lists and
        // rejects other collections.
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                out.add(toStored(element));
            }
            return out;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value.getClass().isArray()) {
            throw new IllegalArgumentException("Serializing arrays is not supported, use Lists instead");
        }
        if (value.getClass().getName().startsWith("java.")) {
            return value;
        }
        // Only public getters are read and annotations such as @Exclude and @PropertyName are
        // ignored here; Firestore's mapper also reads public fields and honors those annotations.
        Map<String, Object> properties = new TreeMap<>();
        for (Method method : value.getClass().getMethods()) {
            String name = method.getName();
            Class<?> type = method.getReturnType();
            if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                    || type == void.class || method.getDeclaringClass() == Object.class) {
                continue;
            }
            String property;
            if (name.startsWith("get") && name.length() > 3) {
                property = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2 && (type == boolean.class || type == Boolean.class)) {
                property = name.substring(2);
            } else {
                continue;
            }
            property = Character.toLowerCase(property.charAt(0)) + property.substring(1);
            try {
                method.trySetAccessible();
                properties.put(property, toStored(method.invoke(value)));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not serialize " + value.getClass().getName() + "." + name, e);
            }
        }
        return new LinkedHashMap<>(properties);
    }

    /** Deep copy of stored maps and lists. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object element : (List<?>) value) {
                out.add(copy(element));
            }
            return out;
        }
        return value;
    }

    /** The value at a dotted field path, or MISSING. */
    static Object field(Map<String, Object> data, String path) {
        Object current = data;
        // Empty names from paths such as "a..b" or ".a" are kept and looked up here, while
        // Firestore rejects such field paths with an exception.
        for (String name : path.split("\\.", -1)) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(name)) {
                return MISSING;
            }
            current = ((Map<?, ?>) current).get(name);
        }
        return current;
    }

    /** Sets the value at a dotted field path, making (or replacing by) maps on the way. */
    @SuppressWarnings("unchecked")
    static void setField(Map<String, Object> data, String path, Object value) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Field path must not be null or empty");
        }
        String[] names = path.split("\\.", -1);
        Map<String, Object> current = data;
        for (int n = 0; n < names.length - 1; n++) {
            Object next = current.get(names[n]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                current.put(names[n], next);
            }
            current = (Map<String, Object>) next;
        }
        current.put(names[names.length - 1], value);
    }

    static Object convert(Object value, Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] arguments = parameterized.getActualTypeArguments();
            if (value instanceof List && raw.isAssignableFrom(ArrayList.class)) {
                List<Object> out = new ArrayList<>();
                for (Object element : (List<?>) value) {
                    out.add(convert(element, arguments[0]));
                }
                return out;
            }
            if (value instanceof Map && raw.isAssignableFrom(HashMap.class)) {
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    out.put((String) entry.getKey(), convert(entry.getValue(), arguments[1]));
                }
                return out;
            }
            return convert(value, raw);
        }
        if (!(type instanceof Class)) {
            return copy(value);
        }
        Class<?> target = (Class<?>) type;
        if (value == null) {
            return null;
        }
        if (target == Object.class) {
            return copy(value);
        }
        if (target == String.class) {
            if (value instanceof String) {
                return value;
            }
            throw mismatch(value, target);
        }
        if (target == Boolean.class || target == boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
            throw mismatch(value, target);
        }
        if (target.isPrimitive() || Number.class.isAssignableFrom(target)) {
            if (!(value instanceof Number)) {
                throw mismatch(value, target);
            }
            Number number = (Number) value;
            if (target == Double.class || target == double.class) {
                return number.doubleValue();
            } else if (target == Float.class || target == float.class) {
                return number.floatValue();
            } else if (target == Long.class || target == long.class) {
                return number.longValue();
            } else if (target == Integer.class || target == int.class) {
                // Narrows with no range check here, while Firestore's mapper throws for a value
                // outside the int range.
                return number.intValue();
            } else if (target == Short.class || target == short.class) {
                return number.shortValue();
            } else if (target == Byte.class || target == byte.class) {
                return number.byteValue();
            } else if (target.isInstance(number)) {
                return number;
            }
            throw mismatch(value, target);
        }
        if (target.isEnum()) {
            if (value instanceof String) {
                @SuppressWarnings({"unchecked", "rawtypes"})
                Object constant = Enum.valueOf((Class) target, (String) value);
                return constant;
            }
            throw mismatch(value, target);
        }
        if ((value instanceof List || value instanceof Map) && target.isInstance(value)) {
            return copy(value);
        }
        if (target.isInstance(value)) {
            return value;
        }
        if (value instanceof Map) {
            return toBean((Map<?, ?>) value, target);
        }
        throw mismatch(value, target);
    }

    private static Object toBean(Map<?, ?> data, Class<?> target) {
        try {
            Constructor<?> constructor = target.getDeclaredConstructor();
            constructor.trySetAccessible();
            Object bean = constructor.newInstance();
            Map<String, Method> setters = new HashMap<>();
            // Only setters are used here, while Firestore's mapper also fills public fields and
            // honors its property annotations.
            for (Method method : target.getMethods()) {
                String name = method.getName();
                if (name.startsWith("set") && name.length() > 3 && method.getParameterCount() == 1
                        && !Modifier.isStatic(method.getModifiers())) {
                    setters.putIfAbsent(Character.toLowerCase(name.charAt(3)) + name.substring(4), method);
                }
            }
            for (Map.Entry<?, ?> entry : data.entrySet()) {
                Method setter = setters.get(String.valueOf(entry.getKey()));
                if (setter == null) {
                    continue;
                }
                Object argument = convert(entry.getValue(), setter.getGenericParameterTypes()[0]);
                if (argument == null && setter.getParameterTypes()[0].isPrimitive()) {
                    continue;
                }
                setter.trySetAccessible();
                setter.invoke(bean, argument);
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Class " + target.getName() + " does not define a no-argument constructor", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + target.getName(), e);
        }
    }

    private static RuntimeException mismatch(Object value, Class<?> target) {
        return new RuntimeException("Failed to convert value of type " + value.getClass().getName()
                + " to " + target.getName());
    }
}
