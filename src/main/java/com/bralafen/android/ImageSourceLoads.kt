package com.bralafen.android

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.SingleArgFunction

/*
 * ImageSource keeps its loader as Kotlin compiles a `suspend () -> File`: a one-argument function
 * over the continuation. These two join the Kotlin callers to that form.
 */

/** A source of [id] and [name] whose file [load] fetches. */
fun ImageSource(load: suspend () -> File, id: String, name: String): ImageSource {
    @Suppress("UNCHECKED_CAST")
    val compiled = load as (Continuation<File>) -> Any?
    @Suppress("UNCHECKED_CAST")
    return ImageSource(SingleArgFunction { continuation -> compiled(continuation as Continuation<File>) }, id, name)
}

/** Loads the source's file. */
suspend fun ImageSource.loadFile(): File =
    suspendCoroutineUninterceptedOrReturn<File> { continuation -> load.invoke(continuation) }

/** The file of an image [source], loaded (from the computer when it isn't cached yet). */
suspend fun AppStore.imageFile(source: ImageSource): File = source.loadFile()
