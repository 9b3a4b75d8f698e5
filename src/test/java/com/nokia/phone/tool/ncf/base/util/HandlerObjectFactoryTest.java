/*
 * Checks that HandlerObjectFactory loads classes through the loader that loaded it and answers
 * null, not an exception, for an unknown class name.
 */
package com.nokia.phone.tool.ncf.base.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class HandlerObjectFactoryTest {

    @Test
    public void getObjectClassFindsAClassOrAnswersNull() {
        HandlerObjectFactory factory = new HandlerObjectFactory();
        assertSame(HandlerObjectFactory.class.getClassLoader(), factory.getCurrentClassLoader());
        assertSame(String.class, factory.getObjectClass("java.lang.String"));
        assertNull(factory.getObjectClass("no.such.Handler"));
    }
}
