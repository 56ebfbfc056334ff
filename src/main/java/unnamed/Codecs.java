/*
 * Holds two shared codec singletons, each created once with the type byte 3.
 */
package unnamed;

public abstract class Codecs {
    public static final PrimaryCodecImpl primaryCodec = new PrimaryCodecImpl((byte) 3);
    public static final SecondaryCodecImpl secondaryCodec = new SecondaryCodecImpl((byte) 3);
}
