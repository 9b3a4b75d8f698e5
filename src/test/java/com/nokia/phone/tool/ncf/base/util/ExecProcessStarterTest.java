package com.nokia.phone.tool.ncf.base.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ExecProcessStarterTest {

    private static final String DIR = System.getProperty("java.io.tmpdir");

    @Test
    public void startsAProgramAndShutsItDown() throws Exception {
        ExecProcessStarter starter = new ExecProcessStarter();
        // cat waits on its input until it is stopped
        starter.startProcess(DIR, "/bin/cat", false);
        ProcessHandle cat = ProcessHandle.current().children()
                .filter(p -> p.info().command().orElse("").endsWith("cat"))
                .findFirst().orElseThrow();
        assertTrue(cat.isAlive());

        starter.shutdownProcess();
        cat.onExit().get(10, TimeUnit.SECONDS);
        assertFalse(cat.isAlive());
    }

    @Test
    public void aMissingOrUnrunnableProgramIsAnIOException() {
        for (String exec : new String[] {"/no/such/program", DIR}) {
            try {
                new ExecProcessStarter().startProcess(DIR, exec, false);
                fail("started " + exec);
            } catch (IOException expected) {
            }
        }
    }
}
