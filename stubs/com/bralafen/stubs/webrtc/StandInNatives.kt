/*
 * The plain WebRTC stand-in's "native" side (see RtcFarEnds.kt): where WebRTC's Java classes hold a
 * native pointer (a long), the stand-in's shadows hand out a handle into this table instead, so the
 * org.webrtc Java code keeps its own bookkeeping (its sender, receiver and transceiver lists, its
 * disposed checks) and only the native methods are stood in for. Its threads are WebRTC's: a
 * signaling thread that runs every peer connection call and delivers every callback (callbacks are
 * posted, never run inside the caller's call), a network thread on which far ends are called, and a
 * decoder thread that hands received video to the sinks.
 */
package com.bralafen.stubs.webrtc

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong

object StandInNatives {
    private val next = AtomicLong(0x5700_0000L)
    private val objects = ConcurrentHashMap<Long, Any>()

    /** A new handle for [value] (never 0). */
    @JvmStatic
    fun put(value: Any): Long = next.incrementAndGet().also { objects[it] = value }

    @JvmStatic
    fun <T> get(handle: Long): T {
        @Suppress("UNCHECKED_CAST")
        return checkNotNull(objects[handle]) { "No stand-in native object for handle $handle" } as T
    }

    @JvmStatic
    fun <T> find(handle: Long): T? {
        @Suppress("UNCHECKED_CAST")
        return objects[handle] as T?
    }

    @JvmStatic
    fun drop(handle: Long) {
        objects.remove(handle)
    }
}

object RtcThreads {
    private class Named(private val name: String) : java.util.concurrent.ThreadFactory {
        @Volatile var thread: Thread? = null
        override fun newThread(task: Runnable): Thread =
            Thread(task, name).apply { isDaemon = true; thread = this }
    }

    private val signalingThread = Named("stand-in signaling")
    private val signaling: ExecutorService = Executors.newSingleThreadExecutor(signalingThread)
    private val network: ExecutorService = Executors.newSingleThreadExecutor(Named("stand-in network"))
    private val decoder: ExecutorService = Executors.newSingleThreadExecutor(Named("stand-in decoder"))

    val onSignalingThread: Boolean get() = Thread.currentThread() === signalingThread.thread

    /** Runs [block] on the signaling thread and waits for it (at once when already there), as WebRTC's proxies do. */
    fun <T> invoke(block: () -> T): T {
        if (onSignalingThread) return block()
        try {
            return signaling.submit<T> { block() }.get()
        } catch (e: ExecutionException) {
            throw e.cause ?: e
        }
    }

    /** Runs [block] later on the signaling thread (where the app's callbacks are delivered). */
    fun post(block: () -> Unit) = signaling.execute(guarded(block))

    /** Runs [block] later on the network thread (where far ends are called). */
    fun toFarEnd(block: () -> Unit) = network.execute(guarded(block))

    /** Runs [block] later on the decoder thread (where received video reaches the sinks). */
    fun decode(block: () -> Unit) = decoder.execute(guarded(block))

    /** Waits until everything posted so far on the three threads has run (for tests that want quiet). */
    fun drain() {
        repeat(3) {
            for (executor in listOf(signaling, network, decoder)) {
                if (executor !== signaling || !onSignalingThread) executor.submit {}.get()
            }
        }
    }

    private fun guarded(block: () -> Unit) = Runnable { guard(block) }

    /** Runs [block]; what it throws is printed, not passed on (a callback that throws stops only itself). */
    fun guard(block: () -> Unit) {
        try {
            block()
        } catch (t: Throwable) {
            System.err.println("WebRTC stand-in: a callback threw on ${Thread.currentThread().name}")
            t.printStackTrace()
        }
    }
}
