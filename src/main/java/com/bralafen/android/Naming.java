/*
 * Immutable holder for one naming request: a title, the current name, an optional message and an
 * al1 save callback, read through getters.
 */
package com.bralafen.android;

import unnamed.al1;

public final class Naming {
    private final String message;
    private final String name;
    private final al1 save;
    private final String title;

    public Naming(String title, String name, String message, al1 save) {
        // Only name is null-checked; NameDialog reads its length.
        name.getClass();
        this.title = title;
        this.name = name;
        this.message = message;
        this.save = save;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getName() {
        return this.name;
    }

    public final al1 getSave() {
        return this.save;
    }

    public final String getTitle() {
        return this.title;
    }

    /** For Kotlin callers whose save is a plain Kotlin function (a reference such as store::setComputerName). */
    public Naming(String title, String name, String message, kotlin.jvm.functions.Function1 save) {
        // A null Function1 throws NullPointerException here, because a bound method reference
        // checks its receiver when it is evaluated.
        this(title, name, message, (al1) save::invoke);
    }
}
