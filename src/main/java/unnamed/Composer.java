/*
 * Extends Compose's Composer with default methods, so callers using any of several spellings reach
 * one real member each; only endRestartGroup is redeclared, to narrow its return type. Groups
 * opened by startGroup, d0, e0, b0 or beginNode must be closed in reverse order by end or one of
 * its spellings, with the matching flag, since Compose keeps groups as a stack. The value checks
 * and remembered-slot reads move the real composer's slot cursor. So each call must come at the
 * same position on every recomposition.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;

/**
 * Compose's Composer as the decompiled code calls it. Every spelling hands on to the real member;
 * ComposerAdapter wraps the real composer that Compose hands out. shouldExecute and its spellings
 * take the flags first; end(isNode) closes a node when true and a replace or movable group when
 * false, as ComposerImpl.end did.
 */
public interface Composer extends androidx.compose.runtime.Composer {

    /**
     * Covariant override: an implementer returns this package's ScopeUpdateScope, and
     * ComposerAdapter returns null when the real composer does, which v passes on unchanged.
     */
    @Override
    ScopeUpdateScope endRestartGroup();

    default ScopeUpdateScope v() {
        return endRestartGroup();
    }

    /**
     * Gives back the composer that the real startRestartGroup returns, typed as Compose's own, so
     * it lacks this interface's spellings until passed through ComposerAdapter.of.
     */
    default androidx.compose.runtime.Composer e0(int key) {
        return startRestartGroup(key);
    }

    /**
     * These overloads take the flags first and swap them into Compose's order, so shouldExecute(5,
     * true) becomes the real shouldExecute(true, 5); U, shouldRender, shouldRun, shouldSkip and
     * shouldCompose make the same call and return its answer unchanged.
     */
    default boolean shouldExecute(int flags, boolean changed) {
        return shouldExecute(changed, flags);
    }

    default boolean U(int flags, boolean changed) {
        return shouldExecute(changed, flags);
    }

    default boolean shouldRender(int flags, boolean changed) {
        return shouldExecute(changed, flags);
    }

    default boolean shouldRun(int flags, boolean changed) {
        return shouldExecute(changed, flags);
    }

    default boolean shouldSkip(int flags, boolean changed) {
        return shouldExecute(changed, flags);
    }

    default boolean shouldCompose(int flags, boolean changed) {
        return shouldExecute(changed, flags);
    }

    /**
     * Moves the slot cursor past the rest of the current group, so it stands where the group's
     * body would otherwise run, before that group's end call.
     */
    default void X() {
        skipToGroupEnd();
    }

    default void skipRest() {
        skipToGroupEnd();
    }

    default void skipGroup() {
        skipToGroupEnd();
    }

    default void d0(int key) {
        startReplaceGroup(key);
    }

    /**
     * The one-argument startGroup opens a replace group, while the two-argument startGroup further
     * down opens a movable group keyed by dataKey.
     */
    default void startGroup(int key) {
        startReplaceGroup(key);
    }

    /**
     * A true flag closes the node opened by beginNode or g0 together with createNode or useNode,
     * and a false flag calls endReplaceGroup; every spelling below decides by the flag, not by its
     * name, so endNode(false) ends a replace group.
     */
    default void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    default void r(boolean isNode) {
        end(isNode);
    }

    default void endGroup(boolean isNode) {
        end(isNode);
    }

    default void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    default void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    default void endNode(boolean isNode) {
        end(isNode);
    }

    /**
     * Returns the stored slot value, or Composer.Empty when nothing is stored yet; a value
     * computed after Empty is stored with n0 or updateValue at that same slot.
     */
    default Object R() {
        return rememberedValue();
    }

    default Object nextSlot() {
        return rememberedValue();
    }

    default void n0(Object value) {
        updateRememberedValue(value);
    }

    default void updateValue(Object value) {
        updateRememberedValue(value);
    }

    /**
     * changed compares by equals with the stored slot and records the new value, while j uses
     * changedInstance, which compares by reference.
     */
    default boolean h(Object value) {
        return changed(value);
    }

    default boolean changedObject(Object value) {
        return changed(value);
    }

    default boolean changedValue(Object value) {
        return changed(value);
    }

    default boolean j(Object value) {
        return changedInstance(value);
    }

    default boolean i(boolean value) {
        return changed(value);
    }

    default boolean changedBoolean(boolean value) {
        return changed(value);
    }

    default boolean changedFlag(boolean value) {
        return changed(value);
    }

    default boolean f(int value) {
        return changed(value);
    }

    default boolean changedInt(int value) {
        return changed(value);
    }

    default boolean g(long value) {
        return changed(value);
    }

    default boolean changedLong(long value) {
        return changed(value);
    }

    default boolean e(float value) {
        return changed(value);
    }

    default boolean changedFloat(float value) {
        return changed(value);
    }

    default boolean d(double value) {
        return changed(value);
    }

    /**
     * All nine spellings, including compositeInfo and n, return the one map of composition locals
     * in scope at the current position.
     */
    default CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap currentCompositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap currentLocalScope() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap getCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap compositeInfo() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap n() {
        return getCurrentCompositionLocalMap();
    }

    default CompositionLocalMap locals() {
        return getCurrentCompositionLocalMap();
    }

    /**
     * After this call the caller uses createNode (through m or insertNode) when inserting, or
     * useNode (through q0, reuseNode or createAndInitBackend) when updating, and then closes with
     * end(true).
     */
    default void g0() {
        startReusableNode();
    }

    default void beginNode() {
        startReusableNode();
    }

    default void m(Function0<?> factory) {
        createNode(factory);
    }

    default void insertNode(Function0<?> factory) {
        createNode(factory);
    }

    default void q0() {
        useNode();
    }

    default void reuseNode() {
        useNode();
    }

    default void createAndInitBackend() {
        useNode();
    }

    /**
     * The StateRecordFactory overloads take the CompositionLocal from getLocal and read it through
     * the real consume; the result is Object, so callers cast it.
     */
    default Object consume(StateRecordFactory local) {
        return consume(local.getLocal());
    }

    default Object l(CompositionLocal<?> local) {
        return consume(local);
    }

    default Object l(StateRecordFactory local) {
        return consume(local.getLocal());
    }

    default Object currentValue(CompositionLocal<?> local) {
        return consume(local);
    }

    default Object currentValue(StateRecordFactory local) {
        return consume(local.getLocal());
    }

    default Object lifecycle(CompositionLocal<?> local) {
        return consume(local);
    }

    default void b0(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    default void startKeyedGroup(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    default void startGroup(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    default void Z() {
        startDefaults();
    }

    default void s() {
        endDefaults();
    }

    default boolean C() {
        return getDefaultsInvalid();
    }

    default boolean isDefaultsInvalid() {
        return getDefaultsInvalid();
    }

    default boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    /**
     * Passes a null data key, so the reusable group is identified by its integer key alone.
     */
    default void startReusableGroup(int key) {
        startReusableGroup(key, null);
    }

    default CompositionContext currentCompositionContext() {
        return buildContext();
    }

    /** apply with the block first, as ComposeHelpers calls it. */
    default void apply(kotlin.jvm.functions.Function2 block, Object value) {
        apply(value, block);
    }
}
