/*
 * Checks that each base exception's message carries every string passed to it, including the
 * message of a wrapped cause; only EnvironmentException is compared exactly.
 */
package com.nokia.phone.tool.ncf.base.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExceptionsTest {

    /**
     * assertTrue shows the full message on failure; the order of the parts is not checked.
     */
    private static void assertParts(Exception e, String... parts) {
        for (String part : parts) {
            assertTrue(e.getMessage(), e.getMessage().contains(part));
        }
    }

    @Test
    public void messagesCarryTheirParts() {
        Throwable boom = new IllegalStateException("boom");

        assertEquals("no home", new EnvironmentException("no home").getMessage());
        // The first constructor argument is null in every case, so the messages must not depend on
        // it.
        assertParts(new MultiInstanceNotSupported(null, "modem"), "modem");
        assertParts(new ServiceCreationException(null, "no jar", boom), "no jar", "boom");
        assertParts(new ServiceCreationException(null, "modem", "no jar", boom), "modem", "no jar", "boom");
        assertParts(new ServiceStateException(null, "stopped", boom), "stopped", "boom");
        assertParts(new ServiceStateException(null, "modem", "stopped", boom), "modem", "stopped", "boom");
        assertParts(new ServiceNotFoundException(null, "modem", "usb, bt"), "modem", "usb, bt");
        assertParts(new ServiceNotFoundException(null, "usb, bt"), "usb, bt");
    }
}
