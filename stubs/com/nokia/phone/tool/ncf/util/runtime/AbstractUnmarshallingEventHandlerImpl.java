/*
 * Stand-in for the binding runtime that the schema compiler once generated
 * for this project (stubs/): written from the calls of the generated classes.
 */
package com.nokia.phone.tool.ncf.util.runtime;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.helpers.ParseConversionEventImpl;
import javax.xml.bind.helpers.ValidationEventImpl;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Base of the generated state machines: what a state does not expect is
 * reported as an error, and children are spawned and handed back here.
 */
public abstract class AbstractUnmarshallingEventHandlerImpl implements UnmarshallingEventHandler {

    protected final UnmarshallingContext context;
    protected int state;

    /**
     * @param context the context that feeds the events
     * @param stateTextTypes one character for each state of the machine
     */
    public AbstractUnmarshallingEventHandlerImpl(UnmarshallingContext context, String stateTextTypes) {
        // In this stub stateTextTypes is ignored, unlike the generated runtime, where it tells
        // which states take text. Here a handler gets text only as UnmarshallingContext collects
        // it, by the flag passed to pushAttributes.
        this.context = context;
    }

    public void enterElement(String uri, String local, String qname, Attributes atts) throws SAXException {
        context.handleError("unexpected element {" + uri + "}" + local);
    }

    public void leaveElement(String uri, String local, String qname) throws SAXException {
        context.handleError("unexpected end of element {" + uri + "}" + local);
    }

    public void enterAttribute(String uri, String local, String qname) throws SAXException {
        context.handleError("unexpected attribute {" + uri + "}" + local);
    }

    public void leaveAttribute(String uri, String local, String qname) throws SAXException {
        context.handleError("unexpected end of attribute {" + uri + "}" + local);
    }

    public void handleText(String text) throws SAXException {
        context.handleError("unexpected text \"" + text + "\"");
    }

    public void leaveChild(int nextState) throws SAXException {
        state = nextState;
    }

    //
    // nested objects
    //

    private UnmarshallingEventHandler spawnChild(Class clazz, int memento) throws SAXException {
        UnmarshallableObject child;
        try {
            child = (UnmarshallableObject) clazz.newInstance();
        } catch (Exception e) {
            throw new SAXException(e);
        }
        UnmarshallingEventHandler handler = child.createUnmarshaller(context);
        context.pushContentHandler(handler, memento);
        return handler;
    }

    protected Object spawnChildFromEnterElement(Class clazz, int memento, String uri, String local, String qname, Attributes atts) throws SAXException {
        UnmarshallingEventHandler handler = spawnChild(clazz, memento);
        handler.enterElement(uri, local, qname, atts);
        return handler.owner();
    }

    protected Object spawnChildFromLeaveElement(Class clazz, int memento, String uri, String local, String qname) throws SAXException {
        UnmarshallingEventHandler handler = spawnChild(clazz, memento);
        handler.leaveElement(uri, local, qname);
        return handler.owner();
    }

    protected Object spawnChildFromEnterAttribute(Class clazz, int memento, String uri, String local, String qname) throws SAXException {
        UnmarshallingEventHandler handler = spawnChild(clazz, memento);
        handler.enterAttribute(uri, local, qname);
        return handler.owner();
    }

    protected Object spawnChildFromLeaveAttribute(Class clazz, int memento, String uri, String local, String qname) throws SAXException {
        UnmarshallingEventHandler handler = spawnChild(clazz, memento);
        handler.leaveAttribute(uri, local, qname);
        return handler.owner();
    }

    protected Object spawnChildFromText(Class clazz, int memento, String text) throws SAXException {
        UnmarshallingEventHandler handler = spawnChild(clazz, memento);
        handler.handleText(text);
        return handler.owner();
    }

    /** Lets another handler of the same object read the element that starts here. */
    protected void spawnHandlerFromEnterElement(UnmarshallingEventHandler handler, int memento, String uri, String local, String qname, Attributes atts) throws SAXException {
        context.pushContentHandler(handler, memento);
        handler.enterElement(uri, local, qname, atts);
    }

    //
    // this object is done: the parent gets the event
    //

    protected void revertToParentFromEnterElement(String uri, String local, String qname, Attributes atts) throws SAXException {
        context.popContentHandler();
        context.getCurrentHandler().enterElement(uri, local, qname, atts);
    }

    protected void revertToParentFromLeaveElement(String uri, String local, String qname) throws SAXException {
        context.popContentHandler();
        context.getCurrentHandler().leaveElement(uri, local, qname);
    }

    protected void revertToParentFromEnterAttribute(String uri, String local, String qname) throws SAXException {
        context.popContentHandler();
        context.getCurrentHandler().enterAttribute(uri, local, qname);
    }

    protected void revertToParentFromLeaveAttribute(String uri, String local, String qname) throws SAXException {
        context.popContentHandler();
        context.getCurrentHandler().leaveAttribute(uri, local, qname);
    }

    protected void revertToParentFromText(String text) throws SAXException {
        context.popContentHandler();
        context.getCurrentHandler().handleText(text);
    }

    //
    // errors
    //

    protected void handleUnexpectedTextException(String text, RuntimeException e) throws SAXException {
        context.handleEvent(new ValidationEventImpl(ValidationEvent.ERROR,
                "unexpected text \"" + text + "\"", context.getLocator(), e));
    }

    protected void handleParseConversionException(Exception e) throws SAXException {
        context.handleEvent(new ParseConversionEventImpl(ValidationEvent.ERROR,
                "cannot read the value: " + e, context.getLocator(), e));
    }
}
