/*
 * One-argument converters identified by the byte code in second, with seventeen shared constants
 * covering codes 0 to 16. invoke switches on the code to cast, repackage or replace its argument.
 * Any failure inside the switch, including a bad cast, reaches the caller as the original
 * throwable.
 */
package unnamed;

import java.io.File;
import java.util.Map;

public final class ValueConverter extends BaseConverter implements SingleArgFunction {

    /**
     * Every constant passes 1 to BaseConverter, so the byte alone picks the branch, and a new
     * instance with an existing code behaves like that constant.
     */
    public static final ValueConverter IDENTITY = new ValueConverter(1, (byte) 0);
    public static final ValueConverter NULL_RESULT = new ValueConverter(1, (byte) 1);
    public static final ValueConverter BOOLEAN_PASS_THROUGH = new ValueConverter(1, (byte) 2);
    public static final ValueConverter BOOLEAN_UNCHANGED = new ValueConverter(1, (byte) 3);
    public static final ValueConverter BOOLEAN_AS_IS = new ValueConverter(1, (byte) 4);
    public static final ValueConverter BOOLEAN_SAME = new ValueConverter(1, (byte) 5);
    public static final ValueConverter COLOR_TO_VECTOR = new ValueConverter(1, (byte) 6);
    public static final ValueConverter PASS_THROUGH = new ValueConverter(1, (byte) 7);
    public static final ValueConverter UNPACK_FLOAT_PAIR = new ValueConverter(1, (byte) 8);
    public static final ValueConverter PACK_FLOAT_PAIR = new ValueConverter(1, (byte) 9);
    public static final ValueConverter DEFAULT_SPEC = new ValueConverter(1, (byte) 10);
    public static final ValueConverter ZERO_OFFSET_HOLDER = new ValueConverter(1, (byte) 11);
    public static final ValueConverter OFFSET_IDENTITY = new ValueConverter(1, (byte) 12);
    public static final ValueConverter DEFAULT_TRANSITION = new ValueConverter(1, (byte) 13);
    public static final ValueConverter CANONICAL_PATH = new ValueConverter(1, (byte) 14);
    public static final ValueConverter EMPTY_DRAW = new ValueConverter(1, (byte) 15);
    public static final ValueConverter ENTRY_TO_STRING = new ValueConverter(1, (byte) 16);

    public final byte second;

    public ValueConverter(int value, byte token) {
        super(value);
        this.second = token;
    }

    @Override
    public final Object invoke(Object token) {
        try {
            // Codes 19 and above, and negative codes, land in default, which casts the argument to
            // Throwable and returns Unit; codes 0 and 7 return the argument itself.
            switch (second) {
                case 0:
                    return token;
                case 1:
                    // The cast still runs, so a non-MotionScope argument throws ClassCastException
                    // even though the result is null; a null argument passes.
                    MotionScope scope = (MotionScope) token;
                    return null;
                case 2:
                    // Codes 2 to 5 return the same Boolean; a non-Boolean fails the cast, and null
                    // passes through.
                    return (Boolean) token;
                case 3:
                    return (Boolean) token;
                case 4:
                    return (Boolean) token;
                case 5:
                    return (Boolean) token;
                case 6:
                    // Converts the packed color into the vector color space before splitting it;
                    // Rgba takes alpha ahead of red, green and blue.
                    long converted = Color2.convertTo(((Color2) token).packedValue, ColorSpaces.vectorSpace);
                    float red = Color2.getRed(converted);
                    float green = Color2.getGreen(converted);
                    float blue = Color2.getBlue(converted);
                    float alpha = Color2.getAlpha(converted);
                    return new Rgba(alpha, red, green, blue);
                case 7:
                    return token;
                case 8:
                    long packedValue = ((Offset3) token).packed;
                    // The high 32 bits become first and the low 32 bits second, each read as float
                    // bits; code 9 goes the other way through packSize.
                    return new FloatPair(Float.intBitsToFloat((int) (packedValue >> 32)),
                            Float.intBitsToFloat((int) (packedValue & 4294967295L)));
                case 9:
                    FloatPair pair = (FloatPair) token;
                    long packedPair = TextSpanBase.packSize(pair.first, pair.second);
                    return new Offset3(packedPair);
                case 10:
                    TransitionSegment segment = (TransitionSegment) token;
                    return ColorTransformFactory.createDefault(0.0F,
                            0.0F,
                            null,
                            7);
                case 11:
                    long packedOffset = ((Offset) token).packed;
                    // Returns a holder of 0 whatever offset comes in.
                    return new OffsetHolder(0L);
                case 12:
                    Offset offset = (Offset) token;
                    long offsetPacked = offset.packed;
                    return offset;
                case 13:
                    TransitionSegment transitionSegment = (TransitionSegment) token;
                    return TransitionsKt.DEFAULT;
                case 14:
                    File file = (File) token;
                    file.getClass();
                    // The canonical form resolves segments such as "..", so a/../b.txt and b.txt
                    // in one directory give the same path string.
                    File canonicalFile = file.getCanonicalFile();
                    String path = canonicalFile.getAbsolutePath();
                    path.getClass();
                    return new CanonicalPath(path);
                case 15:
                    DrawScope drawScope = (DrawScope) token;
                    return Unit.INSTANCE;
                case 16:
                    Map.Entry entry = (Map.Entry) token;
                    entry.getClass();
                    Object entryValue = entry.getValue();
                    String text;
                    if (entryValue instanceof byte[]) {
                        // Byte arrays are joined element by element with ", " because
                        // String.valueOf on an array prints only its type and identity hash.
                        text = ByteFormatter.joinBytes((byte[]) entryValue, ", ", null, 56);
                    } else {
                        text = String.valueOf(entry.getValue());
                    }
                    // Builds two spaces, the key's name, " = " and the value text, e.g. "  size =
                    // 4".
                    return FormatKt.concat(new StringBuilder("  "), ((KeyWrapper) entry.getKey()).name, " = ", text);
                case 17: {
                    // Keeps the upper 32 bits and clears the lower ones.
                    long packed = (long) (int) (((Offset) token).packed >> 32) << 32 | 0 & 0xffffffffL;
                    return new Offset(packed);
                }
                case 18: {
                    // Same as code 17: a packed value of 0x0000000500000007 becomes
                    // 0x0000000500000000.
                    long packed = (long) (int) (((Offset) token).packed >> 32) << 32 | 0 & 0xffffffffL;
                    return new Offset(packed);
                }
                default:
                    Throwable error = (Throwable) token;
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the outer throw is never reached and no value comes
            // back here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException from getCanonicalFile) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
