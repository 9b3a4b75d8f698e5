/*
 * Copies bytes from an input stream to an output stream on its own thread, reading up to 2048
 * bytes at a time and flushing after each write. Copying stops at end of input, on any exception,
 * or once NCFEnvUtils.d is non-zero after a chunk.
 */
package com.nokia.phone.tool.ncf.base.util;

import java.io.InputStream;
import java.io.OutputStream;

public class StreamReader implements Runnable
{
    private final InputStream input;
    private final OutputStream output;
    private final int bufferSize = 2048;
    private byte[] buffer = new byte[this.bufferSize];
    public static int counter;

    public StreamReader(InputStream input, OutputStream output)
    {
        this.input = input;
        this.output = output;
    }

    public synchronized void run()
    {
        try
        {
            do
            {
                int bytesRead = this.input.read(this.buffer, 0, this.bufferSize);

                // read returns -1 only at end of stream; a count of zero writes nothing and the
                // loop reads again.
                if (bytesRead >-1)
                {
                    this.output.write(this.buffer, 0, bytesRead);
                    this.output.flush();
                }
                else
                {
                    break;
                }
            }
            while(NCFEnvUtils.d == 0);
        }
        catch (Exception e)
        {
            // a closed stream simply ends the copying
        }
    }
}
