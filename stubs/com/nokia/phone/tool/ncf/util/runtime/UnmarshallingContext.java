/*
 * Stand-in for the binding runtime that the schema compiler once generated
 * for this project (stubs/): written from the calls of the generated classes.
 */
package com.nokia.phone.tool.ncf.util.runtime;

import java.util.Stack;

import javax.xml.bind.UnmarshalException;
import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;
import javax.xml.bind.helpers.ValidationEventImpl;
import javax.xml.bind.helpers.ValidationEventLocatorImpl;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Receives the parser's SAX events and drives the generated state machines
 * with them. The innermost handler gets each event; a handler spawns a child
 * for a nested object and the child hands control back when it is done.
 * Names are interned, since the generated code compares them with ==.
 */
public class UnmarshallingContext extends DefaultHandler implements UnmarshallerHandler {

    private final AbstractGrammarInfoImpl grammar;
    private final ValidationEventHandler eventHandler;
    private Locator locator;

    private final Stack handlers = new Stack();
    // the state each parent goes on in when the handler above it is done
    private final Stack mementos = new Stack();
    // for each open element: whether its text is collected
    private final Stack collectText = new Stack();
    private final StringBuffer text = new StringBuffer();
    private boolean done;

    public UnmarshallingContext(AbstractGrammarInfoImpl grammar, ValidationEventHandler eventHandler) {
        this.grammar = grammar;
        this.eventHandler = eventHandler;
    }

    //
    // called by the generated handlers
    //

    public void pushAttributes(Attributes atts, boolean collectText) {
        // In this stub the attributes are dropped, so no generated handler can read them back,
        // unlike the real context, which keeps them for the handlers of the element.
        this.collectText.push(Boolean.valueOf(collectText));
    }

    public void popAttributes() {
        collectText.pop();
    }

    public void pushContentHandler(UnmarshallingEventHandler handler, int memento) {
        handlers.push(handler);
        mementos.push(Integer.valueOf(memento));
    }

    /** Removes the current handler and lets its parent go on. */
    public void popContentHandler() throws SAXException {
        handlers.pop();
        int memento = ((Integer) mementos.pop()).intValue();
        getCurrentHandler().leaveChild(memento);
    }

    public UnmarshallingEventHandler getCurrentHandler() {
        return (UnmarshallingEventHandler) handlers.peek();
    }

    /** Hands an event to the event handler; ends the unmarshalling if it says so. */
    public void handleEvent(ValidationEvent event) throws SAXException {
        if (!eventHandler.handleEvent(event)) {
            throw new SAXException(new UnmarshalException(event.getMessage(), event.getLinkedException()));
        }
    }

    public void handleError(String message) throws SAXException {
        handleEvent(new ValidationEventImpl(ValidationEvent.ERROR, message, getLocator()));
    }

    public ValidationEventLocator getLocator() {
        return (locator == null) ? new ValidationEventLocatorImpl() : new ValidationEventLocatorImpl(locator);
    }

    //
    // SAX events
    //

    public void setDocumentLocator(Locator locator) {
        this.locator = locator;
    }

    public void startElement(String uri, String local, String qname, Attributes atts) throws SAXException {
        uri = uri.intern();
        local = local.intern();
        processText(false);
        if (handlers.isEmpty()) {
            UnmarshallingEventHandler root = grammar.createUnmarshaller(uri, local, this);
            if (root == null) {
                String message = "unexpected root element {" + uri + "}" + local;
                handleEvent(new ValidationEventImpl(ValidationEvent.FATAL_ERROR, message, getLocator()));
                throw new SAXException(new UnmarshalException(message));
            }
            pushContentHandler(root, 0);
        }
        getCurrentHandler().enterElement(uri, local, qname, atts);
    }

    public void endElement(String uri, String local, String qname) throws SAXException {
        processText(true);
        getCurrentHandler().leaveElement(uri.intern(), local.intern(), qname);
    }

    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    public void endDocument() {
        done = true;
    }

    public void warning(SAXParseException e) throws SAXException {
        handleParseError(ValidationEvent.WARNING, e);
    }

    public void error(SAXParseException e) throws SAXException {
        handleParseError(ValidationEvent.ERROR, e);
    }

    public void fatalError(SAXParseException e) throws SAXException {
        handleParseError(ValidationEvent.FATAL_ERROR, e);
        throw e;
    }

    private void handleParseError(int severity, SAXParseException e) throws SAXException {
        handleEvent(new ValidationEventImpl(severity, e.getMessage(), new ValidationEventLocatorImpl(e), e));
    }

    /** Returns the unmarshalled root object once the document has ended. */
    public Object getResult() {
        if (!done || handlers.isEmpty()) {
            throw new IllegalStateException("the document has not been read to its end");
        }
        return ((UnmarshallingEventHandler) handlers.firstElement()).owner();
    }

    // Hands the collected text to the current handler: at the end of an
    // element that collects text, even when empty, else only when some text
    // stands before a child element.
    private void processText(boolean endOfElement) throws SAXException {
        boolean collect = !collectText.isEmpty() && ((Boolean) collectText.peek()).booleanValue();
        if (collect && (endOfElement || text.length() > 0)) {
            getCurrentHandler().handleText(text.toString());
        }
        text.setLength(0);
    }
}
