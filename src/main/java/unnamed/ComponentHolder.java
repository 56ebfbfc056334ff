package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import unnamed.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ComponentHolder
        implements ServiceBindingCallbacks, ConfigProvider, OffsetPositioner, InstanceSource,
        SupplierHolder, PayloadCallback, FutureResolver {
    /**
     * Volatile, so a reference written by one thread is seen by other threads without locking.
     */
    public static volatile ComponentHolder instance;
    /**
     * Zero-length result point array reused by every pure-barcode decode; the swap in decode only
     * touches arrays of length three or more, so this shared array is never written.
     */
    public static final FloatPoint[] EMPTY_POINTS = new FloatPoint[0];
    /**
     * Type code fixed at construction; the byte constructor uses it to pick the payload, and get
     * uses it to choose between building a factory and delegating.
     */
    public final byte type;
    /**
     * Role-dependent object: each method casts it to the class it expects, so calling a method on
     * a holder built for another role fails with ClassCastException. It is not final because
     * assignOnce fills it in after construction.
     */
    public Object payload;

    /**
     * Builds the payload from the type code alone. Codes 13 and 22 store whatever the quirk
     * registry returns for that quirk class. Code 19 stores a main-looper Handler made with
     * Handler.createAsync, whose messages are not held back by synchronization barriers. Code 2
     * hands this not-yet-finished holder to NodeProviderBridge. Every code without a case,
     * including 16 and 25, gets an empty HashSet.
     */
    public ComponentHolder(byte type) {
        this.type = type;
        switch (type) {
            case 1:
                this.payload = new CharSet((byte) 14);
                return;
            case 2:
                this.payload = new NodeProviderBridge(this);
                return;
            case 8:
                this.payload = new AtomicReference<>(null);
                return;
            case 13:
                this.payload = (CloseCameraDeviceOnCameraGraphCloseQuirk) QuirkRegistryHolder.registry()
                        .getQuirk(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                return;
            case 19:
                this.payload = Handler.createAsync(Looper.getMainLooper());
                return;
            case 22:
                this.payload = (SmallDisplaySizeQuirk) QuirkRegistryHolder.registry()
                        .getQuirk(SmallDisplaySizeQuirk.class);
                return;
            default:
                this.payload = new HashSet<>();
                return;
        }
    }

    /**
     * Returns an UnsupportedCombination naming the use cases the feature needs when none is
     * present in the list, or null when the need is met. It first derives four presence flags from
     * the list, then picks the requirement from the ordinal of the feature's type. An empty list
     * leaves every flag false, so any type with a requirement fails; each element is cast to
     * UseCaseItem, so any other object throws ClassCastException.
     */
    public static UnsupportedCombination findUnsupportedCombination(ImageFeature imageFeature, List list) {
        // True when any item is a VideoItem; only type ordinal 3 tests this flag.
        boolean hasVideo = false;
        if (!list.isEmpty()) {
            for (Object item : list) {
                if (item instanceof VideoItem) {
                    hasVideo = true;
                    break;
                }
            }
        }

        // True for an ImageItem or any item that UseCaseKinds.isVideoCapture accepts; used for
        // ordinal 0.
        boolean hasImage = false;
        if (!list.isEmpty()) {
            for (Object item : list) {
                UseCaseItem itemX = (UseCaseItem) item;
                if ((itemX instanceof ImageItem) || UseCaseKinds.isVideoCapture(itemX)) {
                    hasImage = true;
                    break;
                }
            }
        }

        // Widest flag, also accepting PreviewItem; used for ordinal 1 and for session use case
        // ordinal 3.
        boolean hasPreview = false;
        if (!list.isEmpty()) {
            for (Object item : list) {
                UseCaseItem itemX2 = (UseCaseItem) item;
                if ((itemX2 instanceof ImageItem) || (itemX2 instanceof PreviewItem) || UseCaseKinds.isVideoCapture(itemX2)) {
                    hasPreview = true;
                    break;
                }
            }
        }

        // Narrowest flag, counting only items isVideoCapture accepts; used for ordinal 4 and for
        // session use case ordinal 2.
        boolean hasStreamingPreview = false;
        if (!list.isEmpty()) {
            for (Object item : list) {
                if (UseCaseKinds.isVideoCapture((UseCaseItem) item)) {
                    hasStreamingPreview = true;
                    break;
                }
            }
        }

        int ordinal = imageFeature.getType().ordinal();
        UseCaseType preview = UseCaseType.PREVIEW;
        UseCaseType videoCapture = UseCaseType.VIDEO_CAPTURE;
        String invalidCombination;
        // Each branch first assumes failure by building the message, then clears it when its flag
        // is set. Example: ordinal 0 with only a PreviewItem in the list leaves hasImage false, so
        // the result names the PREVIEW and VIDEO_CAPTURE constants.
        if (ordinal == 0) {
            invalidCombination = preview + " or " + videoCapture;
            if (hasImage) {
                invalidCombination = null;
            }
        } else {
            UseCaseType imageAnalysis = UseCaseType.IMAGE_ANALYSIS;
            if (ordinal == 1) {
                invalidCombination = preview + " or " + videoCapture + " or " + imageAnalysis;
                if (hasPreview) {
                    invalidCombination = null;
                }
            } else if (ordinal == 2) {
                // Ordinal 2 casts the feature to SessionConfig2 and lets its own use case type
                // decide; use case ordinals other than 2 and 3 impose no requirement and yield
                // null.
                int useCaseType = ((SessionConfig2) imageFeature).useCaseType.ordinal();
                if (useCaseType == 2) {
                    invalidCombination = videoCapture.toString();
                    if (hasStreamingPreview) {
                        invalidCombination = null;
                    }
                } else if (useCaseType == 3) {
                    invalidCombination = preview + " or " + videoCapture + " or " + imageAnalysis;
                    if (hasPreview) {
                        invalidCombination = null;
                    }
                } else {
                    invalidCombination = null;
                }
            } else if (ordinal == 3) {
                invalidCombination = UseCaseType.IMAGE_CAPTURE.toString();
                if (hasVideo) {
                    invalidCombination = null;
                }
            } else if (ordinal == 4) {
                invalidCombination = videoCapture.toString();
                if (hasStreamingPreview) {
                    invalidCombination = null;
                }
            } else {
                // Any ordinal outside 0 to 4 goes to Logger3.unreachable and, if that returns,
                // yields null.
                Logger3.unreachable();
                return null;
            }
        }

        if (invalidCombination != null) {
            return new UnsupportedCombination(invalidCombination, imageFeature);
        }
        return null;
    }

    /**
     * Sets a holder's payload to a supplier exactly once; with the payload already set it throws
     * IllegalStateException. The payload must be null or a SupplierHolder, or the cast throws
     * first; null is the state the (byte, boolean) constructor leaves.
     */
    public static void assignOnce(ComponentHolder holder, SupplierHolder delegate) {
        if ((SupplierHolder) holder.payload != null) {
            throw new IllegalStateException();
        }
        holder.payload = delegate;
    }

    /**
     * Throws NullPointerException when the payload is null and ClassCastException when it is not a
     * PayloadTarget; otherwise it has no effect.
     */
    public void checkPayload() {
        Objects.requireNonNull((PayloadTarget) this.payload);
    }

    /**
     * Decodes one QR symbol from the source and returns its text with metadata. With the
     * PURE_BARCODE hint it treats the image as an unrotated, unskewed symbol and samples it from
     * its bounding box. Otherwise it finds three finder patterns and an optional alignment pattern
     * and samples through a perspective mapping. Both paths feed a square BitGrid to the CharSet
     * decoder held as payload, and every geometric failure throws BarcodeNotFoundException.
     */
    public BackendFactoryLookup decode(BinaryBitmapSource source, Map hints)
            throws BarcodeNotFoundException, BarcodeFormatException {
        CharSet decoder = (CharSet) this.payload;
        boolean pureBarcode = hints.containsKey(DecodeHint.PURE_BARCODE);
        DecodedContent content;
        FloatPoint[] points;
        if (pureBarcode) {
            BitGrid image = source.getBlackMatrix();
            // The grid packs 32 pixels per int, row by row, with rowSize ints per row; a word
            // index divided by rowSize gives the row, and the remainder times 32 gives the first x
            // of that word.
            int[] bits = image.bits;
            int width = image.width;
            int rowSize = image.rowSize;
            int firstWord = 0;
            // Skips all-white words to reach the first word that holds a black pixel; if every
            // word is zero there is no black pixel and leftTop stays null.
            while (firstWord < bits.length && bits[firstWord] == 0) {
                firstWord++;
            }
            int[] leftTop;
            if (firstWord == bits.length) {
                leftTop = null;
            } else {
                int wordY = firstWord / rowSize;
                int wordX = firstWord % rowSize * 32;
                int word = bits[firstWord];
                int bit;
                // Shifts the word left until its lowest set bit reaches bit 31, which yields that
                // bit's index. Example: word 8 stays zero for bits 0 to 2 and turns nonzero at bit
                // 3, so x is wordX plus 3.
                for (bit = 0; word << 31 - bit == 0; bit++) {}
                leftTop = new int[]{wordX + bit, wordY};
            }
            int lastWord;
            // Scans backward for the last word holding a black pixel; its highest set bit gives
            // the bottom-right corner.
            for (lastWord = bits.length - 1; lastWord >= 0 && bits[lastWord] == 0; lastWord--) {}
            int[] rightBottom;
            if (lastWord < 0) {
                rightBottom = null;
            } else {
                int wordY = lastWord / rowSize;
                int wordX = lastWord % rowSize * 32;
                int word = bits[lastWord];
                int bit;
                // Unsigned shifts from bit 31 downward stop at the highest set bit; example: word
                // 0x10 stops at bit 4.
                for (bit = 31; word >>> bit == 0; bit--) {}
                rightBottom = new int[]{wordX + bit, wordY};
            }
            if (leftTop == null || rightBottom == null) {
                throw BarcodeNotFoundException.instance();
            }
            int height = image.height;
            int x = leftTop[0];
            int y = leftTop[1];
            boolean inBlack = true;
            int transitions = 0;
            // walk the diagonal of the top-left finder pattern to measure the module size
            for (; x < width && y < height; x++, y++) {
                if (inBlack != image.get(x, y)) {
                    transitions++;
                    // Five colour changes along the diagonal cross the black, white, black, white
                    // and black runs of the finder pattern, whose widths are 1, 1, 3, 1 and 1
                    // modules, so the walked distance spans 7 modules.
                    if (transitions == 5) {
                        break;
                    }
                    inBlack ^= true;
                }
            }
            // Reaching an image edge before the fifth change means no complete finder pattern lies
            // on the diagonal.
            if (x == width || y == height) {
                throw BarcodeNotFoundException.instance();
            }
            int left = leftTop[0];
            // Example: a break 21 pixels right of the left edge gives a module size of 3.0.
            float moduleSize = (x - left) / 7.0F;
            int top = leftTop[1];
            int bottom = rightBottom[1];
            int right = rightBottom[0];
            // A bounding box that is a single column or a single row cannot hold a symbol.
            if (left >= right || top >= bottom) {
                throw BarcodeNotFoundException.instance();
            }
            int span = bottom - top;
            // The sampled symbol is square, so the width is forced to the measured height, and the
            // new right edge must still lie inside the image.
            if (span != right - left) {
                right = left + span;
                if (right >= width) {
                    throw BarcodeNotFoundException.instance();
                }
            }
            // Dividing the pixel span by the module size and rounding gives the module count;
            // example: left 10, right 72 and module size 3 give 63 / 3 = 21 modules. Unequal
            // counts reject the image.
            int matrixWidth = Math.round((right - left + 1) / moduleSize);
            int matrixHeight = Math.round((span + 1) / moduleSize);
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw BarcodeNotFoundException.instance();
            }
            if (matrixHeight != matrixWidth) {
                throw BarcodeNotFoundException.instance();
            }
            // Half a module moves each sample from the module's edge toward its centre.
            int nudge = (int) (moduleSize / 2.0F);
            int startY = top + nudge;
            int startX = left + nudge;
            // If the last sample column would land past the right edge, the whole grid shifts left
            // by the overshoot; an overshoot above half a module rejects the image. The same rule
            // is applied vertically next.
            int overshootX = (int) ((matrixWidth - 1) * moduleSize) + startX - right;
            if (overshootX > 0) {
                if (overshootX > nudge) {
                    throw BarcodeNotFoundException.instance();
                }
                startX -= overshootX;
            }
            int overshootY = (int) ((matrixHeight - 1) * moduleSize) + startY - bottom;
            if (overshootY > 0) {
                if (overshootY > nudge) {
                    throw BarcodeNotFoundException.instance();
                }
                startY -= overshootY;
            }
            BitGrid sampled = new BitGrid(matrixWidth, matrixHeight);
            // Each module's colour is read from one pixel at its estimated centre; sampled starts
            // all white, so only black modules are set.
            for (int row = 0; row < matrixHeight; row++) {
                int sampleY = (int) (row * moduleSize) + startY;
                for (int col = 0; col < matrixWidth; col++) {
                    if (image.get((int) (col * moduleSize) + startX, sampleY)) {
                        sampled.set(col, row);
                    }
                }
            }
            content = decoder.decodeMatrix(sampled, hints);
            // A pure symbol carries no located finder points.
            points = EMPTY_POINTS;
        } else {
            BitGrid image = source.getBlackMatrix();
            int height = image.height;
            // This CharSet wraps the image; later it measures module sizes between finder centres
            // and searches for the alignment pattern.
            CharSet detector = new CharSet(image, (byte) 19);
            // When the hints carry a result point callback, Failures.raise is called and, if it
            // returns, the method returns null without scanning.
            if (hints.get(DecodeHint.NEED_RESULT_POINT_CALLBACK) != null) {
                Failures.raise();
                return null;
            }
            // The scanner collects candidate finder centres in possibleCenters, and the loop below
            // drives it row by row while reading that list directly.
            PatternScanner finder = new PatternScanner(image, (byte) 0);
            ArrayList centers = (ArrayList) finder.possibleCenters;
            boolean tryHarder = hints.containsKey(DecodeHint.TRY_HARDER);
            int width = image.width;
            // Rows are first scanned every skip rows, scaled to the image height with a floor of
            // three, and TRY_HARDER forces three. Example: height 1000 gives 3000 / 388 = 7, so
            // every seventh row is scanned; height 300 gives 2, which is raised to 3.
            int skip = height * 3 / 388;
            if (skip < 3 || tryHarder) {
                skip = 3;
            }
            // state indexes the five runs of a finder cross: even states count black pixels, odd
            // states count white ones, and stateCount keeps the run lengths.
            int state = 0;
            int[] stateCount = new int[5];
            int row = skip - 1;
            boolean done = false;
            while (row < height && !done) {
                Arrays.fill(stateCount, 0);
                for (int col = 0; col < width; col++) {
                    // A black pixel after a white run moves to the next black state; otherwise it
                    // extends the current black run.
                    if (image.get(col, row)) {
                        if ((state & 1) == 1) {
                            state++;
                        }
                        stateCount[state]++;
                    } else if ((state & 1) == 0) {
                        // A white pixel that ends the fifth run completes a
                        // black-white-black-white-black sequence, which is then tested against the
                        // finder ratios.
                        if (state == 4) {
                            if (PatternScanner.foundPatternCross(stateCount)) {
                                // On an accepted centre, once hasSkipped is set the scan stops as
                                // soon as the scanner reports enough confirmed centres; before
                                // that, the code may jump ahead by rows.
                                if (finder.handlePossibleCenter(row, col, stateCount)) {
                                    if (finder.hasSkipped) {
                                        done = finder.haveMultiplyConfirmedCenters();
                                    } else {
                                        int rowSkip = 0;
                                        // With two centres each seen at least twice, half the
                                        // difference between their horizontal and vertical offsets
                                        // gives a row jump, and hasSkipped is set so later hits
                                        // take the other branch. Example: centres at (100, 100)
                                        // and (400, 110) give (300 - 10) / 2 = 145.
                                        if (centers.size() > 1) {
                                            int size = centers.size();
                                            FloatPoint firstConfirmed = null;
                                            for (int index = 0; index < size; index++) {
                                                FinderMark center = (FinderMark) centers.get(index);
                                                if (center.count >= 2) {
                                                    if (firstConfirmed != null) {
                                                        finder.hasSkipped = true;
                                                        rowSkip = (int) (Math.abs(firstConfirmed.x - center.x)
                                                                - Math.abs(firstConfirmed.y - center.y)) / 2;
                                                        break;
                                                    }
                                                    firstConfirmed = center;
                                                }
                                            }
                                        }
                                        int middleCount = stateCount[2];
                                        // The jump subtracts the centre run and two more rows, and
                                        // setting col to the last column makes the following
                                        // increment end the current row.
                                        if (rowSkip > middleCount) {
                                            row += rowSkip - middleCount - 2;
                                            col = width - 1;
                                        }
                                    }
                                    Arrays.fill(stateCount, 0);
                                    state = 0;
                                    // After a hit, every second row is scanned; continue carries
                                    // on from the next pixel with cleared counts.
                                    skip = 2;
                                    continue;
                                }
                                // Not a pattern: the first black and white runs are dropped, the
                                // last three runs become the start of a new candidate, and the
                                // current white pixel opens run 3.
                                stateCount[0] = stateCount[2];
                                stateCount[1] = stateCount[3];
                                stateCount[2] = stateCount[4];
                                stateCount[3] = 1;
                                stateCount[4] = 0;
                            } else {
                                stateCount[0] = stateCount[2];
                                stateCount[1] = stateCount[3];
                                stateCount[2] = stateCount[4];
                                stateCount[3] = 1;
                                stateCount[4] = 0;
                            }
                            state = 3;
                        } else {
                            // A white pixel ending a black run opens the next white state.
                            state++;
                            stateCount[state]++;
                        }
                    } else {
                        stateCount[state]++;
                    }
                }
                // A pattern that touches the right edge is tested once the row ends; after a hit,
                // the next row step equals the first black run length.
                if (PatternScanner.foundPatternCross(stateCount) && finder.handlePossibleCenter(row, width, stateCount)) {
                    skip = stateCount[0];
                    if (finder.hasSkipped) {
                        done = finder.haveMultiplyConfirmedCenters();
                    }
                }
                row += skip;
                state = 0;
            }
            // Fewer than three candidates cannot form the three finder corners.
            if (centers.size() < 3) {
                throw BarcodeNotFoundException.instance();
            }
            // Only candidates accepted on at least two scans are kept; if fewer than three remain,
            // the triple loops do not run, bestScore stays at its maximum and the image is
            // rejected below.
            Iterator iterator = centers.iterator();
            while (iterator.hasNext()) {
                if (((FinderMark) iterator.next()).count < 2) {
                    iterator.remove();
                }
            }
            // CENTER_ORDER fixes the order in which triples are visited, and that order decides
            // ties, since only a strictly lower score replaces the best.
            Collections.sort(centers, PatternScanner.CENTER_ORDER);
            FinderMark[] best = new FinderMark[3];
            int first = 0;
            double bestScore = Double.MAX_VALUE;
            // Each triple is visited once, with first, second and third in increasing list
            // positions.
            while (first < centers.size() - 2) {
                FinderMark firstMark = (FinderMark) centers.get(first);
                float minModuleSize = firstMark.moduleSize;
                first++;
                int second = first;
                while (second < centers.size() - 1) {
                    FinderMark secondMark = (FinderMark) centers.get(second);
                    double firstToSecond = PatternScanner.squaredDistance(firstMark, secondMark);
                    second++;
                    for (int third = second; third < centers.size(); third++) {
                        FinderMark thirdMark = (FinderMark) centers.get(third);
                        // A third mark whose module size exceeds 1.4 times the first mark's is
                        // skipped as mismatched in scale.
                        if (!(thirdMark.moduleSize > 1.4F * minModuleSize)) {
                            double longest = PatternScanner.squaredDistance(secondMark, thirdMark);
                            double middle = PatternScanner.squaredDistance(firstMark, thirdMark);
                            double shortest;
                            // order the three distances so that shortest <= middle <= longest
                            if (firstToSecond < longest) {
                                if (longest > middle) {
                                    if (!(firstToSecond < middle)) {
                                        shortest = middle;
                                        middle = firstToSecond;
                                    } else {
                                        shortest = firstToSecond;
                                    }
                                } else {
                                    double swap = middle;
                                    middle = longest;
                                    longest = swap;
                                    shortest = firstToSecond;
                                }
                            } else if (longest < middle) {
                                if (firstToSecond < middle) {
                                    shortest = longest;
                                    longest = middle;
                                    middle = firstToSecond;
                                } else {
                                    shortest = longest;
                                    longest = firstToSecond;
                                }
                            } else {
                                shortest = middle;
                                middle = longest;
                                longest = firstToSecond;
                            }
                            // The three finder centres form a right isosceles triangle, so in
                            // squared distances the longest side equals twice each shorter side.
                            // The score adds how far both shorter sides miss that rule; example:
                            // legs of squared length 10000 and a hypotenuse of 20000 score 0, the
                            // best possible.
                            double middleError = Math.abs(longest - middle * 2.0);
                            double score = Math.abs(longest - shortest * 2.0) + middleError;
                            if (score < bestScore) {
                                best[0] = firstMark;
                                best[1] = secondMark;
                                best[2] = thirdMark;
                                bestScore = score;
                            }
                        }
                    }
                }
            }
            if (bestScore == Double.MAX_VALUE) {
                throw BarcodeNotFoundException.instance();
            }
            // The centre opposite the longest side is the right-angle corner, so it becomes
            // topLeft.
            float zeroToOne = FloatPoint.distance(best[0], best[1]);
            float oneToTwo = FloatPoint.distance(best[1], best[2]);
            float zeroToTwo = FloatPoint.distance(best[0], best[2]);
            FinderMark topLeft;
            FinderMark bottomLeft;
            FinderMark topRight;
            if (oneToTwo >= zeroToOne && oneToTwo >= zeroToTwo) {
                topLeft = best[0];
                bottomLeft = best[1];
                topRight = best[2];
            } else if (zeroToTwo >= oneToTwo && zeroToTwo >= zeroToOne) {
                topLeft = best[1];
                bottomLeft = best[0];
                topRight = best[2];
            } else {
                topLeft = best[2];
                bottomLeft = best[0];
                topRight = best[1];
            }
            float topLeftX = topLeft.x;
            float topLeftY = topLeft.y;
            float deltaX = topRight.x - topLeftX;
            float crossLeft = (bottomLeft.y - topLeftY) * deltaX;
            float deltaY = topRight.y - topLeftY;
            // The sign of the cross product of the two edges from topLeft tells the turning
            // direction; a negative value exchanges topRight and bottomLeft so the corners always
            // follow one direction.
            if (crossLeft - (bottomLeft.x - topLeftX) * deltaY < 0.0F) {
                FinderMark swap = topRight;
                topRight = bottomLeft;
                bottomLeft = swap;
            }
            best[0] = bottomLeft;
            best[1] = topLeft;
            best[2] = topRight;
            // Two module size estimates, one along the top edge and one down the left edge, are
            // averaged; below one pixel per module the symbol cannot be sampled.
            float moduleSizeTop = detector.moduleSize(topLeft, topRight);
            float cornerX = topLeft.x;
            float topRightY = topRight.y;
            float topRightX = topRight.x;
            float moduleSizeLeft = detector.moduleSize(topLeft, bottomLeft);
            float bottomLeftY = bottomLeft.y;
            float bottomLeftX = bottomLeft.x;
            float moduleSize = (moduleSizeLeft + moduleSizeTop) / 2.0F;
            if (moduleSize < 1.0F) {
                throw BarcodeNotFoundException.instance();
            }
            // Finder centres sit 3.5 modules in from the symbol edges, so the rounded
            // centre-to-centre module count plus 7 gives the side length. The rounding adds or
            // subtracts 0.5 by sign before truncating.
            float modulesAcross = FloatPoint.distance(topLeft, topRight) / moduleSize;
            int roundedAcross = (int) (modulesAcross + (modulesAcross < 0.0F ? -0.5F : 0.5F));
            float modulesDown = FloatPoint.distance(topLeft, bottomLeft) / moduleSize;
            int centerSpan = ((int) (modulesDown + (!(modulesDown < 0.0F) ? 0.5F : -0.5F)) + roundedAcross) / 2;
            int dimension = centerSpan + 7;
            // A QR side length is 17 + 4 × version, so it must be 1 mod 4, and the estimate moves
            // to a nearby such value: remainder 0 adds one, remainder 2 subtracts one, remainder 3
            // subtracts two. Example: centerSpan 15 gives 22, remainder 2, so 21, which is version
            // (21 - 17) / 4 = 1.
            int remainder = dimension & 3;
            if (remainder != 0) {
                if (remainder != 2) {
                    if (remainder == 3) {
                        dimension = centerSpan + 5;
                    }
                } else {
                    dimension = centerSpan + 6;
                }
            } else {
                dimension = centerSpan + 8;
            }
            if (dimension % 4 != 1) {
                throw BarcodeFormatException.instance();
            }
            QrVersion version;
            try {
                // An out-of-range version number from QrVersion.forNumber becomes a format failure
                // rather than not-found.
                version = QrVersion.forNumber((dimension - 17) / 4);
            } catch (IllegalArgumentException ignored) {
                throw BarcodeFormatException.instance();
            }
            // 4 × version + 10 is the side length minus 7, the module distance between finder
            // centres.
            int modulesBetweenCenters = version.number * 4 + 10;
            FloatPoint alignment;
            findAlignment: {
                // Symbols whose version lists no alignment centres skip the search, and the fourth
                // corner is extrapolated instead.
                if (version.alignmentCenters.length > 0) {
                    // The bottom-right corner is estimated as topRight + bottomLeft - topLeft,
                    // then pulled toward topLeft so it lands three modules in, where the alignment
                    // pattern sits. Example: version 2 gives 18 modules between centres and a
                    // factor of 1 - 3/18, about 0.833.
                    float correction = 1.0F - 3.0F / modulesBetweenCenters;
                    int estimatedX = (int) ((topRightX - cornerX + bottomLeftX - cornerX) * correction + cornerX);
                    int estimatedY = (int) ((topRightY - topLeftY + bottomLeftY - topLeftY) * correction + topLeftY);
                    int allowance = 4;
                    // The search window grows from 4 to 8 to 16; the first success leaves the
                    // labelled block with alignment set, and if all three tries fail, alignment
                    // falls through to null.
                    while (allowance <= 16) {
                        float allowanceFactor = allowance;
                        try {
                            alignment = detector.findAlignmentNear(moduleSize, allowanceFactor, estimatedX, estimatedY);
                            break findAlignment;
                        } catch (BarcodeNotFoundException ignored) {
                            allowance <<= 1;
                        }
                    }
                }
                alignment = null;
            }
            // Grid coordinate of the far finder centres, 3.5 modules from the far edge; an
            // alignment pattern maps three modules closer on both axes.
            float farCoordinate = dimension - 3.5F;
            float bottomRightCoordinate;
            float bottomRightY;
            float bottomRightX;
            if (alignment != null) {
                bottomRightX = alignment.x;
                bottomRightY = alignment.y;
                bottomRightCoordinate = farCoordinate - 3.0F;
            } else {
                // Without an alignment pattern, the fourth corner is the parallelogram completion
                // of the three finder centres.
                bottomRightX = topRightX - cornerX + bottomLeftX;
                bottomRightY = topRightY - topLeftY + bottomLeftY;
                bottomRightCoordinate = farCoordinate;
            }
            float imageTopLeftX = topLeft.x;
            float imageTopLeftY = topLeft.y;
            float imageTopRightX = topRight.x;
            float imageTopRightY = topRight.y;
            float imageBottomLeftX = bottomLeft.x;
            float imageBottomLeftY = bottomLeft.y;
            // invert the square-to-grid mapping through its adjugate
            QuadTransform toGrid = QuadTransform.squareToQuad(3.5F, 3.5F, farCoordinate, 3.5F,
                    bottomRightCoordinate, bottomRightCoordinate, 3.5F, farCoordinate);
            float s11 = toGrid.m11;
            float s22 = toGrid.m22;
            float s12 = toGrid.m12;
            float s21 = toGrid.m21;
            // The adj entries form the adjugate, which is the inverse times the determinant; that
            // scale cancels in the projective division below, so no determinant is computed.
            float adj00 = s11 * s22 - s12 * s21;
            float s20 = toGrid.m20;
            float s10 = toGrid.m10;
            float adj01 = s12 * s20 - s10 * s22;
            float adj02 = s10 * s21 - s11 * s20;
            float s02 = toGrid.m02;
            float s01 = toGrid.m01;
            float adj10 = s02 * s21 - s01 * s22;
            float s00 = toGrid.m00;
            float adj11 = s22 * s00 - s02 * s20;
            float adj12 = s20 * s01 - s21 * s00;
            float adj20 = s01 * s12 - s02 * s11;
            float adj21 = s02 * s10 - s12 * s00;
            float adj22 = s00 * s11 - s01 * s10;
            QuadTransform toImage = QuadTransform.squareToQuad(imageTopLeftX, imageTopLeftY, imageTopRightX,
                    imageTopRightY, bottomRightX, bottomRightY, imageBottomLeftX, imageBottomLeftY);
            float t00 = toImage.m00;
            float t10 = toImage.m10;
            float t20 = toImage.m20;
            // p is toImage composed with the inverted grid mapping, so one product takes a grid
            // point straight to image coordinates.
            float p00 = t20 * adj20 + (t10 * adj10 + t00 * adj00);
            float p01 = t20 * adj21 + (t10 * adj11 + t00 * adj01);
            float p02 = t20 * adj22 + (t10 * adj12 + t00 * adj02);
            float t01 = toImage.m01;
            float t11 = toImage.m11;
            float t21 = toImage.m21;
            float p10 = t21 * adj20 + (t11 * adj10 + t01 * adj00);
            float p11 = t21 * adj21 + (t11 * adj11 + t01 * adj01);
            float p12 = t21 * adj22 + (t11 * adj12 + t01 * adj02);
            float t02 = toImage.m02;
            float t12 = toImage.m12;
            float t22 = toImage.m22;
            float p20 = adj20 * t22 + (adj10 * t12 + adj00 * t02);
            float p21 = adj21 * t22 + (adj11 * t12 + adj01 * t02);
            float p22 = t22 * adj22 + (t12 * adj12 + t02 * adj02);
            if (dimension <= 0 || dimension <= 0) {
                throw BarcodeNotFoundException.instance();
            }
            BitGrid sampled = new BitGrid(dimension, dimension);
            // coords holds x,y pairs for one row of module centres and is refilled and transformed
            // for each row.
            int coordsLength = dimension * 2;
            float[] coords = new float[coordsLength];
            for (int gridY = 0; gridY < dimension; gridY++) {
                float sampleY = gridY + 0.5F;
                for (int k = 0; k < coordsLength; k += 2) {
                    // Module centres lie at half-integer grid positions; example: k = 4 is column
                    // 2, at x = 2.5.
                    coords[k] = k / 2 + 0.5F;
                    coords[k + 1] = sampleY;
                }
                int maxIndex = coordsLength - 1;
                for (int k = 0; k < maxIndex; k += 2) {
                    float pointX = coords[k];
                    int yIndex = k + 1;
                    float pointY = coords[yIndex];
                    // Projective mapping: both image coordinates are divided by the same third-row
                    // term.
                    float denominator = p21 * pointY + p20 * pointX + p22;
                    coords[k] = (p01 * pointY + p00 * pointX + p02) / denominator;
                    coords[yIndex] = (pointY * p11 + pointX * p10 + p12) / denominator;
                }
                // pull points lying just outside the image back onto its border
                boolean nudged = true;
                // From the row's start, a coordinate equal to -1 or to the width or height is
                // clamped onto the border, and anything farther out rejects the symbol; the scan
                // stops at the first point that needs no clamp on either axis.
                for (int k = 0; k < maxIndex && nudged; k += 2) {
                    int pointX = (int) coords[k];
                    int yIndex = k + 1;
                    int pointY = (int) coords[yIndex];
                    if (pointX < -1 || pointX > width || pointY < -1 || pointY > height) {
                        throw BarcodeNotFoundException.instance();
                    }
                    if (pointX == -1) {
                        coords[k] = 0.0F;
                        nudged = true;
                    } else if (pointX != width) {
                        nudged = false;
                    } else {
                        coords[k] = width - 1;
                        nudged = true;
                    }
                    if (pointY == -1) {
                        coords[yIndex] = 0.0F;
                    } else {
                        if (pointY != height) {
                            continue;
                        }
                        coords[yIndex] = height - 1;
                    }
                    nudged = true;
                }
                boolean nudgedBack = true;
                // The same check runs backward from the row's last point, so both ends of each row
                // get clamped.
                for (int k = coordsLength - 2; k >= 0 && nudgedBack; k -= 2) {
                    int pointX = (int) coords[k];
                    int yIndex = k + 1;
                    int pointY = (int) coords[yIndex];
                    if (pointX < -1 || pointX > width || pointY < -1 || pointY > height) {
                        throw BarcodeNotFoundException.instance();
                    }
                    if (pointX == -1) {
                        coords[k] = 0.0F;
                        nudgedBack = true;
                    } else if (pointX != width) {
                        nudgedBack = false;
                    } else {
                        coords[k] = width - 1;
                        nudgedBack = true;
                    }
                    if (pointY == -1) {
                        coords[yIndex] = 0.0F;
                    } else {
                        if (pointY != height) {
                            continue;
                        }
                        coords[yIndex] = height - 1;
                    }
                    nudgedBack = true;
                }
                for (int k = 0; k < coordsLength; k += 2) {
                    // Interior points are not range-checked above, so an index error while reading
                    // the image becomes not-found.
                    try {
                        if (image.get((int) coords[k], (int) coords[k + 1])) {
                            sampled.set(k / 2, gridY);
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        throw BarcodeNotFoundException.instance();
                    }
                }
            }
            // Result points run bottomLeft, topLeft, topRight, with the alignment centre fourth
            // when one was found.
            points = alignment == null
                    ? new FloatPoint[]{bottomLeft, topLeft, topRight}
                    : new FloatPoint[]{bottomLeft, topLeft, topRight, alignment};
            content = decoder.decodeMatrix(sampled, hints);
        }
        int parity = content.parity;
        MirrorInfo other = content.other;
        // When the decoded content has other set, the first and third result points are exchanged;
        // the length test skips the empty array from the pure path.
        if (other != null) {
            if (points.length >= 3) {
                FloatPoint swap = points[0];
                points[0] = points[2];
                points[2] = swap;
            }
        }
        String text = content.text;
        BackendFactoryLookup result = new BackendFactoryLookup(text);
        List byteSegments = content.byteSegments;
        if (byteSegments != null) {
            result.putMetadata(ResultKey.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = content.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultKey.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // Structured-append metadata is added only when both parity and sequence are non-negative;
        // a negative value in either omits both keys.
        if (parity >= 0) {
            int sequence = content.sequence;
            if (sequence >= 0) {
                result.putMetadata(ResultKey.STRUCTURED_APPEND_SEQUENCE, sequence);
                result.putMetadata(ResultKey.STRUCTURED_APPEND_PARITY, parity);
            }
        }
        result.putMetadata(ResultKey.ERRORS_CORRECTED, content.errorsCorrected);
        // The symbology identifier is the fixed prefix followed by the decoder's modifier.
        String symbologyIdentifier = "]Q" + content.symbologyModifier;
        result.putMetadata(ResultKey.SYMBOLOGY_IDENTIFIER, symbologyIdentifier);
        return result;
    }

    public ListenerBinding getSegment(int i) {
        return null;
    }

    /**
     * Finds the first subset of candidates, in priority order, that the camera accepts together
     * with the request's features. It recurses on index, first including the candidate at index
     * and, only if that branch fails, excluding it, so earlier candidates win. Example: candidates
     * A and B are tried as {A, B}, then {A}, then {B}, then none; n candidates can reach 2^n
     * checks.
     */
    public FeatureResolution getFeatureListResolvedByPriority(FeatureGroupRequest request, ArrayList candidates,
            int index, List selected) {
        if (index >= candidates.size()) {
            // At a leaf, selected is merged into the request's features in a LinkedHashSet, which
            // drops duplicates and keeps insertion order.
            LinkedHashSet features = SetOps.plus((Set) request.features, selected);
            Logs.debug("DefaultFeatureGroupResolver",
                    "getFeatureListResolvedByPriority: features = " + features + ", useCases = "
                            + (List) request.useCases);
            ArrayList types = new ArrayList<>(CollectionOps.sizeOrDefault(features, 10));
            Iterator iterator = features.iterator();
            while (iterator.hasNext()) {
                types.add(((ImageFeature) iterator.next()).getType());
            }
            // Each distinct feature type is checked for more than one feature using it.
            Iterator typeIterator = ListOps.toList(ListOps.toSet(types)).iterator();
            while (typeIterator.hasNext()) {
                FeatureType featureType = (FeatureType) typeIterator.next();
                ArrayList sameType = new ArrayList<>();
                Iterator featureIterator = features.iterator();
                while (featureIterator.hasNext()) {
                    Object feature = featureIterator.next();
                    if (((ImageFeature) feature).getType() == featureType) {
                        sameType.add(feature);
                    }
                }
                // two features of the same type cannot be combined
                if (sameType.size() > 1) {
                    return UnresolvedFeatures.INSTANCE;
                }
            }
            // The payload supplies camera info; every feature must be supported before the
            // combined use cases are simulated.
            CameraInfoSource cameraInfo = (CameraInfoSource) this.payload;
            CharSet featureSet = new CharSet(features, (byte) 3);
            Iterator supportIterator = features.iterator();
            while (supportIterator.hasNext()) {
                ImageFeature feature = (ImageFeature) supportIterator.next();
                if (!feature.isSupportedBy(cameraInfo, request)) {
                    Logs.debug("CameraInfoInternal", feature + " is not supported.");
                    return UnresolvedFeatures.INSTANCE;
                }
            }
            // A simulation throwing IllegalArgumentException or CameraAccessFailure counts as
            // unsupported and sends the caller on to the next subset; the stack trace is logged
            // only when the tag is loggable at level 3.
            try {
                cameraInfo.simulateAddUseCases(request, featureSet);
            } catch (IllegalArgumentException | CameraAccessFailure e) {
                if (Logs.isLoggable(3, "CameraInfoInternal")) {
                    Log.d("CameraInfoInternal",
                            "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                }
                return UnresolvedFeatures.INSTANCE;
            }
            return new ResolvedFeatures(new CharSet(features, (byte) 3));
        }
        int nextIndex = index + 1;
        FeatureResolution withCandidate = getFeatureListResolvedByPriority(request, candidates, nextIndex,
                ListOps.plus(selected, candidates.get(index)));
        // A resolved result from the including branch ends the search without exploring the
        // excluding branch.
        if (withCandidate instanceof ResolvedFeatures) {
            return withCandidate;
        }
        return getFeatureListResolvedByPriority(request, candidates, nextIndex, selected);
    }

    /**
     * Reads the packed pair from the payload, subtracts parentLeft + width from the first float
     * and parentTop + height from the second, stores the result, then translates the transform by
     * the parent offset. Example: a stored pair (100, 50) with parentLeft 10, width 20, parentTop
     * 5 and height 5 stores (70, 40).
     */
    public void setRectSize(float parentLeft, float parentTop, float width, float height) {
        TransformTarget dependencies = (TransformTarget) this.payload;
        ImmutableMatrix transform = dependencies.getTransform();
        // The high 32 bits carry the first float's raw bits and the low 32 bits carry the
        // second's.
        float newWidth = Float.intBitsToFloat((int) (dependencies.getPosition() >> 32)) - (width + parentLeft);
        float newHeight = Float.intBitsToFloat((int) (dependencies.getPosition() & 0xFFFFFFFFL)) - (height + parentTop);
        long packedWidth = Float.floatToRawIntBits(newWidth);
        // The low half is masked to 32 bits so that sign extension of a negative second value
        // cannot overwrite the high half.
        long size = Float.floatToRawIntBits(newHeight) & 0xFFFFFFFFL | packedWidth << 32;
        // Written as a negated greater-or-equal test so that NaN fails the check as well as
        // negative values.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f)
                || !(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) >= 0.0f)) {
            ArgumentChecks.checkArgument("Width and height must be greater than or equal to zero");
        }
        dependencies.setPosition(size);
        transform.translate(parentLeft, parentTop);
    }

    /**
     * Resolves the node's colour in three steps: its own value, then the ambient content colour if
     * present and set, then the ambient default colour, which is read without a null check.
     */
    public long resolveColor() {
        ColorNode node = (ColorNode) this.payload;
        long color = ((ColorValue) node.colorHolder.payload).value;
        // 16 marks an unset color; fall back to the ambient values
        if (color != 16L) {
            return color;
        }
        // The content colour lookup may return null, and in that case the default colour is used.
        ContentColor contentColor = (ContentColor) LocalValues.currentValueOf(node, ContentColorLocal.KEY);
        if (contentColor != null) {
            long value = contentColor.value;
            if (value != 16L) {
                return value;
            }
        }
        return ((DefaultColor) LocalValues.currentValueOf(node, DefaultColorLocal.KEY)).value;
    }

    public boolean handleCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * Both ends are inclusive; example: 'a' to 'c' adds a, b and c. Each character goes through
     * addAsciiChar, and a start above the end adds nothing.
     */
    public void addRange(char start, char end) {
        for (char c = start; c <= end; c++) {
            addAsciiChar(c);
        }
    }

    /**
     * Applies transform.scale with the two float arguments about a pivot unpacked from packedSize,
     * with x in the high 32 bits and y in the low 32 bits. Translating to the pivot first and back
     * afterwards makes the scale act about the pivot instead of the origin.
     */
    public void rotateAround(float degrees, float rotationPivotX, long packedSize) {
        ImmutableMatrix transform = ((TransformTarget) this.payload).getTransform();
        int pivotX = (int) (packedSize >> 32);
        float x = Float.intBitsToFloat(pivotX);
        int pivotY = (int) (packedSize & 4294967295L);
        transform.translate(x, Float.intBitsToFloat(pivotY));
        transform.scale(degrees, rotationPivotX);
        transform.translate(-Float.intBitsToFloat(pivotX), -Float.intBitsToFloat(pivotY));
    }

    public void translate(float dx, float dy) {
        ((TransformTarget) this.payload).getTransform().translate(dx, dy);
    }

    @Override
    public Object get() {
        // type 16 builds a new CreationContextFactory on every call; other types delegate to the
        // supplier set by assignOnce and throw while it is unset
        switch (this.type) {
            case 16: {
                // Each call also creates new wall and uptime clocks and passes false as the last
                // argument.
                Context context = (Context) ((ContextHolder) this.payload).context;
                WallClock wallClock = new WallClock();
                UptimeClock uptimeClock = new UptimeClock();
                return new CreationContextFactory(context, wallClock, uptimeClock, false);
            }
            default: {
                InstanceSource source = (SupplierHolder) this.payload;
                if (source == null) {
                    throw new IllegalStateException();
                }
                return source.get();
            }
        }
    }

    @Override
    public ComponentConfig getConfig() {
        return (ComponentConfig) this.payload;
    }

    /**
     * Adds the producer's packed offset to the alignment, resolves each axis against the content
     * and container sizes, and repacks the results with x in the high 32 bits and y in the low 32
     * bits. Only the horizontal axis depends on layout direction; the vertical call always passes
     * true.
     */
    @Override
    public long computeStartOffset(LayoutOffset alignment, long containerSize, androidx.compose.ui.unit.LayoutDirection direction, long contentSize) {
        long packedOffset = ((PackedOffset) ((Producer) this.payload).invoke()).offset;
        int resolvedX = EffectRunner.resolveOffset(alignment.horizontal + (int) (packedOffset >> 32),
                (int) (contentSize >> 32), (int) (containerSize >> 32), direction == androidx.compose.ui.unit.LayoutDirection.Ltr);
        // The y result is masked to 32 bits before the OR so that a negative y cannot fill the
        // high half; example: x 5 and y -2 pack as 5 << 32 | 0xFFFFFFFE.
        return EffectRunner.resolveOffset(alignment.vertical + (int) (packedOffset & 4294967295L),
                (int) (contentSize & 4294967295L), (int) (containerSize & 4294967295L), true)
                & 4294967295L | (long) resolvedX << 32;
    }

    /**
     * A kind of 0 counts as success and dispatches the target's cache entries; any other kind goes
     * to the pending call's handler, and with no pending call the failure is dropped.
     */
    @Override
    public void dispatchEvent(PrimaryPayload result) {
        boolean success = result.kind == 0;
        EventTarget target = (EventTarget) this.payload;
        if (success) {
            target.dispatch(null, ((EventTarget) target).cacheEntries);
            return;
        }
        PendingCall pending = target.pending;
        if (pending != null) {
            ((Handler2) pending.handler).handle(result);
        }
    }

    /**
     * An exception thrown while setting the value is passed to setException, so the failure
     * reaches the setter rather than the caller.
     */
    @Override
    public void onSuccess(Object obj) {
        ResultSetter setter = (ResultSetter) this.payload;
        try {
            setter.set(obj);
        } catch (Throwable th) {
            setter.setException(th);
        }
    }

    @Override
    public void onFailure(Throwable th) {
        ((ResultSetter) this.payload).setException(th);
    }

    /**
     * Stores the setter as the wrapper's completer; a second attach fails the state check because
     * completer is already set. The returned string labels the future.
     */
    @Override
    public Object attachFuture(ResultSetter setter) {
        FutureWrapper wrapper = (FutureWrapper) this.payload;
        StateChecks.checkState("The result can only set once!", wrapper.completer == null);
        wrapper.completer = setter;
        return "FutureChain[" + wrapper + "]";
    }

    public void onMessage(int messageCode, ListenerBinding info, String operation, Bundle data) {
    }

    /**
     * Builds the component graph from the Context held as payload, which must be set first.
     * Providers are created in dependency order, each receiving sources already built, so
     * stateHolder is assigned before the lookup that reads it. The same stateLookup instance fills
     * the state lookup, session and session config slots.
     */
    public ComponentBundle buildCameraComponent() {
        Context context = (Context) this.payload;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ComponentBundle bundle = new ComponentBundle();
        bundle.executor = Memoizer.memoize(ExecutorDefaults.DEFAULT);
        ContextHolder contextHolder = new ContextHolder(context);
        bundle.contextHolder = contextHolder;
        // A type 16 holder whose get builds a new CreationContextFactory from this context on each
        // call.
        ComponentHolder contextFactory = new ComponentHolder(contextHolder, (byte) 16);
        bundle.cameraFactory = Memoizer.memoize(new TransportProviders(contextHolder, contextFactory, (byte) 6));
        ContextHolder sharedContext = bundle.contextHolder;
        bundle.stateHolder = new TransportProviders(sharedContext, (byte) 18);
        InstanceSource schemaSource = Memoizer.memoize(new TransportProviders(sharedContext, (byte) 23));
        InstanceSource stateHolder = bundle.stateHolder;
        InstanceSource stateLookup = Memoizer.memoize(new TransportProviders(stateHolder, schemaSource, (byte) 22));
        bundle.stateLookup = stateLookup;
        InstanceSource metadataSource = new TransportProviders((byte) 25);
        ContextHolder backendContext = bundle.contextHolder;
        InstanceSource backend = new TransportProviders(backendContext, stateLookup, metadataSource);
        InstanceSource executor = bundle.executor;
        InstanceSource cameraFactory = bundle.cameraFactory;
        // stateLookup is passed twice, so one source fills two parameter positions.
        InstanceSource component = new TransportProviders(executor, cameraFactory, backend, stateLookup, stateLookup);
        ComponentParams params = new ComponentParams();
        params.contextHolder = backendContext;
        params.cameraFactory = cameraFactory;
        params.stateLookup = stateLookup;
        params.backend = backend;
        params.executor = executor;
        params.session = stateLookup;
        params.sessionConfig = stateLookup;
        InstanceSource paramsSource = new TransportProviders(executor, stateLookup, backend, stateLookup);
        // The session source combines the component source, the parameter record and the parameter
        // source.
        bundle.session = Memoizer.memoize(new TransportProviders(component, params, paramsSource, (byte) 9));
        return bundle;
    }

    /**
     * Sets the bit at the character's code in the payload, which must therefore be a BitSet; other
     * characters go to ShapeSpec.illegalArgument instead.
     */
    public void addAsciiChar(char c) {
        if (c <= 0x7F) { // 127 como valor limite ASCII
            ((BitSet) payload).set(c);
            return;
        }
        ShapeSpec.illegalArgument("Can only match ASCII characters");
    }

    public ListenerBinding lookupFeature(int i) {
        return null;
    }

    /**
     * Stores any payload with an explicit type code and no checks; the cast in each method decides
     * what the payload must be.
     */
    public ComponentHolder(Object payload, byte type) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Type 9 holder; a null target fails at once with NullPointerException rather than at first
     * use.
     */
    public ComponentHolder(DispatchTarget target) {
        this.type = 9;
        Objects.requireNonNull(target);
        this.payload = target;
    }

    /**
     * Leaves the payload null, ready for assignOnce; the boolean is not read.
     */
    public ComponentHolder(byte type, boolean unused) {
        this.type = type;
    }

    /**
     * Type 7 holder wrapping the flag in an AtomicBoolean that starts at value.
     */
    public ComponentHolder(boolean value) {
        this.type = 7;
        this.payload = new AtomicBoolean(value);
    }

    public ComponentHolder(DataHolder holder) {
        this.type = 26;
        this.payload = new ViewBinder(holder);
    }

    public ComponentHolder(String holder) {
        this.type = 25;
        this.payload = new BinaryBitmapSource(holder);
    }
}
