/*
 * Captures standard output while Debug.writeLog runs and checks its single line: it starts with a
 * bracket and the simple class name of the object passed, and ends with the message and the
 * platform line separator.
 */
package com.nokia.phone.tool.ncf.base.util;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import org.junit.Test;

public class DebugTest {

    @Test
    public void writesOneLineNamingTheCallersClass() {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(buffer, true));
        try {
            Debug.writeLog(new ArrayList<Object>(), "ready");
        } finally {
            // Restored in finally so that a failure does not leave later tests writing into the
            // buffer.
            System.setOut(console);
        }
        String line = buffer.toString();
        assertTrue(line, line.startsWith("[ArrayList"));
        assertTrue(line, line.endsWith("ready" + System.lineSeparator()));
    }
}
