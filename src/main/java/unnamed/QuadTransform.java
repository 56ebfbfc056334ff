package unnamed;

/**
 * zxing's PerspectiveTransform: a 3x3 projective transform; mRC is zxing's a(R+1)(C+1), so a point
 * (x, y) maps to ((m00 x + m10 y + m20) / w, (m01 x + m11 y + m21) / w) with w = m02 x + m12 y + m22.
 */
public final class QuadTransform {
    public final float m00;
    public final float m01;
    public final float m02;
    public final float m10;
    public final float m11;
    public final float m12;
    public final float m20;
    public final float m21;
    public final float m22;

    private QuadTransform(float m00, float m10, float m20, float m01, float m11, float m21, float m02, float m12, float m22) {
        this.m00 = m00;
        this.m01 = m01;
        this.m02 = m02;
        this.m10 = m10;
        this.m11 = m11;
        this.m12 = m12;
        this.m20 = m20;
        this.m21 = m21;
        this.m22 = m22;
    }

    /** The transform that takes the unit square's corners (0,0), (1,0), (1,1), (0,1) to the four points given. */
    public static QuadTransform squareToQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        float dx3 = x0 - x1 + x2 - x3;
        float dy3 = y0 - y1 + y2 - y3;
        if (dx3 == 0.0f && dy3 == 0.0f) {
            // affine
            return new QuadTransform(x1 - x0, x2 - x1, x0, y1 - y0, y2 - y1, y0, 0.0f, 0.0f, 1.0f);
        }
        float dx1 = x1 - x2;
        float dx2 = x3 - x2;
        float dy1 = y1 - y2;
        float dy2 = y3 - y2;
        float denominator = dx1 * dy2 - dx2 * dy1;
        float m02 = (dx3 * dy2 - dx2 * dy3) / denominator;
        float m12 = (dx1 * dy3 - dx3 * dy1) / denominator;
        return new QuadTransform(x1 - x0 + m02 * x1, x3 - x0 + m12 * x3, x0,
                y1 - y0 + m02 * y1, y3 - y0 + m12 * y3, y0,
                m02, m12, 1.0f);
    }
}
