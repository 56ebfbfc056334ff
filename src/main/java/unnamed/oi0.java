/*
 * Extends rx2, implements wn2, and only keeps the constructor's pl1 block in g0.
 */
package unnamed;

public final class oi0 extends rx2 implements wn2 {
    public final pl1 g0;

    public oi0(pl1 block) {
        this.g0 = block;
    }
}
