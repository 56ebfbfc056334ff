/*
 * Drawable primitives that share an opacity set at construction. The subclasses add geometry: a
 * disc by centre and radius, a ring by radius, width and an optional arc given as a fraction and a
 * start angle in degrees, a shape by path and transform strings, and a stroke by a list of double
 * arrays. A MorphFrame holds these in its parts list for the renderer.
 */
package com.bralafen.android.design;

import java.util.ArrayList;
import java.util.List;

/**
 * One drawable in a {@link MorphFrame}.
 */
public abstract class MorphPart {
    private final double opacity;

    public MorphPart(double opacity) {
        this.opacity = opacity;
    }

    public final double getOpacity() {
        return opacity;
    }

    public static final class Disc extends MorphPart {
        private final double cx;
        private final double cy;
        private final double r;

        public Disc(double cx, double cy, double r, double opacity) {
            super(opacity);
            this.cx = cx;
            this.cy = cy;
            this.r = r;
        }

        public final double getCx() {
            return cx;
        }

        public final double getCy() {
            return cy;
        }

        public final double getR() {
            return r;
        }
    }

    public static final class Ring extends MorphPart {
        private final double r;
        private final double width;
        /**
         * Boxed and may be null, unlike the ring's other numbers.
         */
        private final Double arcFraction;
        /**
         * Start angle of the arc, in degrees.
         */
        private final double arcStartDeg;

        public Ring(double r, double width, Double arcFraction, double arcStartDeg, double opacity) {
            super(opacity);
            this.r = r;
            this.width = width;
            this.arcFraction = arcFraction;
            this.arcStartDeg = arcStartDeg;
        }

        public final Double getArcFraction() {
            return arcFraction;
        }

        public final double getArcStartDeg() {
            return arcStartDeg;
        }

        public final double getR() {
            return r;
        }

        public final double getWidth() {
            return width;
        }
    }

    public static final class Shape extends MorphPart {
        /**
         * Path data and transform are kept as strings and passed on as stored.
         */
        private final String d;
        private final String transform;

        public Shape(double opacity, String d, String transform) {
            super(opacity);
            this.d = d;
            this.transform = transform;
        }

        public final String getD() {
            return d;
        }

        public final String getTransform() {
            return transform;
        }
    }

    public static final class Stroke extends MorphPart {
        /**
         * Raw ArrayList handed out as List<double[]>, so the renderer relies on each element being
         * a double array.
         */
        private final ArrayList d;

        public Stroke(ArrayList d, double opacity) {
            super(opacity);
            this.d = d;
        }

        public final List<double[]> getD() {
            return d;
        }
    }
}
