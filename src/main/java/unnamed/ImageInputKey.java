/*
 * Cache key for an image load, made of a loader, a request and the equality policy that decides
 * when two requests count as the same.
 */
package unnamed;

public final class ImageInputKey {
    public final ImageLoader imageLoader;
    public final ImageRequest request;
    public final ModelEquality modelEquality;

    public ImageInputKey(ImageLoader imageLoader2, ImageRequest imageRequest, ModelEquality modelEquality2) {
        this.imageLoader = imageLoader2;
        this.request = imageRequest;
        this.modelEquality = modelEquality2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageInputKey)) {
            return false;
        }
        ImageInputKey imageInputKey = (ImageInputKey) obj;
        // Loaders and equality policies must be equal before the requests are compared, and the
        // comparison uses this key's policy, so two requests count as the same only under one
        // shared policy.
        return CoreHelpers.areEqual((Object) this.imageLoader, (Object) imageInputKey.imageLoader) && CoreHelpers.areEqual((Object) this.modelEquality, (Object) imageInputKey.modelEquality) && this.modelEquality.sameRequest(this.request, imageInputKey.request);
    }

    @Override
    public final int hashCode() {
        // Combines the loader hash, the policy hash and the policy's own request hash with the
        // multiplier 31, matching the fields equals checks.
        return (((this.imageLoader.hashCode() * 31) + this.modelEquality.hashCode()) * 31) + this.modelEquality.hashRequest(this.request);
    }

    @Override
    public final String toString() {
        return "Input(imageLoader=" + this.imageLoader + ", request=" + this.request + ", modelEqualityDelegate=" + this.modelEquality + ')';
    }
}
