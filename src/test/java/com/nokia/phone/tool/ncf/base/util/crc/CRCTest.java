/*
 * Checks the CRC helpers against known answers: bit reflection, building a generator from its list
 * of exponents, table-driven stepping over the ASCII check string "123456789", and the text of the
 * CRC16 and CRC32 presets. Each test builds its own tables inline, so nextCRC is checked against
 * tables that do not come from CRCModel.
 */
package com.nokia.phone.tool.ncf.base.util.crc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class CRCTest {

    private static final byte[] CHECK = "123456789".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void reflectMirrorsTheLowBits() {
        assertEquals(0x80, CRC.reflect(0x01, 8));
        // 0xA0 is 1010 0000; mirrored over 8 bits it reads 0000 0101, which is 0x05.
        assertEquals(0x05, CRC.reflect(0xA0, 8));
        assertEquals(0x8000, CRC.reflect(0x0001, 16));
        // The expected 2^31 is a long, so this passes only if reflect gives the top bit unsigned;
        // an int result would widen to a negative number and fail.
        assertEquals(0x80000000L, CRC.reflect(0x00000001, 32));
    }

    @Test
    public void createPolynomialKeepsTheBitsBelowTheWidth() {
        // The exponent equal to the width is dropped: bits 12, 5 and 0 give 0x1000 + 0x20 + 0x1 =
        // 0x1021.
        assertEquals(0x1021, CRCModel.createPolynomial(new int[] {16, 12, 5, 0}, 16));
        assertEquals(0x04C11DB7, CRCModel.createPolynomial(
                new int[] {32, 26, 23, 22, 16, 12, 11, 10, 8, 7, 5, 4, 2, 1, 0}, 32));
    }

    @Test
    public void nextCRCGivesTheCheckValues() {
        // CRC-16/CCITT-FALSE: not reflected, start 0xffff
        int[] table16 = new int[256];
        for (int i = 0; i < 256; i++) {
            int c = i << 8;
            for (int k = 0; k < 8; k++) {
                c = ((c & 0x8000) != 0) ? (c << 1) ^ 0x1021 : c << 1;
            }
            // The left shifts carry bits above bit 15 into the int, so the mask keeps each entry
            // to 16 bits.
            table16[i] = c & 0xffff;
        }
        int crc = 0xffff;
        for (byte b : CHECK) {
            crc = CRC.nextCRC(b, crc, table16, 16, false);
        }
        assertEquals(0x29b1, crc);

        // CRC-32: reflected, start and final xor 0xffffffff
        int[] table32 = new int[256];
        for (int i = 0; i < 256; i++) {
            int c = i;
            for (int k = 0; k < 8; k++) {
                // 0xedb88320 is 0x04C11DB7 with its bits reversed, so this table serves the
                // reflected form, shifting right.
                c = ((c & 1) != 0) ? (c >>> 1) ^ 0xedb88320 : c >>> 1;
            }
            table32[i] = c;
        }
        crc = 0xffffffff;
        for (byte b : CHECK) {
            crc = CRC.nextCRC(b, crc, table32, 32, true);
        }
        assertEquals(0xcbf43926, crc ^ 0xffffffff);
    }

    @Test
    public void presetDescriptionNamesItsParameters() {
        String description = CRCModel.CRC16.toString();
        assertTrue(description, description.startsWith("16"));
        assertTrue(description, description.contains("1021"));
        assertTrue(description, description.contains("ffff"));
        String crc32 = CRCModel.CRC32.toString();
        // Rules out a 32-bit value printed sign-extended to 64 bits.
        assertTrue(crc32, crc32.contains("ffffffff") && !crc32.contains("ffffffffffffffff"));
    }
}
