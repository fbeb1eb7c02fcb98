/*
 * Tests check PelritorUtils against exact expected strings: a reflective property dump, blank
 * checks on string lists, and error logging down a chain of causes. Bean gives a readable
 * property, a null one, a field with no getter, a getter that throws and a static field.
 */
package pelritor.util;

import static org.junit.Assert.*;

import java.util.*;

import org.apache.commons.logging.impl.SimpleLog;
import org.junit.Test;

public class PelritorUtilsTest {
	public static class Bean {
		static int count;
		String name = "a", empty;
		int hidden, broken;
		public String getName() { return name; }
		public String getEmpty() { return empty; }
		public int getBroken() { throw new IllegalStateException("bad"); }
	}

	@Test
	public void toStringDumpsProperties() {
		Bean bean = new Bean();
		// The expected text leaves out the null "empty" and the static "count", marks the
		// getter-less field as "-hidden", and shows the thrown message for broken.
		assertEquals("PelritorUtilsTest$Bean (" + bean.hashCode() + "): \r\n  name = a\r\n -hidden\r\n"
				+ "? broken\t\t## error getting value: bad\r\n", PelritorUtils.toString(bean));
		assertEquals("", PelritorUtils.toString(null));
	}

	@Test
	public void isBlankOnlyForNullOrBlankStrings() {
		assertTrue(PelritorUtils.isBlank(null));
		// Blank when every element is null or whitespace.
		assertTrue(PelritorUtils.isBlank(Arrays.asList(null, " ")));
		assertFalse(PelritorUtils.isBlank(Arrays.asList(" ", "x")));
	}

	@Test
	public void logWritesEachCause() {
		final List entries = new ArrayList();
		SimpleLog log = new SimpleLog("test") {
			// Overriding log records the level, message and throwable instead of writing them out.
			protected void log(final int type, final Object message, final Throwable t) {
				entries.add(type + " " + message + " " + t);
			}
		};
		Exception cause = new Exception("inner"), outer = new Exception("outer", cause);
		PelritorUtils.log(log, outer);
		PelritorUtils.log(log, null);
		// Level 5 is SimpleLog.LOG_LEVEL_ERROR. There is one entry per throwable in the chain,
		// outer first, and the null call adds nothing.
		assertEquals(Arrays.asList("5 #### outer " + outer, "5 #### inner " + cause), entries);
	}
}
