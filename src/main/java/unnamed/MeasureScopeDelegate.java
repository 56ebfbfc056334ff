/*
 * A measure scope that forwards every density, font-scale, unit-conversion, layout-direction and
 * measure-result call to the ListResolver held as density. Alongside this, it keeps the
 * environment, the Slots object that the environment's provider yields, and a Cache created fresh
 * for each instance. None of the forwarding methods touch ownerScope or cache.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

public final class MeasureScopeDelegate implements ViewFactory {
    public final ResourceHolder environment;
    public final ListResolver density;
    public final Slots ownerScope;
    public final Cache cache;
    
    public MeasureScopeDelegate(ResourceHolder environment, ListResolver density) {
        this.environment = environment;
        this.density = density;
        // Calls the environment's slotsProvider once, at construction. The result is cast to
        // Slots, so the provider must return one or construction throws.
        var slots = (Slots) environment.slotsProvider.invoke();
        this.ownerScope = slots;
        // LayoutDefaults2.init runs on every construction, before the cache is created.
        LayoutDefaults2.init();
        this.cache = new Cache();
    }
    
    /**
     * The overrides add no logic of their own. Rounding, font scaling and packed-unit formats are
     * whatever density implements.
     */
    @Override
    public float toSpFromSize(long size) {
        return density.toSpFromSize(size);
    }
    @Override
    public float getDensity() {
        return density.getDensity();
    }
    @Override
    public int roundToPx(float sp) {
        return density.roundToPx(sp);
    }
    @Override
    public float toPx(float dp) {
        return density.toPx(dp);
    }
    @Override
    public float toSp(float dp) {
        return density.toSp(dp);
    }
    @Override
    public float getFontScale() {
        return density.getFontScale();
    }
    @Override
    public boolean isNonLinearFontScale() {
        return density.isNonLinearFontScale();
    }
    @Override
    public float toDpFromSize(long size) {
        return density.toDpFromSize(size);
    }
    @Override
    public float toDpFromInt(int sp) {
        return density.toDpFromInt(sp);
    }
    @Override
    public long toDpPacked(float dp) {
        return density.toDpPacked(dp);
    }
    @Override
    public long toSpPacked(float dp) {
        return density.toSpPacked(dp);
    }
    @Override
    public long toPxSize(long dpSize) {
        return density.toPxSize(dpSize);
    }
    @Override
    public long toDpSize(long pixelSize) {
        return density.toDpSize(pixelSize);
    }
    @Override
    public LayoutDirection getLayoutDirection() {
        return density.getLayoutDirection();
    }
    /**
     * Both measure-result builders pass width, height, alignment lines and callbacks through
     * unchanged.
     */
    @Override
    public MeasureResult createStyled(int width, int height, Map alignmentLines,
            SingleArgFunction placementBlock, SingleArgFunction callback) {
        return density.createStyled(width, height, alignmentLines, placementBlock, callback);
    }
    @Override
    public MeasureResult createView(int width, int height, Map alignmentLines,
            SingleArgFunction placement) {
        return density.createView(width, height, alignmentLines, placement);
    }
}
