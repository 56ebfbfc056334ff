/*
 * Turns an elliptical arc between two points into cubic Bézier curves appended to an android Path:
 * the endpoints move into the ellipse's unrotated unit-circle space, the center is solved there,
 * and the sweep is split into short segments. Instances just carry a command letter and its
 * parameters, which the static method does not read.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathArcConverter {
    public final char commandType;
    public final float[] params;

    public PathArcConverter(char commandType, float[] params) {
        this.commandType = commandType;
        this.params = params;
    }

    // Approximates an elliptical arc with a series of cubic Bezier segments.
    public static void arcToPath(Path path, float startX, float startY, float endX, float endY, float radiusX, float radiusY, float rotationDegrees, boolean largeArc, boolean sweep) {
        double radians = Math.toRadians(rotationDegrees);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double currentX = startX;
        double currentY = startY;
        double rx = radiusX;
        // Rotating by the negative ellipse angle and dividing by the radii turns the ellipse into
        // a unit circle; the Path must already stand at (startX, startY), since each cubicTo
        // starts from the current point.
        double startXPrime = (currentY * sin + currentX * cos) / rx;
        double ry = radiusY;
        double startYPrime = (currentY * cos + -startX * sin) / ry;
        double endYValue = endY;
        double endXPrime = (endYValue * sin + endX * cos) / rx;
        double endYPrime = (endYValue * cos + -endX * sin) / ry;
        double deltaX = startXPrime - endXPrime;
        double deltaY = startYPrime - endYPrime;
        double midX = (startXPrime + endXPrime) / 2.0;
        double midY = (startYPrime + endYPrime) / 2.0;
        double distanceSquared = deltaY * deltaY + deltaX * deltaX;
        // Identical endpoints give no arc, so nothing is appended.
        if (distanceSquared == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // The center lies sqrt(1/d² − 1/4)·d from the chord midpoint, so a negative value means d
        // > 2 and the radii cannot reach the end point.
        double discriminant = 1.0 / distanceSquared - 0.25;
        if (discriminant < 0.0) {
            Log.w("PathParser", "Points are too far apart " + distanceSquared);
            // For d² = 9 the scale is 3/1.99999 ≈ 1.500008, leaving a unit-space chord of about
            // 1.99999, so the recursive call finds a real center.
            float scale = (float) (Math.sqrt(distanceSquared) / 1.99999);
            arcToPath(path, startX, startY, endX, endY, radiusX * scale, scale * radiusY, rotationDegrees, largeArc, sweep);
            return;
        }
        double root = Math.sqrt(discriminant);
        double scaledDeltaX = root * deltaX;
        double scaledDeltaY = root * deltaY;
        double centerX;
        double centerY;
        // Equal large-arc and sweep flags take the center on one side of the chord, differing
        // flags the other.
        if (largeArc == sweep) {
            centerX = midX - scaledDeltaY;
            centerY = midY + scaledDeltaX;
        } else {
            centerX = midX + scaledDeltaY;
            centerY = midY - scaledDeltaX;
        }
        double startAngle = Math.atan2(startYPrime - centerY, startXPrime - centerX);
        double sweepAngle = Math.atan2(endYPrime - centerY, endXPrime - centerX) - startAngle;
        // A direction that disagrees with the sweep flag gets a full turn added or removed: −π/2
        // with sweep set becomes 3π/2.
        if (sweep != sweepAngle >= 0.0) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        double scaledCenterX = centerX * rx;
        double scaledCenterY = centerY * ry;
        double rotatedCenterX = scaledCenterX * cos - scaledCenterY * sin;
        double rotatedCenterY = scaledCenterY * cos + scaledCenterX * sin;
        // Segments span at most π/4: a half turn gives 4, a 100° sweep gives ceil(2.22) = 3.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosTheta = Math.cos(radians);
        double sinTheta = Math.sin(radians);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negativeRx = -rx;
        double negativeRxCos = negativeRx * cosTheta;
        double rySin = ry * sinTheta;
        double derivativeX = negativeRxCos * sinStart - rySin * cosStart;
        double negativeRxSin = negativeRx * sinTheta;
        double ryCos = ry * cosTheta;
        double segmentAngle = sweepAngle / segments;
        double derivativeY = cosStart * ryCos + sinStart * negativeRxSin;
        int segment = 0;
        while (segment < segments) {
            double angle = startAngle + segmentAngle;
            double sinAngle = Math.sin(angle);
            double cosAngle = Math.cos(angle);
            double nextX = rx * cosTheta * cosAngle + rotatedCenterX - rySin * sinAngle;
            double nextY = ryCos * sinAngle + (rx * sinTheta * cosAngle + rotatedCenterY);
            double nextDerivativeX = negativeRxCos * sinAngle - rySin * cosAngle;
            double nextDerivativeY = cosAngle * ryCos + sinAngle * negativeRxSin;
            double delta = angle - startAngle;
            double tan = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // Control-point distance along the tangents for a segment δ wide; at δ = π/4 it is
            // about 0.265 times the tangent length.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0f, 0.0f);
            path.cubicTo((float) (derivativeX * alpha + currentX), (float) (derivativeY * alpha + currentY), (float) (nextX - alpha * nextDerivativeX),
                    (float) (nextY - alpha * nextDerivativeY), (float) nextX, (float) nextY);
            segment++;
            // This segment's end point and tangent become the start of the next one.
            currentY = nextY;
            startAngle = angle;
            derivativeY = nextDerivativeY;
            currentX = nextX;
            derivativeX = nextDerivativeX;
        }
    }
}
