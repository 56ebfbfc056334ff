/*
 * An immutable value holding a drawable image, whether it was sampled, its data source and an
 * optional disk cache key. It provides field-by-field equality, a matching hash and a readable
 * toString.
 */
package unnamed;

public final class ExecuteResult {
    public final CanvasDrawable image;
    public final boolean isSampled;
    public final DataSource dataSource;
    public final String diskCacheKey;

    public ExecuteResult(CanvasDrawable image, boolean isSampled, DataSource dataSource,
            String diskCacheKey) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExecuteResult)) {
            return false;
        } else {
            ExecuteResult that = (ExecuteResult) other;
            // image and diskCacheKey are compared through Objects2.equal, but dataSource is
            // compared by reference.
            if (!Objects2.equal(this.image, that.image)) {
                return false;
            } else if (this.isSampled != that.isSampled) {
                return false;
            } else if (this.dataSource != that.dataSource) {
                return false;
            } else {
                return Objects2.equal(this.diskCacheKey, that.diskCacheKey);
            }
        }
    }

    @Override
    public final int hashCode() {
        // image.hashCode and dataSource.hashCode are called directly, so a null image or
        // dataSource throws NullPointerException here. Only diskCacheKey may be null.
        int imageHash = this.image.hashCode();
        int hash = FormatKt.combine(imageHash * 31, 31, this.isSampled);
        // Adds the dataSource hash to the running hash and multiplies by 31.
        hash = (this.dataSource.hashCode() + hash) * 31;
        String key = this.diskCacheKey;
        int result = hash;
        // A null diskCacheKey adds nothing, so the result stays equal to the product above.
        if (key != null) {
            result = hash + key.hashCode();
        }

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExecuteResult(image=");
        sb.append(this.image);
        sb.append(", isSampled=");
        sb.append(this.isSampled);
        sb.append(", dataSource=");
        sb.append(this.dataSource);
        sb.append(", diskCacheKey=");
        sb.append(this.diskCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
