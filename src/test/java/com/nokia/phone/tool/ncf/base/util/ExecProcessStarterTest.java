/*
 * Checks ExecProcessStarter with real processes: a long-running program is started and stopped,
 * unstartable paths fail, a path with a space works, and heavy output does not stall a program
 * whose output is not copied.
 */
package com.nokia.phone.tool.ncf.base.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExecProcessStarterTest {

    private static final String DIR = System.getProperty("java.io.tmpdir");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // Writes an executable shell script, starts it in its own folder and waits for the file it ends with.
    private boolean runsToItsEnd(File dir, String script, boolean doOutput) throws Exception {
        File exec = new File(dir, "run.sh");
        // The marker file is touched only after every earlier line has finished, and relative to
        // the working directory given to the starter.
        Files.writeString(exec.toPath(), "#!/bin/sh\n" + script + "touch done\n");
        exec.setExecutable(true);
        ExecProcessStarter starter = new ExecProcessStarter();
        starter.startProcess(dir.getPath(), exec.getPath(), doOutput);
        File done = new File(dir, "done");
        // Polls up to 100 times at 100 ms, about ten seconds, before giving up.
        for (int i = 0; i < 100 && !done.exists(); i++) {
            Thread.sleep(100);
        }
        starter.shutdownProcess();
        return done.exists();
    }

    @Test
    public void startsAProgramAndShutsItDown() throws Exception {
        ExecProcessStarter starter = new ExecProcessStarter();
        // cat waits on its input until it is stopped
        starter.startProcess(DIR, "/bin/cat", false);
        // The started cat is found among this JVM's child processes by its command name.
        ProcessHandle cat = ProcessHandle.current().children()
                .filter(p -> p.info().command().orElse("").endsWith("cat"))
                .findFirst().orElseThrow();
        assertTrue(cat.isAlive());

        starter.shutdownProcess();
        // Waits up to ten seconds for exit and fails with a TimeoutException otherwise.
        cat.onExit().get(10, TimeUnit.SECONDS);
        assertFalse(cat.isAlive());
    }

    @Test
    public void aMissingOrUnrunnableProgramIsAnIOException() {
        // A path that does not exist and a directory must both raise IOException.
        for (String exec : new String[] {"/no/such/program", DIR}) {
            try {
                new ExecProcessStarter().startProcess(DIR, exec, false);
                fail("started " + exec);
            } catch (IOException expected) {
            }
        }
    }

    @Test
    public void startsAProgramWhosePathHoldsASpace() throws Exception {
        assertTrue(runsToItsEnd(folder.newFolder("with space"), "", false));
    }

    @Test
    public void aProgramWhoseOutputIsNotCopiedDoesNotBlockOnIt() throws Exception {
        // Each head writes a million bytes, first to standard output and then to standard error.
        // If either pipe were left unread, it would fill and the script would never reach touch
        // done.
        assertTrue(runsToItsEnd(folder.getRoot(),
                "head -c 1000000 /dev/zero\nhead -c 1000000 /dev/zero >&2\n", false));
    }
}
