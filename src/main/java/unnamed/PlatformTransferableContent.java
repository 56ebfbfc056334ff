/*
 * Value pairing an optional Android link Uri with a Bundle of extras, comparing, hashing and
 * printing both.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class PlatformTransferableContent {
  public final Uri linkUri;
  public final Bundle extras;

  public PlatformTransferableContent(Uri uri, Bundle bundle) {
    this.linkUri = uri;
    this.extras = bundle;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Any other type, including null, is unequal.
    if (!(obj instanceof PlatformTransferableContent)) {
      return false;
    }
    PlatformTransferableContent platformTransferableContent = (PlatformTransferableContent) obj;
    if (!Objects2.equal(this.linkUri, platformTransferableContent.linkUri)) {
      return false;
    }
    if (!Objects2.equal(this.extras, platformTransferableContent.extras)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Uri uri = this.linkUri;
    // A null linkUri contributes 0, leaving just the extras hash; extras is dereferenced, so it
    // must be non-null whenever hashCode runs.
    return this.extras.hashCode() + ((uri != null ? uri.hashCode() : 0) * 31);
  }

  @Override
  public final String toString() {
    return "PlatformTransferableContent(linkUri=" + this.linkUri + ", extras=" + this.extras + ")";
  }
}
