/*
 * Checks NewClassLoaderInvoker against a class that exists only in a jar built for the test.
 * Instances are created with and without constructor arguments, instance and static methods are
 * invoked, and a class becomes visible only once its jar is added. The jar is built once for the
 * whole class and its path is kept in a static field.
 */
package com.nokia.phone.tool.ncf.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NewClassLoaderInvokerTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static String jar;

    // A jar with a class that is on no other class path.
    @BeforeClass
    public static void writeJar() throws Exception {
        // Greeter is in the default package, so its class file goes at the root of the jar.
        File source = folder.newFile("Greeter.java");
        Files.writeString(source.toPath(), "public class Greeter {\n"
                + "  private final String greeting;\n"
                + "  public Greeter() { this(\"hello\"); }\n"
                + "  public Greeter(String greeting) { this.greeting = greeting; }\n"
                + "  public String greet(String name) { return greeting + \", \" + name; }\n"
                + "  public static void mark(String value) { System.setProperty(\"greeter.mark\", value); }\n"
                + "}\n");
        // The system compiler returns 0 on success; it is available only on a JDK, not on a bare
        // runtime.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
                "-d", folder.getRoot().getPath(), source.getPath()));
        File file = new File(folder.getRoot(), "greeter.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new JarEntry("Greeter.class"));
            out.write(Files.readAllBytes(new File(folder.getRoot(), "Greeter.class").toPath()));
        }
        jar = file.getPath();
    }

    @Test
    public void createsAndInvokesClassesOfItsJarList() throws Exception {
        NewClassLoaderInvoker invoker = new NewClassLoaderInvoker(new String[] {jar});

        assertEquals("Greeter", invoker.createClassInstance("Greeter").getClass().getName());
        // invoke returns the default greeting, so it called greet on an instance made with the
        // no-argument constructor.
        assertEquals("hello, Ann", invoker.invoke("Greeter", "greet", new Class[] {String.class}, new Object[] {"Ann"}));
        Object greeter = invoker.createClassInstance("Greeter", new Class[] {String.class}, new Object[] {"hi"});
        assertEquals("hi, Bob", greeter.getClass().getMethod("greet", String.class).invoke(greeter, "Bob"));
        // mark writes a system property, which is read back to show that the static call ran.
        invoker.invokeStatic("Greeter", "mark", new Class[] {String.class}, new Object[] {"done"});
        assertEquals("done", System.getProperty("greeter.mark"));
    }

    @Test
    public void findsAClassOnlyOnceItsJarIsAdded() throws Exception {
        NewClassLoaderInvoker invoker = new NewClassLoaderInvoker();
        try {
            // An invoker with no jars cannot see Greeter, since the class is on no other class
            // path.
            invoker.createClassInstance("Greeter");
            fail("found a class on no class path");
        } catch (ClassNotFoundException expected) {
        }
        invoker.addToClasspath(jar);
        assertEquals("Greeter", invoker.createClassInstance("Greeter").getClass().getName());
    }
}
