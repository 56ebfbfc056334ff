/*
 * Converts offsets in both directions and reports a size through getSize.
 */
package unnamed;

public interface OffsetMapper {
    long decodeOffset(long charOffset);

    long encodeOffset(long offset);

    int getSize();
}
