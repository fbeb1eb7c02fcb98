/*
 * Static helpers for debugging: a reflective dump of an object's usable fields, a blank check over
 * a collection of strings, and error logging that walks a throwable's cause chain.
 */
package pelritor.util;

import it.ps.utils.PSUtil;
import it.ps.utils.ReflectionUtil;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;

public final class PelritorUtils {
	public static String toString(final Object obj) {

		if (obj == null)
			return "";

		// Pairing the name with hashCode() usually tells apart instances that share a name.
		String result = PSUtil.findName(obj) + " (" + obj.hashCode() + "): \r\n";

		Field[] fields = ReflectionUtil.getAllFields(obj.getClass());
		for (int i = 0; i < fields.length; ++i) {
			Field field = fields[i];
			if (!ReflectionUtil.isUsable(field))
				continue;

			try {
				Object value = ReflectionUtil.getPropertyValue(obj, field.getName());
				if (value != null)
					result += "  " + field.getName() + " = " + value + "\r\n";
			} catch (NoSuchMethodException ex) {
				result += " -" + field.getName() + "\r\n";
			} catch (Exception ex) {
				result += "? " + field.getName() + "\t\t## error getting value: "
						+ PSUtil.getErrorMessage(ex) + "\r\n";
			}
		}
		return result;
	}

	/**
	 * Returns true if the collection is null or contains only null or blank strings.
	 */
	public static boolean isBlank(final Collection collection) {
		boolean isBlank = true;
		if (collection != null) {
			for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
				// A non-String element throws ClassCastException.
				String element = (String) iterator.next();
				if ((element != null) && (element.trim().length() > 0)) {
					isBlank = false;
					break;
				}
			}
		}
		return isBlank;
	}

	/**
	 * Recursively prints all throwables in the cause chain
	 */
	public static void log(final Log logger, final Throwable ex) {
		if (ex == null)
			return;
		logger.error("#### " + ex.getLocalizedMessage(), ex);
		// Each cause is logged separately, so a throwable with two nested causes yields three
		// error entries.
		log(logger, ex.getCause());
	}

}
