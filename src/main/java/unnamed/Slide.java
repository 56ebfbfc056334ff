/*
 * An immutable value that pairs a slide offset function with an animation spec. Its equality, hash
 * and text form are all built from those two fields.
 */
package unnamed;

public final class Slide {
    public final SingleArgFunction slideOffset;
    public final StateObserver animationSpec;

    public Slide(SingleArgFunction singleArgFunction, StateObserver stateObserver) {
        this.slideOffset = singleArgFunction;
        this.animationSpec = stateObserver;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slide)) {
            return false;
        }
        Slide slide = (Slide) obj;
        return Objects2.equal(this.slideOffset, slide.slideOffset) && Objects2.equal(this.animationSpec, slide.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Computed as the animationSpec hash plus 31 times the slideOffset hash, over the same two
        // fields that equals compares.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
