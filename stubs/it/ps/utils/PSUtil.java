// Stand-in for the maker's utility library.
package it.ps.utils;

public final class PSUtil {
	public static String findName(final Object obj) {
		return obj.getClass().getName().replaceAll(".*\\.", "");
	}

	public static String getErrorMessage(final Exception ex) {
		for (Throwable t = ex; t != null; t = t.getCause())
			if (t.getMessage() != null)
				return t.getMessage();
		return ex.getClass().getName();
	}
}
