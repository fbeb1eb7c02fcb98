// Stand-in for the maker's utility library.
package it.ps.utils;

import java.lang.reflect.*;
import java.util.*;

public final class ReflectionUtil {
	public static Field[] getAllFields(final Class type) {
		List fields = new ArrayList();
		for (Class c = type; c != null; c = c.getSuperclass())
			fields.addAll(Arrays.asList(c.getDeclaredFields()));
		return (Field[]) fields.toArray(new Field[0]);
	}

	public static boolean isUsable(final Field field) {
		return !Modifier.isStatic(field.getModifiers()) && !field.isSynthetic();
	}

	public static Object getPropertyValue(final Object obj, final String name) throws Exception {
		String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
		try {
			return obj.getClass().getMethod("get" + suffix).invoke(obj);
		} catch (NoSuchMethodException ex) {
			return obj.getClass().getMethod("is" + suffix).invoke(obj);
		}
	}
}
