package unnamed;

/**
 * Colors are plain longs whose low 6 bits pick the color space. In space 0 the top 32 bits hold
 * 8-bit alpha, red, green and blue. In any other space, red, green and blue are half floats at
 * bits 48, 32 and 16, and alpha is 10 bits at bit 6.
 */
public final class Color2 {
    public static final int Zero;
    public static final long Black;
    public static final long White;
    public static final long Red;
    public static final long Blue;
    public static final long Transparent;
    public static final long Unset;
    /**
     * Equality and hashing use only this value, so the same color stored in two different spaces
     * compares unequal.
     */
    public final long packedValue;

    static {
        Zero = 0;
        Black = p8.c(4278190080L);
        // Further predefined colors are still computed but not kept
        p8.c(4282664004L);
        p8.c(4287137928L);
        p8.c(4291611852L);
        White = p8.c(4294967295L);
        Red = p8.c(4294901760L);
        p8.c(4278255360L);
        Blue = p8.c(4278190335L);
        p8.c(4294967040L);
        p8.c(4278255615L);
        p8.c(4294902015L);
        Transparent = p8.b(0);
        Unset = p8.a(0.0f, 0.0f, 0.0f, 0.0f, af0.u);
    }

    public Color2(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final long convert(long j, we0 target) {
        we0 source = getColorSpace(j);
        int sourceId = source.c;
        int targetId = target.c;
        rl0 connector;
        // A negative id on either side bypasses the cache, so such a connector is rebuilt on every
        // call.
        if ((sourceId | targetId) < 0) {
            connector = uv.l(source, target);
        } else {
            // Connectors between registered color spaces are cached by their pair of ids
            op2 cache = sl0.a;
            // This assumes each id fits in 6 bits; for example, source 1 and target 2 give key 1 |
            // 128 = 129.
            int key = sourceId | targetId << 6;
            Object cached = cache.b(key);
            if (cached == null) {
                cached = uv.l(source, target);
                cache.h(key, cached);
            }
            connector = (rl0) cached;
        }
        return connector.a(j);
    }

    /**
     * Red, green, blue and the color space are kept, and only alpha is replaced.
     */
    public static long withAlpha(long j, float alpha) {
        return p8.a(getRed(j), getGreen(j), getBlue(j), alpha, getColorSpace(j));
    }

    public static String describe(long j) {
        float f = getRed(j);
        float f2 = getGreen(j);
        float f3 = getBlue(j);
        float f4 = getAlpha(j);
        String name = getColorSpace(j).a;
        StringBuilder sString = Helpers.startBuilder("Color(", f, ", ", f2, ", ");
        sString.append(f3);
        sString.append(", ");
        sString.append(f4);
        sString.append(", ");
        return Helpers.appendAndFinish(sString, name, ")");
    }

    public static final float getAlpha(long j) {
        if ((63 & j) == 0) {
            return (float) ml3.r((j >>> 56) & 255) / 255.0f;
        }
        // Alpha has 10 bits here, so it is scaled by 1023: a stored 1023 reads as 1.0 and 0 reads
        // as 0.0.
        return (float) ml3.r((j >>> 6) & 1023) / 1023.0f;
    }

    public static final float getBlue(long j) {
        if ((63 & j) == 0) {
            return (float) ml3.r((j >>> 32) & 255) / 255.0f;
        }
        // Component is stored as a half-precision float
        short half = (short) ((j >>> 16) & 65535);
        int sign = 0x8000 & half;
        // Masking with 0xffff first undoes the short's sign extension, so the shift sees only the
        // 16 half bits.
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            // Subnormal halves (exponent 0, nonzero mantissa) return early, while signed zero
            // falls through with an empty exponent and mantissa.
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - qe1.a;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            // Exponent 31 means infinity or NaN and maps to float exponent 255, and a NaN payload
            // also gets the quiet bit.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                // The exponent is rebiased from 15 to 127, so a half exponent of 15 becomes 127
                // and a zero mantissa then yields 1.0.
                exponent += 112;
            }
        }
        // Shifting the half's sign bit by 16 places it on the float sign bit, bit 31.
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * The low 6 bits index af0.y directly, so a packed value needs an id within that array.
     */
    public static final we0 getColorSpace(long j) {
        return af0.y[(int) (j & 63)];
    }

    /**
     * This uses the same half-to-float decoding as getBlue, reading the half from bits 32 to 47.
     */
    public static final float getGreen(long j) {
        if ((63 & j) == 0) {
            return (float) ml3.r((j >>> 40) & 255) / 255.0f;
        }
        // Component is stored as a half-precision float
        short half = (short) ((j >>> 32) & 65535);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - qe1.a;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * This uses the same decoding as getBlue, reading from bits 48 to 63, while in space 0 red is
     * the byte at bit 48.
     */
    public static final float getRed(long j) {
        if ((63 & j) == 0) {
            return (float) ml3.r((j >>> 48) & 255) / 255.0f;
        }
        // Component is stored as a half-precision float
        short half = (short) ((j >>> 48) & 65535);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - qe1.a;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Color2) && this.packedValue == ((Color2) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }

    /** Color.Unspecified, packed. */
    public static final long Unspecified = 16L;

    public static long copyWithAlpha(long color, float alpha) {
        return ColorKt.withAlpha(color, alpha);
    }
}
