package unnamed;

/**
 * What the context menu's lifted preview shows, as the decompiled Java names it (DialogContentLambda
 * kind 2, which nothing builds, casts its subject to it). The code reads no member of it; written from
 * that one cast.
 */
public interface PreviewSource {
}
