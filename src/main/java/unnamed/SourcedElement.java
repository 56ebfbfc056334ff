/*
 * Drawing element that fills its target with the stored brush and reports the brush's intrinsic
 * size as its own.
 */
package unnamed;

public final class SourcedElement extends Arrangement {
    public final Brush source;

    public SourcedElement(Brush source) {
        this.source = source;
    }

    @Override
    public final void draw(DrawTarget target) {
        target.fill(this.source);
    }

    @Override
    public final long intrinsicSize() {
        return this.source.intrinsicSize();
    }
}
