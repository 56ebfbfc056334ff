package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import java.util.Map;

/**
 * A class R8 merged from several, told apart by kind. Kind 14 is zxing's QR Decoder (the decoding
 * itself is zxing's own); kind 19 is zxing's QR Detector over a black matrix (payload), which
 * measures module size between finder patterns and looks for the alignment pattern.
 */
public final class CharSet {
    public final Object payload;
    public final byte kind;

    public CharSet(byte kind) {
        this.kind = kind;
        this.payload = kind == 14 ? new Decoder() : null;
    }

    public CharSet(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    /** Decodes sampled modules; a checksum or format failure is a BarcodeFormatException. */
    public DecodedContent decodeMatrix(BitGrid grid, Map hints) throws BarcodeFormatException {
        BitMatrix bits = new BitMatrix(grid.width, grid.height);
        for (int y = 0; y < grid.height; y++) {
            for (int x = 0; x < grid.width; x++) {
                if (grid.get(x, y)) {
                    bits.set(x, y);
                }
            }
        }
        DecoderResult result;
        try {
            result = ((Decoder) this.payload).decode(bits, hints);
        } catch (ChecksumException | FormatException e) {
            throw BarcodeFormatException.instance();
        }
        Object other = result.getOther();
        MirrorInfo mirror = other instanceof QRCodeDecoderMetaData && ((QRCodeDecoderMetaData) other).isMirrored()
                ? new MirrorInfo() : null;
        return new DecodedContent(result.getText(), result.getByteSegments(), result.getECLevel(),
                result.getErrorsCorrected(), result.getStructuredAppendSequenceNumber(),
                result.getStructuredAppendParity(), result.getSymbologyModifier(), mirror);
    }

    /** The module size measured along the line from one finder pattern to another, both ways. */
    public float moduleSize(FloatPoint pattern, FloatPoint otherPattern) {
        float moduleSizeEst1 = sizeOfBlackWhiteBlackRunBothWays((int) pattern.x, (int) pattern.y, (int) otherPattern.x, (int) otherPattern.y);
        float moduleSizeEst2 = sizeOfBlackWhiteBlackRunBothWays((int) otherPattern.x, (int) otherPattern.y, (int) pattern.x, (int) pattern.y);
        if (Float.isNaN(moduleSizeEst1)) {
            return moduleSizeEst2 / 7.0f;
        }
        if (Float.isNaN(moduleSizeEst2)) {
            return moduleSizeEst1 / 7.0f;
        }
        return (moduleSizeEst1 + moduleSizeEst2) / 14.0f;
    }

    private float sizeOfBlackWhiteBlackRunBothWays(int fromX, int fromY, int toX, int toY) {
        BitGrid image = (BitGrid) this.payload;
        float result = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY);
        // then as far the other way, clipped to the image
        float scale = 1.0f;
        int otherToX = fromX - (toX - fromX);
        if (otherToX < 0) {
            scale = fromX / (float) (fromX - otherToX);
            otherToX = 0;
        } else if (otherToX >= image.width) {
            scale = (image.width - 1 - fromX) / (float) (otherToX - fromX);
            otherToX = image.width - 1;
        }
        int otherToY = (int) (fromY - (toY - fromY) * scale);
        scale = 1.0f;
        if (otherToY < 0) {
            scale = fromY / (float) (fromY - otherToY);
            otherToY = 0;
        } else if (otherToY >= image.height) {
            scale = (image.height - 1 - fromY) / (float) (otherToY - fromY);
            otherToY = image.height - 1;
        }
        otherToX = (int) (fromX + (otherToX - fromX) * scale);
        result += sizeOfBlackWhiteBlackRun(fromX, fromY, otherToX, otherToY);
        // the middle pixel was counted twice
        return result - 1.0f;
    }

    private float sizeOfBlackWhiteBlackRun(int fromX, int fromY, int toX, int toY) {
        BitGrid image = (BitGrid) this.payload;
        // Bresenham along the line; a steep line walks y instead of x
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        int error = -dx / 2;
        int xstep = fromX < toX ? 1 : -1;
        int ystep = fromY < toY ? 1 : -1;
        // black, then white, then black: the run ends at the second transition back to white
        int state = 0;
        int xLimit = toX + xstep;
        for (int x = fromX, y = fromY; x != xLimit; x += xstep) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            if ((state == 1) == image.get(realX, realY)) {
                if (state == 2) {
                    return distance(x, y, fromX, fromY);
                }
                state++;
            }
            error += dy;
            if (error > 0) {
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        // reaching the end while in the last black run counts as found
        if (state == 2) {
            return distance(toX + xstep, toY, fromX, fromY);
        }
        return Float.NaN;
    }

    private static float distance(int aX, int aY, int bX, int bY) {
        double xDiff = aX - bX;
        double yDiff = aY - bY;
        return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
    }

    /**
     * Looks for the alignment pattern in a square of allowanceFactor modules around the estimate,
     * rows scanned from the middle outward; the first confirmed centre wins, else the first seen.
     */
    public AlignmentMark findAlignmentNear(float moduleSize, float allowanceFactor, int estAlignmentX, int estAlignmentY)
            throws BarcodeNotFoundException {
        BitGrid image = (BitGrid) this.payload;
        int allowance = (int) (allowanceFactor * moduleSize);
        int left = Math.max(0, estAlignmentX - allowance);
        int right = Math.min(image.width - 1, estAlignmentX + allowance);
        if (right - left < moduleSize * 3) {
            throw BarcodeNotFoundException.instance();
        }
        int top = Math.max(0, estAlignmentY - allowance);
        int bottom = Math.min(image.height - 1, estAlignmentY + allowance);
        if (bottom - top < moduleSize * 3) {
            throw BarcodeNotFoundException.instance();
        }
        AlignmentPatternScanner finder = new AlignmentPatternScanner(image, left, top, right - left, bottom - top, moduleSize);
        int startX = finder.startX;
        int height = finder.height;
        int maxJ = startX + finder.width;
        int middleI = finder.startY + (height / 2);
        int[] stateCount = new int[3];
        for (int iGen = 0; iGen < height; iGen++) {
            int i = middleI + ((iGen & 0x01) == 0 ? (iGen + 1) / 2 : -((iGen + 1) / 2));
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int j = startX;
            // a pattern starts with black: skip the white on the left
            while (j < maxJ && !image.get(j, i)) {
                j++;
            }
            int currentState = 0;
            while (j < maxJ) {
                if (image.get(j, i)) {
                    if (currentState == 1) {
                        stateCount[1]++;
                    } else if (currentState == 2) {
                        if (finder.isNearModuleSize(stateCount)) {
                            AlignmentMark confirmed = finder.handlePossibleCenter(i, j, stateCount);
                            if (confirmed != null) {
                                return confirmed;
                            }
                        }
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        currentState = 1;
                    } else {
                        stateCount[++currentState]++;
                    }
                } else {
                    if (currentState == 1) {
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
                j++;
            }
            if (finder.isNearModuleSize(stateCount)) {
                AlignmentMark confirmed = finder.handlePossibleCenter(i, maxJ, stateCount);
                if (confirmed != null) {
                    return confirmed;
                }
            }
        }
        if (!finder.possibleCenters.isEmpty()) {
            return (AlignmentMark) finder.possibleCenters.get(0);
        }
        throw BarcodeNotFoundException.instance();
    }
}
