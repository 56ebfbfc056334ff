package com.bralafen.android

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.bralafen.android.core.Computer
import com.bralafen.android.core.EncryptedChannel
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Push delivery for the live account context. The device's push token is kept in the
 * "bralafen-push" preferences and registered with each computer that has push on; the "user" key
 * names the account whose pushes are shown, and "retired" drops pushes while no context is live.
 */
object PushDelivery {
    private const val WORK = "bralafen-push"

    /** True while the app is in front or a call is live: bot updates are not notified then. */
    @Volatile
    var foreground = false
        private set

    fun setForeground(value: Boolean) {
        foreground = value
    }

    /** Shows the pushes of [ownerId]'s account from now on; null is the account-less context. */
    fun activate(context: Context, ownerId: String?) {
        prefs(context).edit().putString("user", ownerId ?: "local").putBoolean("retired", false).apply()
    }

    /** The context is gone: pushes are dropped until the next activate, and pending work stops. */
    fun retire(context: Context) {
        prefs(context).edit().putBoolean("retired", true).apply()
        WorkManager.getInstance(context).cancelUniqueWork(WORK)
    }

    /** Registers this device with [computer] for its pushes, or withdraws it where push is off. */
    internal suspend fun sync(context: Context, local: LocalStore, computer: Computer, channel: EncryptedChannel) {
        if (!computer.pushEnabled) {
            channel.call("unregisterDevice")
            return
        }
        val token = token(context)
        channel.call(
            "registerDevice",
            buildJsonObject {
                put("token", token)
                put("platform", "android")
                put("scope", local.referenceId)
                put("computer", computer.id)
                put("tasks", prefs(context).getBoolean("tasks", true))
            },
        )
    }

    /** Fetches the push token again once the network is up, so the next sync has it. */
    fun schedule(context: Context) {
        val request = OneTimeWorkRequestBuilder<TokenWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK, ExistingWorkPolicy.KEEP, request)
    }

    /** Keeps a token handed over by Firebase (a new install, or a rotated token). */
    fun saveToken(context: Context, token: String) {
        prefs(context).edit().putString("token", token).apply()
    }

    private suspend fun token(context: Context): String =
        prefs(context).getString("token", null) ?: FirebaseMessaging.getInstance().token.await().also { saveToken(context, it) }

    internal fun prefs(context: Context) = context.getSharedPreferences("bralafen-push", Context.MODE_PRIVATE)

    class TokenWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {
        override suspend fun doWork(): Result = try {
            saveToken(applicationContext, FirebaseMessaging.getInstance().token.await())
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
