/*
 * Checks that the Monitor singleton sends its rows to the global logger as LogObjects with the
 * expected levels, fields and consecutive event ids. A capturing handler is attached to
 * Logger.global before each test and removed after it, so rows are collected only while the test
 * runs.
 */
package com.nokia.phone.tool.ncf.base.monitor;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MonitorTest {

    private final List<LogObject> rows = new ArrayList<>();

    private final Handler capture = new Handler() {
        public void publish(LogRecord record) {
            // The cast fails the test if Monitor ever publishes a record that is not a LogObject.
            rows.add((LogObject) record);
        }

        public void flush() {
        }

        public void close() {
        }
    };

    @Before
    public void listenToTheGlobalLogger() {
        Logger.global.addHandler(capture);
    }

    @After
    public void stopListening() {
        Logger.global.removeHandler(capture);
    }

    @Test
    public void writesRowsWithTheirLevelsAndRisingEventIds() {
        Monitor monitor = Monitor.getInstance();
        monitor.writeLog(Monitor.CONST_LOG_LEVEL_INFO, "SMS", "phone", "pc", "data", "result", new byte[3]);
        monitor.writeWarningLog("SMS", "phone", "pc", "data", "result");
        monitor.writeErrorLog("SMS", "phone", "pc", "data", "result");
        monitor.writeTraceLog("tracing");
        // A null row produces nothing, so the five calls leave four rows.
        monitor.writeLog((LogObject) null);

        assertEquals(4, rows.size());
        assertEquals(Level.INFO, rows.get(0).getLevel());
        assertEquals(Level.WARNING, rows.get(1).getLevel());
        assertEquals(Level.SEVERE, rows.get(2).getLevel());
        assertEquals(Level.INFO, rows.get(3).getLevel());
        // Ids are checked relative to the first captured row rather than from 1: each next row
        // must be exactly one higher.
        int firstId = Integer.parseInt(rows.get(0).getEventId());
        for (int i = 1; i < rows.size(); i++) {
            assertEquals(firstId + i, Integer.parseInt(rows.get(i).getEventId()));
        }

        LogObject row = rows.get(0);
        assertEquals("SMS", row.getType());
        assertEquals("phone", row.getSource());
        assertEquals("pc", row.getTarget());
        assertEquals("result", row.getDescription());
        // Three attached bytes give size 3.
        assertEquals(3, row.getSize());
        assertEquals("tracing", rows.get(3).getDescription());
    }
}
