/*
 * Checks the three monitor pieces of a logging pipeline: LogFilter's type list, LogHandler passing
 * accepted rows to the static LogModel, and the one-line output of LogFormatter.
 */
package com.nokia.phone.tool.ncf.base.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.text.DateFormat;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.Test;

public class LogHandlerTest {

    @Test
    public void filterPassesOnlyRowsOfListedTypes() {
        LogFilter filter = new LogFilter();
        // A new filter has no types and so rejects every row.
        assertFalse(filter.isLoggable(LogModelTest.row("SMS")));

        filter.setTypes(new String[] {"SMS", "MMS"});
        assertTrue(filter.isLoggable(LogModelTest.row("MMS")));
        assertFalse(filter.isLoggable(LogModelTest.row("BT")));
        // A plain LogRecord is rejected even when its message matches a listed type, because only
        // a LogObject carries a type.
        assertFalse(filter.isLoggable(new LogRecord(Level.INFO, "MMS")));
    }

    @Test
    public void handlerHandsOnlyAcceptedRowsToLogModel() {
        // LogModel is static, so it is emptied first to make the count exact.
        LogModel.clearModel();
        LogFilter filter = new LogFilter();
        filter.setTypes(new String[] {"SMS"});
        LogHandler handler = new LogHandler();
        handler.setFilter(filter);

        LogObject accepted = LogModelTest.row("SMS");
        handler.publish(LogModelTest.row("BT"));
        handler.publish(accepted);
        handler.publish(new LogRecord(Level.INFO, "SMS"));

        assertEquals(1, LogModel.getLogCount());
        // The model keeps the published object itself, not a copy.
        assertSame(accepted, LogModel.getLogs().get(0));
    }

    @Test
    public void formatterWritesEachFieldOnOneLine() {
        LogObject row = new LogObject(Level.INFO, "SMS", "phone", "pc", "data", "result", new byte[12]);
        row.setEventId("7");
        String line = new LogFormatter().format(row);

        String time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(row.getTime());
        int at = 0;
        // Each field is searched for after the end of the previous one, which checks the order
        // eventId, type, description, size, source, target, time; the size of new byte[12] appears
        // as 12.
        for (String field : new String[] {"7", "SMS", "result", "12", "phone", "pc", time}) {
            at = line.indexOf(field, at);
            assertTrue(field + " in " + line, at >= 0);
            at += field.length();
        }
        // The only newline is the last character.
        assertEquals(line.length() - 1, line.indexOf('\n'));
    }
}
