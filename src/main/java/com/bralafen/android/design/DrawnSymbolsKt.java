/*
 * Builds symbol outlines from rounded rectangles and closed polygons, merged with path boolean
 * operations. Static fields hold one DrawnSymbol per symbol, each with an intrinsic size and a
 * path factory.
 */
package com.bralafen.android.design;

import android.graphics.Path;

import unnamed.PathHolder;
import unnamed.PathUtils;
import unnamed.RoundedRect;
import unnamed.SymbolPathLambdas;

public abstract class DrawnSymbolsKt {
    //  Main card with two narrower strips stacked above it.
    public static PathHolder frameShape() {
        // The inner union merges the card with the middle strip, and the outer union adds the top
        // strip; together they span x 1.0 to 25.0 and y 1.0 to 26.4.
        return union(union(round(1.0f, 7.2f, 25.0f, 26.4f, 4.6f, 4.6f),
                round(3.7f, 3.9f, 22.3f, 5.8f, 1.7f, 0.3f)),
                round(6.0f, 1.0f, 20.0f, 2.6f, 1.3f, 0.3f));
    }

    //  Back bubble minus a slightly larger copy of the front bubble, leaving a gap, then the front bubble on top.
    public static PathHolder bubblesShape() {
        PathHolder back = round(1.0f, 1.0f, 26.0f, 19.8f, 6.0f, 6.0f);
        PathHolder absOpposite1 = tail(6.6f, 18.0f, 6.6f, 23.9f, 7.6f, 24.4f, 12.6f, 18.0f);
        // front joins the first rounded body with its four-point tail, and it is the shape the
        // cutout is subtracted from.
        PathHolder front = union(back, absOpposite1);
        PathHolder drawNormalCard = round(12.8f, 6.9f, 33.5f, 22.6f, 5.5f, 5.5f);
        PathHolder absOpposite2 = tail(21.6f, 22.0f, 27.0f, 26.6f, 28.2f, 26.0f, 28.2f, 22.0f);
        PathHolder drawSelectedCard = union(drawNormalCard, absOpposite2);
        // The cutout is the second body grown by 1.5 on every side, with its radius going from 5.5
        // to 7.0, plus a wider tail. Subtracting it leaves a gap around where the second bubble
        // sits.
        PathHolder cutout = union(round(11.3f, 5.4f, 35.0f, 24.1f, 7.0f, 7.0f),
                tail(20.4f, 23.0f, 27.0f, 28.4f, 29.7f, 27.0f, 29.7f, 23.0f));
        PathHolder bubbles = PathUtils.createPathHolder();
        //  0 = difference
        bubbles.op(front, cutout, 0);
        // Adding the second bubble after the subtraction places it whole inside the gap.
        return union(bubbles, drawSelectedCard);
    }

    private static final PathHolder round(float x, float y, float right, float bottom, float rx, float ry) {
        PathHolder p = PathUtils.createPathHolder();
        // Each corner radius packs two equal floats into the high and low 32 bits of one long. The
        // mask stops a negative int from sign-extending over the high half. The first two corner
        // arguments take rx and the last two take ry.
        long cornerRadius = (long) Float.floatToRawIntBits(rx) << 32 | Float.floatToRawIntBits(rx) & 4294967295L;
        long cornerRadius1 = (long) Float.floatToRawIntBits(rx) << 32 | Float.floatToRawIntBits(rx) & 4294967295L;
        long cornerRadius2 = (long) Float.floatToRawIntBits(ry) << 32 | Float.floatToRawIntBits(ry) & 4294967295L;
        long cornerRadius3 = (long) Float.floatToRawIntBits(ry) << 32 | Float.floatToRawIntBits(ry) & 4294967295L;
        PathHolder.addRoundRect(p, new RoundedRect(x, y, right, bottom,
                cornerRadius, cornerRadius1, cornerRadius2, cornerRadius3));
        return p;
    }

    //  Consecutive (x,y) pairs, first element a moveTo, rest lineTo, closed.
    private static final PathHolder tail(float... pairs) {
        PathHolder p = PathUtils.createPathHolder();
        float firstX = pairs[0];
        float firstY = pairs[1];
        Path threadPath = p.path;
        threadPath.moveTo(firstX, firstY);
        // Pairs start at index 2 because the first pair went to moveTo. The eight floats passed by
        // bubblesShape give one moveTo and three lineTo calls, then close back to the start.
        int pairFirst = 2, pairLast = pairs.length - 1;
        for (int i = pairFirst; i <= pairLast; i += 2) {
            p.lineTo(pairs[i], pairs[i + 1]);
        }
        threadPath.close();
        return p;
    }

    private static final PathHolder union(PathHolder a, PathHolder b) {
        // The result goes into a new holder rather than into either input.
        PathHolder p = PathUtils.createPathHolder();
        //  2 = union
        p.op(a, b, 2);
        return p;
    }

    /**
     * The intrinsic width and height set the aspect ratio that DrawnSymbol scales to fit.
     */
    private static final DrawnSymbol Bubbles = new DrawnSymbol(
            34.5f,
            27.5f,
            new SymbolPathLambdas((byte) 24)
    );

    private static final DrawnSymbol CardStack = new DrawnSymbol(
            26f,
            27.4f,
            new SymbolPathLambdas((byte) 25)
    );

    public static final DrawnSymbol getBubbles() {
        return Bubbles;
    }

    public static final DrawnSymbol getCardStack() {
        return CardStack;
    }

}
