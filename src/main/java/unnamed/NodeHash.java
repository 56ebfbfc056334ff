package unnamed;

/** The layout node's key hash setter under this spelling (see KeyHashHelper). */
public final class NodeHash {
    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer effectComposer) {
        KeyHashHelper.setKeyHash(hash, composer, setter, effectComposer);
    }
}
