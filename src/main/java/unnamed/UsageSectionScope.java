package unnamed;

/**
 * The receiver of the usage page's section lambda as the decompiled Java names it (UiContentLambda
 * kind 8, which nothing builds). The code reads no member of it; written from that one cast.
 */
public interface UsageSectionScope {
}
