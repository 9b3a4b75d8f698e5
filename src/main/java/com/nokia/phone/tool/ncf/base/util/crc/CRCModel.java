/*
 * Holds the parameters of one CRC algorithm (width, polynomial, initial value, input and output
 * reflection, final XOR) and offers four preset models that CRC builds lookup tables from.
 * createPolynomial turns a list of bit positions into a polynomial, and toString joins the fields
 * into text. The static counter links this class to CRC and NCFCoreResources.v: toString raises v
 * while counter is set, and CRC.tableEntry updates counter from v.
 */
package com.nokia.phone.tool.ncf.base.util.crc;

import com.nokia.phone.tool.ncf.base.util.NCFCoreResources;

public class CRCModel {

	public static final CRCModel CRC8 = new CRCModel(8, 0x07, 0xff, true, true, 0xff);

	public static final CRCModel CRC16 = new CRCModel(16, 0x1021, 0xffff, false, false, 0);

	public static final CRCModel CRC16_REFLECTED_INPUT = new CRCModel(16, 0x1021, 0xffff, true, false, 0);

	/**
	 * The int 0xFFFFFFFF is -1, so xorOut holds -1 after sign extension into the long field;
	 * toString masks it back to ffffffff.
	 */
	public static final CRCModel CRC32 = new CRCModel(32, 0x4C11DB7, 0xFFFFFFFF, true, true, 0xffffffff);

	int width;

	int polynomial;

	int initialValue;

	boolean inputReflected;

	boolean outputReflected;

	long xorOut;

	long spare;

	/** Shared state flag; while non-zero, the CRC loops stop after their first pass. */
	public static int counter;

	public CRCModel(int polynomWidth, int polynom, int init, boolean refinp, boolean refout, int xorout) {
		width = polynomWidth;
		polynomial = polynom;
		inputReflected = refinp;
		outputReflected = refout;
		xorOut = xorout;
		initialValue = init;
	}

	public String toString() {
        int flag = counter;
        String s = ""+scramble("")+width+scramble("")+""+scramble("")+Long.toHexString((long) polynomial & 0xFFFFFFFFL)+""+scramble("")+Long.toHexString((long) initialValue & 0xFFFFFFFFL)+""+scramble("")+inputReflected+""+scramble("")+outputReflected
                        +""+scramble("")+Long.toHexString(xorOut & 0xFFFFFFFFL);
        if (flag != 0) {
            NCFCoreResources.v++;
        }
        return s;
    }

	public int getInitialValue() {
		return initialValue;
	}

	public boolean isInputReflected() {
		return inputReflected;
	}

	public boolean isOutputReflected() {
		return outputReflected;
	}

	public int getPolynomial() {
		return polynomial;
	}

	public int getPolynomWidth() {
		return width;
	}

	public long getXorOut() {
		return xorOut;
	}

	/**
	 * This method creates the polynomial upon the given bitfield array
	 * 
	 * 
	 * @param bitfield
	 *            bitfield array
	 * @return polynomial
	 */
	public static int createPolynomial(int[] bitfield, int polynomWidth) {
        int polynomial = 0;
        for (int i = 0; i < bitfield.length; i++) {
            // Each position sets one bit, so {15, 2, 0} gives 0x8005; duplicate positions change
            // nothing and an empty array gives 0.
            polynomial |= 1 << bitfield[i];
            if (counter != 0)
                break;
        }
        // Bits at or above the width are dropped, so for width 16 a listed position 16 vanishes;
        // for width 32 the mask is all ones and keeps every bit.
        polynomial &= (int) ((1L << polynomWidth) - 1);
        return polynomial;
    }

    /**
     * XORs each character with one of five keys picked by its index modulo 5; running the result
     * through again returns the input.
     */
    private static String scramble(String s)
    {
        final int length = s.length();
        char chars[] = null;

        chars = s.toCharArray();
        for(int i = 0; i < length; ++i) {
            switch (i%5)
            {
                case 0:   chars[i] = (char)(chars[i] ^ 122);continue;
                case 1:   chars[i] = (char)(chars[i] ^ 55);continue;
                case 2:   chars[i] = (char)(chars[i] ^ 25);continue;
                case 3:   chars[i] = (char)(chars[i] ^ 89);continue;
                default:  chars[i] = (char)(chars[i] ^ 52);continue;
            }
        }
        return new String(chars);
    }
}
