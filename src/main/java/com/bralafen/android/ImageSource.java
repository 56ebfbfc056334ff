/*
 * Immutable pairing of an image id and name with a load function that supplies the image's data.
 * The constructor rejects a null id or name at once, but load is stored unchecked.
 */
package com.bralafen.android;

import unnamed.SingleArgFunction;

/**
 * A named image with an id and a [load] function that supplies its data.
 */
public final class ImageSource {
    private final String id;
    private final String name;
    private final SingleArgFunction load;

    public ImageSource(
        SingleArgFunction load,
        String id,
        String name
    ) {
        // getClass throws NullPointerException on a null argument, so a bad id or name fails at
        // construction, not later.
        id.getClass();
        name.getClass();
        this.id = id;
        this.name = name;
        this.load = load;
    }

    public final String getId() { return this.id; }

    public final SingleArgFunction getLoad() { return this.load; }

    public final String getName() { return this.name; }
}
