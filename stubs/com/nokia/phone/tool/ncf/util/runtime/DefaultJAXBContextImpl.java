/*
 * Stand-in for the binding runtime that the schema compiler once generated
 * for this project (stubs/): written from the calls of the generated classes.
 */
package com.nokia.phone.tool.ncf.util.runtime;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.MarshalException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.Validator;
import javax.xml.bind.helpers.AbstractMarshallerImpl;
import javax.xml.bind.helpers.AbstractUnmarshallerImpl;
import javax.xml.bind.helpers.DefaultValidationEventHandler;
import javax.xml.transform.Result;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.marshaller.DataWriter;
import com.sun.xml.bind.marshaller.NioEscapeHandler;
import com.sun.xml.bind.marshaller.XMLWriter;

/**
 * The JAXB context of a generated package: its ObjectFactory extends this
 * class, and the package's jaxb.properties names the ObjectFactory as the
 * context factory, so that {@link #createContext} builds it.
 */
public class DefaultJAXBContextImpl extends JAXBContext {

    private final AbstractGrammarInfoImpl grammar;

    public DefaultJAXBContextImpl(AbstractGrammarInfoImpl grammar) {
        this.grammar = grammar;
        DatatypeConverter.setDatatypeConverter(DatatypeConverterImpl.theInstance);
    }

    /**
     * Called by <code>JAXBContext.newInstance</code>: creates the
     * ObjectFactory of the package named by the context path.
     */
    public static JAXBContext createContext(String contextPath, ClassLoader classLoader) throws JAXBException {
        // Only one package is accepted here, whereas JAXBContext.newInstance takes a
        // colon-separated list of packages as its context path.
        if (contextPath.indexOf(':') >= 0) {
            throw new JAXBException("one package per context: " + contextPath);
        }
        try {
            return (JAXBContext) classLoader.loadClass(contextPath + ".ObjectFactory").newInstance();
        } catch (Exception e) {
            throw new JAXBException(e);
        }
    }

    /** Creates an instance of a content interface of this package. */
    public Object newInstance(Class javaContentInterface) throws JAXBException {
        Class implementation = grammar.getDefaultImplementation(javaContentInterface);
        if (implementation == null) {
            throw new JAXBException("not a content interface of this context: " + javaContentInterface.getName());
        }
        try {
            return implementation.newInstance();
        } catch (Exception e) {
            throw new JAXBException(e);
        }
    }

    /** The context has no properties. */
    public Object getProperty(String name) throws PropertyException {
        throw new PropertyException(name);
    }

    /** The context has no properties. */
    public void setProperty(String name, Object value) throws PropertyException {
        throw new PropertyException(name, value);
    }

    public Unmarshaller createUnmarshaller() throws JAXBException {
        return new UnmarshallerImpl();
    }

    public Marshaller createMarshaller() throws JAXBException {
        return new MarshallerImpl();
    }

    /** No job validates: there is no validator. */
    public Validator createValidator() throws JAXBException {
        // This stub throws where a JAXB 1.0 context hands back a working Validator.
        throw new UnsupportedOperationException("validation is not supported");
    }

    private class UnmarshallerImpl extends AbstractUnmarshallerImpl {

        protected Object unmarshal(XMLReader reader, InputSource source) throws JAXBException {
            UnmarshallingContext handler = new UnmarshallingContext(grammar, getEventHandler());
            reader.setContentHandler(handler);
            reader.setErrorHandler(handler);
            try {
                reader.parse(source);
            } catch (SAXException e) {
                throw createUnmarshalException(e);
            } catch (IOException e) {
                throw new UnmarshalException(e);
            }
            return handler.getResult();
        }

        public Object unmarshal(Node node) throws JAXBException {
            UnmarshallingContext handler = new UnmarshallingContext(grammar, getEventHandler());
            try {
                TransformerFactory.newInstance().newTransformer().transform(new DOMSource(node), new SAXResult(handler));
            } catch (TransformerException e) {
                throw new UnmarshalException(e);
            }
            return handler.getResult();
        }

        public UnmarshallerHandler getUnmarshallerHandler() {
            try {
                return new UnmarshallingContext(grammar, getEventHandler());
            } catch (JAXBException e) {
                throw new IllegalStateException(e.toString());
            }
        }
    }

    private static class MarshallerImpl extends AbstractMarshallerImpl {

        /** Writes a root element object to a stream or to a SAX handler. */
        public void marshal(Object obj, Result result) throws JAXBException {
            if (!(obj instanceof Element) || !(obj instanceof XMLSerializable)) {
                throw new MarshalException("not a root element object: " + obj);
            }
            ValidationEventHandler eventHandler = getEventHandler();
            if (eventHandler == null) {
                eventHandler = new DefaultValidationEventHandler();
            }
            try {
                ContentHandler out;
                Writer writer = null;
                if (result instanceof SAXResult) {
                    out = ((SAXResult) result).getHandler();
                } else if (result instanceof StreamResult) {
                    String encoding = (getEncoding() == null) ? "UTF-8" : getEncoding();
                    String javaEncoding = getJavaEncoding(encoding);
                    writer = ((StreamResult) result).getWriter();
                    if (writer == null) {
                        if (((StreamResult) result).getOutputStream() == null) {
                            throw new MarshalException("the StreamResult has no stream or writer");
                        }
                        writer = new OutputStreamWriter(((StreamResult) result).getOutputStream(), javaEncoding);
                    }
                    NioEscapeHandler escape = new NioEscapeHandler(javaEncoding);
                    if (isFormattedOutput()) {
                        DataWriter dataWriter = new DataWriter(writer, encoding, escape);
                        dataWriter.setIndentStep(4);
                        out = dataWriter;
                    } else {
                        out = new XMLWriter(writer, encoding, escape);
                    }
                } else {
                    // A DOMResult ends up here, whereas a JAXB Marshaller is to accept DOM, SAX
                    // and stream results alike.
                    throw new MarshalException("unsupported Result: " + result.getClass().getName());
                }
                out.startDocument();
                ((XMLSerializable) obj).serializeElementBody(new XMLSerializer(out, eventHandler));
                out.endDocument();
                if (writer != null) {
                    writer.flush();
                }
            } catch (SAXException e) {
                if (e.getException() instanceof MarshalException) {
                    throw (MarshalException) e.getException();
                }
                throw new MarshalException(e);
            } catch (IOException e) {
                throw new MarshalException(e);
            }
        }
    }
}
