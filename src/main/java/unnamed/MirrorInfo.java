package unnamed;

/**
 * zxing's QRCodeDecoderMetaData for a code that was read mirrored; the reader then swaps the first
 * and third result points. A code read the right way round carries none.
 */
public final class MirrorInfo {
}
