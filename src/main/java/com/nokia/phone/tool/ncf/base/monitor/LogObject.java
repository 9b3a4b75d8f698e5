/*
 * Extends LogRecord so that rows can pass through standard logging handlers and filters. The data
 * string is kept as the inherited message and the row's own fields sit beside it; the event id
 * stays unset until a caller assigns one.
 */
package com.nokia.phone.tool.ncf.base.monitor;

import java.util.Date;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 *  One row of the monitor: a log record with its type, source, target and
 *  attached binary data.
 */
public class LogObject extends LogRecord
{
    /**
     * Null until set; LogModel numbers rows through the setter and starts again at 1 after it is
     * cleared, as its tests show.
     */
    private String eventId;
    private String type;
    private String source;
    private String target;
    private String description;
    private byte[] binary;

    /**
     * Creates a new row.
     *
     * @param level Log level
     * @param type Monitor message type
     * @param src Monitor message source
     * @param target Monitor message target
     * @param data Monitor message data.
     * @param res Result from data in string format, the row's description.
     * @param binary Binary data attached to this message.
     */
    public LogObject(Level level, String type, String src, String target,
        String data, String res, byte[] binary)
    {
        // The data argument becomes the record's message, while res is kept separately as the
        // description that the formatter prints.
        super(level, data);
        this.type = type;
        this.source = src;
        this.target = target;
        this.description = res;
        this.binary = binary;
    }

    public String getEventId()
    {
        return eventId;
    }

    public void setEventId(String eventId)
    {
        this.eventId = eventId;
    }

    public String getType()
    {
        return type;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Returns the size of the attached binary data in bytes.
     */
    public int getSize()
    {
        // A null array counts as zero bytes; for example, new byte[12] gives 12.
        return (binary == null) ? 0 : binary.length;
    }

    public String getSource()
    {
        return source;
    }

    public String getTarget()
    {
        return target;
    }

    /**
     * Returns the time the row was created.
     */
    public Date getTime()
    {
        // LogRecord stamps its millisecond time when it is constructed, so this is the creation
        // time, returned as a new Date on each call.
        return new Date(getMillis());
    }
}
