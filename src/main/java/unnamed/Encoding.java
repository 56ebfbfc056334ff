/*
 * Value type around a non-null encoding name, whose equality, hashing and quoted toString all come
 * from that name alone.
 */
package unnamed;

public final class Encoding
{
    public final String name;

    public Encoding(final String name) {
        if (name != null) {
            this.name = name;
            return;
        }
        // A null name never yields an instance: failNullPointer reports it, and the throw null
        // after it ends the constructor even if that call returns.
        MixedFunctions.failNullPointer("name is null");
        throw null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding)o).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {
        return Helpers.appendTwo(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
