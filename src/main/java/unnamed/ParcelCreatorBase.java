package unnamed;

import android.os.Parcelable;

/**
 * Abstract base for Parcelable.Creator implementations that adds no members of its own.
 */
public abstract class ParcelCreatorBase implements Parcelable.Creator {}
