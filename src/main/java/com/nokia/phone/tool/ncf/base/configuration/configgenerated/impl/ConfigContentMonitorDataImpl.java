/*
 * Maps a two-field configuration record, a content-type string and an enabled flag, to and from
 * XML through the JAXB runtime. Serialization writes the fields as the child elements ContentType
 * and then Enabled. The inner Unmarshaller reads them back as a state machine over SAX events and
 * stores the values directly into the enclosing instance's fields. When the Enabled element has
 * closed, it returns control to the parent handler. createRawValidator supplies a grammar-backed
 * validator for the same content.
 */
package com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl;

import com.nokia.phone.tool.ncf.base.configuration.configgenerated.ConfigContentMonitorData;
import com.nokia.phone.tool.ncf.util.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallableObject;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallingContext;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallingEventHandler;
import com.nokia.phone.tool.ncf.util.runtime.Util;
import com.nokia.phone.tool.ncf.util.runtime.ValidatableObject;
import com.nokia.phone.tool.ncf.util.runtime.XMLSerializable;
import com.nokia.phone.tool.ncf.util.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ConfigContentMonitorDataImpl implements ConfigContentMonitorData, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

	public String getContentType() {
		return _ContentType;
	}

	public void setContentType(String _ContentType) {
		this._ContentType = _ContentType;
	}

	protected String _ContentType;
	/**
	 * Records whether Enabled was ever assigned, since the primitive boolean alone cannot show
	 * absence; setEnabled and a successful unmarshal of Enabled set it.
	 */
	protected boolean has_Enabled;
	protected boolean _Enabled;

	public boolean isEnabled() {
		return _Enabled;
	}

	public void setEnabled(boolean _Enabled) {
		this._Enabled = _Enabled;
		// Any explicit set counts as present, including setting false.
		this.has_Enabled = true;
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new ConfigContentMonitorDataImpl.Unmarshaller(context);
	}

	/**
	 * Writes ContentType first and Enabled second, each as an element with an empty namespace and
	 * no attributes. Conversion failures go to Util.handlePrintConversionException. Enabled is
	 * printed through printBoolean whether or not has_Enabled is set, so an unset flag is written
	 * as false.
	 */
	public void serializeElementBody(XMLSerializer context)
			throws SAXException {
		context.startElement("", "ContentType");
		context.endNamespaceDecls();
		context.endAttributes();
		try {
			context.text(_ContentType);
		} catch (Exception _e) {
			Util.handlePrintConversionException(this, _e, context);
		}
		context.endElement();
		context.startElement("", "Enabled");
		context.endNamespaceDecls();
		context.endAttributes();
		try {
			context.text(DatatypeConverter.printBoolean(_Enabled));
		} catch (Exception _e) {
			Util.handlePrintConversionException(this, _e, context);
		}
		context.endElement();
	}

	public void serializeAttributes(XMLSerializer context)
			throws SAXException {
	}

	/**
	 * Emits the same two child elements, in the same order, as serializeElementBody.
	 */
	public void serializeAttributeBody(XMLSerializer context)
			throws SAXException {
		context.startElement("", "ContentType");
		context.endNamespaceDecls();
		context.endAttributes();
		try {
			context.text(_ContentType);
		} catch (Exception _e) {
			Util.handlePrintConversionException(this, _e, context);
		}
		context.endElement();
		context.startElement("", "Enabled");
		context.endNamespaceDecls();
		context.endAttributes();
		try {
			context.text(DatatypeConverter.printBoolean(_Enabled));
		} catch (Exception _e) {
			Util.handlePrintConversionException(this, _e, context);
		}
		context.endElement();
	}

	public void serializeURIs(XMLSerializer context)
			throws SAXException {
	}

	public Class getPrimaryInterface() {
		return ConfigContentMonitorData.class;
	}

	/**
	 * The grammar is deserialized once into the static schemaFragment on first use. Each call then
	 * wraps that shared grammar in a new REDocumentDeclaration.
	 */
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = SchemaDeserializer.deserialize("");
		}
		return new REDocumentDeclaration(schemaFragment);
	}

	public final static Class version = JAXBVersion.class;

	private static Grammar schemaFragment;

	/**
	 * The states run in order: 0 waits for the ContentType start, 1 takes its text, 2 waits for
	 * its end, 3 waits for the Enabled start, 4 takes its text, 5 waits for its end, and 6 means
	 * the content is complete.
	 */
	public class Unmarshaller
			extends AbstractUnmarshallingEventHandlerImpl {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "-------");
		}

		/**
		 * Lets a caller resume parsing at a chosen state instead of 0.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		public Object owner() {
			return ConfigContentMonitorDataImpl.this;
		}

		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
				throws SAXException {
			switch (state) {
			case 0:
				// The element is matched only with an empty namespace URI. Its attributes are
				// pushed here so the matching leaveElement can pop them and keep the context stack
				// balanced.
				if ((("ContentType" == ___local) && ("" == ___uri))) {
					context.pushAttributes(__atts, true);
					state = 1;
					return;
				}
				break;
			case 3:
				if ((("Enabled" == ___local) && ("" == ___uri))) {
					context.pushAttributes(__atts, true);
					state = 4;
					return;
				}
				break;
			case 6:
				// In state 6 this object's content has ended, so the event belongs to the
				// enclosing element and goes back to the parent handler.
				revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
				return;
			}
			// Events that do not fit the current state fall through to the base class.
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		public void leaveElement(String ___uri, String ___local, String ___qname)
				throws SAXException {
			switch (state) {
			case 2:
				if ((("ContentType" == ___local) && ("" == ___uri))) {
					context.popAttributes();
					state = 3;
					return;
				}
				break;
			case 5:
				if ((("Enabled" == ___local) && ("" == ___uri))) {
					context.popAttributes();
					state = 6;
					return;
				}
				break;
			case 6:
				revertToParentFromLeaveElement(___uri, ___local, ___qname);
				return;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		public void enterAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			switch (state) {
			case 6:
				revertToParentFromEnterAttribute(___uri, ___local, ___qname);
				break;
			default:
				super.enterAttribute(___uri, ___local, ___qname);
				break;
			}
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			switch (state) {
			case 6:
				revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
				break;
			default:
				super.leaveAttribute(___uri, ___local, ___qname);
				break;
			}
		}

		/**
		 * Text that arrives in any state other than 1, 4 or 6 is silently ignored. A
		 * RuntimeException raised while converting is reported through
		 * handleUnexpectedTextException.
		 */
		public void handleText(String value)
				throws SAXException {
			try {
				switch (state) {
				case 1:
					eatText0(value);
					state = 2;
					break;
				case 4:
					eatText1(value);
					state = 5;
					break;
				case 6:
					revertToParentFromText(value);
					break;
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		private void eatText0(String value)
				throws SAXException {
			try {
				_ContentType = value;
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText1(String value)
				throws SAXException {
			try {
				// Whitespace is collapsed before parsing, so " true " or "1" yields true.
				_Enabled = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
				// Reached only when parsing succeeds, so a failed conversion leaves has_Enabled
				// unchanged.
				has_Enabled = true;
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

	}

}
