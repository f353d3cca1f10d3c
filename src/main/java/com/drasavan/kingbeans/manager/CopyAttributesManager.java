/*
 * Copies bean properties by reflection: for each public no-argument getter on the source it looks
 * up a matching public setter on the target and invokes both. No annotations or field access are
 * involved, so only properties exposed through public getter and setter pairs are copied.
 */
package com.drasavan.kingbeans.manager;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 对象属性复制
 */
public class CopyAttributesManager {

    private CopyAttributesManager() {
    }

    /**
     * 把 source 的属性值复制到 target：source 的每个 getXxx / isXxx 在 target 上有参数类型相同的 setXxx 时复制
     * （包括 null 值）。source 或 target 为 null 时什么都不做。
     */
    public static void copyProperties(Object source, Object target) throws Exception {
        if (source == null || target == null) {
            return;
        }
        for (Method getter : source.getClass().getMethods()) {
            // Skips methods with parameters, static methods and Object's own methods such as
            // getClass, which would otherwise map to a setClass lookup.
            if (getter.getParameterTypes().length != 0 || Modifier.isStatic(getter.getModifiers())
                    || getter.getDeclaringClass() == Object.class) {
                continue;
            }
            String name = getter.getName();
            String property;
            if (name.startsWith("get") && name.length() > 3) {
                property = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2
                    && (getter.getReturnType() == boolean.class || getter.getReturnType() == Boolean.class)) {
                property = name.substring(2);
            } else {
                continue;
            }
            Method setter;
            try {
                // The parameter type must equal the getter's return type exactly, e.g. int
                // getAge() does not match setAge(Integer).
                setter = target.getClass().getMethod("set" + property, getter.getReturnType());
            } catch (NoSuchMethodException e) {
                continue;
            }
            // Invocation errors are not caught and propagate out of copyProperties, leaving
            // properties copied before the failure already set.
            setter.invoke(target, getter.invoke(source));
        }
    }
}
