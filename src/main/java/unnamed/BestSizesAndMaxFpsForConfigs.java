/*
 * Value holder for the best output sizes and frame-rate limits, with value-based equals, hashCode
 * and toString over all five fields.
 */
package unnamed;

import java.util.List;

public final class BestSizesAndMaxFpsForConfigs {

    public final List bestSizes;

    /**
     * May be null. hashCode maps null to 0, and equals compares this field through
     * Equality.areEqual instead of calling equals on it.
     */
    public final List bestSizesForStreamUseCase;

    public final int maxFpsForBestSizes;

    public final int maxFpsForStreamUseCase;

    public final int maxFpsForAllSizes;

    public BestSizesAndMaxFpsForConfigs(List bestSizes, List bestSizesForStreamUseCase, int maxFpsForBestSizes, int maxFpsForStreamUseCase, int maxFpsForAllSizes) {
        this.bestSizes = bestSizes;
        this.bestSizesForStreamUseCase = bestSizesForStreamUseCase;
        this.maxFpsForBestSizes = maxFpsForBestSizes;
        this.maxFpsForStreamUseCase = maxFpsForStreamUseCase;
        this.maxFpsForAllSizes = maxFpsForAllSizes;
    }

    /**
     * bestSizes is dereferenced directly, so equality expects it to be non-null. The three fps
     * counts must match exactly.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BestSizesAndMaxFpsForConfigs)) {
            return false;
        }
        BestSizesAndMaxFpsForConfigs other = (BestSizesAndMaxFpsForConfigs) obj;
        return this.bestSizes.equals(other.bestSizes) && Equality.areEqual(this.bestSizesForStreamUseCase, other.bestSizesForStreamUseCase) && this.maxFpsForBestSizes == other.maxFpsForBestSizes && this.maxFpsForStreamUseCase == other.maxFpsForStreamUseCase && this.maxFpsForAllSizes == other.maxFpsForAllSizes;
    }

    /**
     * Folds the fields in declaration order: the bestSizes hash times 31, plus the stream list
     * hash, times 31. Each fps value then passes through hashCombine with 31, and the hash of
     * maxFpsForAllSizes is added last. Every field that equals compares feeds in, so equal objects
     * hash alike.
     */
    public final int hashCode() {
        int hash = this.bestSizes.hashCode() * 31;
        List streamSizes = this.bestSizesForStreamUseCase;
        return Integer.hashCode(this.maxFpsForAllSizes) + Helpers.hashCombine(this.maxFpsForStreamUseCase, Helpers.hashCombine(this.maxFpsForBestSizes, (hash + (streamSizes == null ? 0 : streamSizes.hashCode())) * 31, 31), 31);
    }

    public final String toString() {
        return "BestSizesAndMaxFpsForConfigs(bestSizes=" + this.bestSizes + ", bestSizesForStreamUseCase=" + this.bestSizesForStreamUseCase + ", maxFpsForBestSizes=" + this.maxFpsForBestSizes + ", maxFpsForStreamUseCase=" + this.maxFpsForStreamUseCase + ", maxFpsForAllSizes=" + this.maxFpsForAllSizes + ')';
    }
}
