/*
 * Checks LogModel's static store: row order and event numbering, notification of model listeners,
 * and delivery of rows to pluggable listeners by type. Every test starts from a cleared model
 * because the store is shared across tests.
 */
package com.nokia.phone.tool.ncf.base.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.junit.Before;
import org.junit.Test;

public class LogModelTest {

    /**
     * Builds a row of the given type with fixed values for the other fields and an empty binary
     * array.
     */
    static LogObject row(String type) {
        return new LogObject(Level.INFO, type, "phone", "pc", "data", "result", new byte[0]);
    }

    @Before
    public void emptyTheModel() {
        LogModel.clearModel();
    }

    @Test
    public void keepsRowsNewestFirstWithRisingIdsThatClearRestarts() {
        LogObject first = row("SMS");
        LogObject second = row("MMS");
        LogModel.addLog(first);
        LogModel.addLog(second);

        assertEquals(2, LogModel.getLogCount());
        assertSame(second, LogModel.getLogs().get(0));
        assertSame(first, LogModel.getLogs().get(1));
        // Ids are decimal strings assigned in order of addition, while getLogs lists the newest
        // row first.
        assertEquals("1", first.getEventId());
        assertEquals("2", second.getEventId());

        LogModel.clearModel();
        LogObject third = row("SMS");
        LogModel.addLog(third);
        assertEquals(1, LogModel.getLogCount());
        // Clearing restarts the numbering, so the next row is again 1.
        assertEquals("1", third.getEventId());
    }

    @Test
    public void notifiesModelListenersUntilTheyAreRemoved() {
        int[] calls = new int[1];
        LogModelListener listener = () -> calls[0]++;
        LogModel.addLogModelListener(listener);
        LogModel.addLogModelListener(listener);
        try {
            LogModel.addLog(row("SMS"));
            LogModel.clearModel();
            // The listener was added twice, yet the add and the clear together give two calls.
            assertEquals(2, calls[0]);
        } finally {
            LogModel.removeLogModelListener(listener);
        }
        LogModel.addLog(row("SMS"));
        // After one removal the listener is not called again.
        assertEquals(2, calls[0]);
    }

    @Test
    public void pluggableListenersGetOnlyTheRowsOfTheirType() {
        // the pluggable type is one of the blank hidden strings
        LogObject pluggable = row("");
        List<LogObject> received = new ArrayList<>();
        PluggableLogListener listener = received::add;
        LogModel.addPluggableLogListener(listener);
        try {
            LogModel.addLog(row("SMS"));
            LogModel.addLog(pluggable);
        } finally {
            LogModel.removePluggableLogListener(listener);
        }
        LogModel.addLog(row(""));

        // The SMS row was not delivered, and neither was the row added after removal.
        assertEquals(1, received.size());
        assertSame(pluggable, received.get(0));
    }
}
