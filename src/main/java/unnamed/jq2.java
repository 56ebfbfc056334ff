package unnamed;

/** The copied runtime's packed hash table (androidx.collection's ScatterSet/Map storage): a the metadata words (eight control bytes each), b the elements. */
public class jq2 {
    public long[] a = new long[0];
    public Object[] b = new Object[0];
}
