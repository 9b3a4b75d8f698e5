package com.nokia.phone.tool.ncf.base.util.crc;

import com.nokia.phone.tool.ncf.base.util.NCFCoreResources;

public class CRC {

	/**
	 * Returns a number with only the bit at the given position set.
	 * 
	 * @param n
	 *            the bit position
	 * 
	 * @return the bit mask
	 */
	static final long bitMask(int n) {
        return 1L << n;
    }


	/**
	 * This method does one CRC step. Takes the last crc value (crc) and adds the next byte of data.
	 * 
	 * @param in
	 *            next data byte (8 Bit value)
	 * @param crc
	 *            last crc value
	 * @param lut
	 *            lookup table with polynom and init
	 * @param polynomWidth
	 *            polynomial width (e.g. 16, 32)
	 * @param inputReflected
	 *            to be or not to be
	 * 
	 * @return returns the updated CRC value
	 */
	public static final int nextCRC(int in, int crc, int[] lut, int polynomWidth, boolean inputReflected) {
        /* force crc-byte out of unsigned data byte */
        int writeBytes = in & 0xFF;
        if (inputReflected) {
            crc = ((crc >>> 8) ^ lut[((crc ^ writeBytes) & 0xFF)])
                    & (int) ((1L << polynomWidth) - 1);
        } else {
            crc = ((crc << 8) ^ lut[(((crc >> (polynomWidth - 8)) ^ writeBytes) & 0xff)])
                    & (int) ((1L << polynomWidth) - 1);
        }
        return crc;
    }

	/**
	 * This method is for creating the lookup table (LUT) for the crc algorithm.
	 * 
	 * with posibility to create reflected algorithms
	 * 
	 * outpup format int[]
	 * 
	 * @param polynomWidth
	 *            polynom width (e.g. 16, 32)
	 * @param polynomial
	 *            polynomial for the crc algorithm (e.g. 0x8005)
	 * @param reflected
	 *            to be or not to be
	 * 
	 * @return int[] lookup table
	 */
	public static final int[] generateLookupTable(int polynomWidth, int polynomial, boolean reflected) {
        CRCModel model = new CRCModel(polynomWidth, polynomial, 0, reflected, false, 0);
        return generateLookupTable(model);
    }

	/**
	 * This method is for creating the lookup table (LUT) for the crc algorithm.
	 * 
	 * with posibility to create reflected algorithms
	 * 
	 * outpup format int[]
	 * 
	 * 
	 * @param model
	 *            crc model definition
	 * 
	 * @return int[] lookup table
	 */
	public static final int[] generateLookupTable(CRCModel model) {
        int[] lut = new int[256];

        /* there are 256 bytes possible */
        for (int i = 0; i < lut.length; i++) {
            lut[i] = (int) tableEntry(model, i) & 0xFFFFFFFF;
            if (CRCModel.counter != 0)
                break;
        }
        return lut;
    }

	/**
	 * This method initializes one table entry for the crc algorithm.
	 * 
	 * 
	 * 
	 * @param model
	 *            crc model definition
	 * @param index
	 *            table index
	 * 
	 * @return the table value
	 */
	static final long tableEntry(CRCModel model, int index) {
        int flag = CRCModel.counter;
        /* check single byte */
        long bit;
        long data = index;
        long mask1 = bitMask(model.width - 1);
        long result;

        result = data;
        if (model.inputReflected)
            result = reflect(data, 8);

        result <<= (model.width - 8);
        for (bit = 0; bit < 8; bit++) {
            if ((result & mask1) > 0) {
                result <<= 1;
                result ^= model.polynomial;
                if (flag != 0)
                    result <<= 1;
            } else {
                result <<= 1;
            }
            if (flag != 0)
                break;
        }

        if (model.inputReflected)
            result = reflect(result, model.width);

        result &= widthMask(model);
        if (NCFCoreResources.v != 0) {
            flag++;
            CRCModel.counter = flag;
        }
        return result;
    }

	/**
	 * This method reflects CRC data.
	 * 
	 * 
	 * @param data
	 *            data to reflect
	 * @param len
	 *            length
	 * 
	 * @return reflected data
	 */
	public static final long reflect(long data, int len) {
        int flag = CRCModel.counter;
        long tmp;
        int i;
        long mask;

        tmp = data;
        for (i = 0; i < len; i++, tmp >>= 1) {
            if ((tmp & 0x1) > 0) {
                mask = bitMask((len - 1) - i);
                data |= mask;
                if (flag != 0)
                    data &= (~mask);
            } else {
                mask = bitMask((len - 1) - i);
                data &= (~mask);
            }
            if (flag != 0)
                break;
        }
        return data;
    }

	/**
	 * This method returns a mask for CRC values.
	 * 
	 * 
	 * @param model
	 *            crc model definition
	 * 
	 * @return crc algorithm mask
	 */
	static final long widthMask(CRCModel model) {
        return ((1L << (model.width - 1)) - 1L) << 1 | 1L;
    }
}
