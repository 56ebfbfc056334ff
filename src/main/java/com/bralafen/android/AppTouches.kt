/*
 * Glue between the app and Android services. It covers the Play review prompt and its saved
 * history, push-setting migration, MediaPlayer playback, the lifetime of the picture loader,
 * per-account file paths and moves, idle waiting, date labels, and sorting exceptions into failure
 * categories for the UI. Three top-level variables hold the shared state. The invitation and
 * current variables are only touched while holding this object's monitor, and the volatile last is
 * written by touched and read by awaitIdle. Opening a picture loader always retires the previous
 * one first, so at most one loader is tracked at a time.
 */
package com.bralafen.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.media.AudioManager
import android.media.MediaDataSource
import android.media.MediaPlayer
import android.os.SystemClock
import android.text.format.DateFormat
import android.util.AtomicFile
import android.util.Log
import androidx.compose.runtime.Composable
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.model.ReviewErrorCode
import com.bralafen.android.core.CloudError
import com.bralafen.android.core.Computer
import com.bralafen.android.core.HostError
import com.bralafen.android.core.PairingProblem
import com.bralafen.android.core.ReviewHistory
import com.bralafen.android.core.ReviewInvitation
import com.bralafen.android.core.wireJson
import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import java.security.KeyStore
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.TimeoutCancellationException as CoroutineCancelException
import unnamed.FieldMapper
import unnamed.GalleryContent
import unnamed.PictureDefaults
import unnamed.PictureExtrasBuilder
import unnamed.PictureLoader
import unnamed.PictureLoaderBuilder
import unnamed.SoundListener

internal object AppTouches {
  suspend fun update(context: Context? = null) {
    // Nothing to do.
  }

  /**
   * Requests review info, then launches the flow with it. Cancellation is rethrown so the
   * coroutine still cancels. Any other failure is logged and reported by category; a
   * non-ReviewException has no error code, so it counts as Other.
   */
  suspend fun ask(activity: Activity, manager: ReviewManager) {
    try {
      val flow = manager.requestReview()
      manager.launchReview(activity, flow)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Log.i("Bralafen", "Google Play's review window is unavailable: ${e.message}")
      Analytics.capture(
        AnalyticsEvent.ReviewRequestFailed(
          when ((e as? ReviewException)?.errorCode) {
            ReviewErrorCode.PLAY_STORE_NOT_FOUND -> ReviewFailure.NoPlayStore
            ReviewErrorCode.INVALID_REQUEST -> ReviewFailure.InvalidRequest
            ReviewErrorCode.INTERNAL_ERROR -> ReviewFailure.Internal
            else -> ReviewFailure.Other
          }
        )
      )
    }
  }

  /**
   * Builds the invitation once and caches it. The lock makes concurrent callers share one
   * instance. A missing or undecodable saved history falls back to an empty history (0, no
   * entries, no set members).
   */
  fun of(context: Context): ReviewInvitation = synchronized(this) {
    invitation?.let { return@synchronized it }
    val store =
      context.applicationContext.getSharedPreferences("bralafen-review", Context.MODE_PRIVATE)
    val history =
      store.getString("reviewInvitation.v1", null)?.let { saved ->
        runCatching { wireJson.decodeFromString(ReviewHistory.serializer(), saved) }
          .onFailure { Log.e("Bralafen", "Cannot read review history", it) }
          .getOrNull()
      } ?: ReviewHistory(0, emptyList(), emptySet())
    // The second argument persists each updated history under the same key it was read from, using
    // apply, so the write finishes asynchronously.
    ReviewInvitation(
      history,
      { updated ->
        store
          .edit()
          .putString("reviewInvitation.v1", wireJson.encodeToString(ReviewHistory.serializer(), updated))
          .apply()
      },
      { prompts -> FieldMapper(11).invoke(prompts) },
    ).also { invitation = it }
  }

  suspend fun stopWorker() {
    // Nothing to do.
  }

  /**
   * One-time migration of the legacy push flag. When the stored flag is false, push is turned off
   * for every computer in every scope. The key is only removed after that succeeds, so if
   * pushOffEverywhere throws, the migration is retried on the next call. The removal uses commit
   * so it is on disk when this returns.
   */
  fun splitSwitch(context: Context): Unit = synchronized(this) {
    val store = context.getSharedPreferences("bralafen-push", Context.MODE_PRIVATE)
    if (!store.contains("enabled")) return
    if (!store.getBoolean("enabled", true)) pushOffEverywhere(context)
    store.edit().remove("enabled").commit()
  }

  /**
   * Only a CloudError with status 402, 403 or 409 counts as Refused. A CloudError with 500, or any
   * other exception, becomes Failed.
   */
  fun teamOutcomeOf(error: Exception): TeamActionOutcome =
    if (error is CloudError && error.status in intArrayOf(402, 403, 409)) TeamActionOutcome.Refused
    else TeamActionOutcome.Failed

  /**
   * Plays an in-memory clip and suspends until it completes, fails or is cancelled.
   */
  suspend fun play(name: String, clip: ByteArray) {
    suspendCancellableCoroutine<Unit> { continuation ->
      val player = MediaPlayer()
      // Completion, error and cancellation all check and set this flag, so the player is released
      // once and the continuation is resumed at most once.
      var finished = false
      player.setAudioAttributes(callAudio)
      player.setDataSource(
        object : MediaDataSource() {
          override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
            // Returning -1 signals end of data. For a 1000-byte clip read at position 900 with
            // size 4096, count is min(4096, 100) = 100.
            if (position >= clip.size) return -1
            val count = minOf(size.toLong(), clip.size - position).toInt()
            System.arraycopy(clip, position.toInt(), buffer, offset, count)
            return count
          }

          override fun getSize(): Long = clip.size.toLong()

          override fun close() {}
        }
      )
      // Playback starts as soon as preparation finishes; no separate start call is made.
      player.setOnPreparedListener { it.start() }
      player.setOnCompletionListener {
        if (!finished) {
          finished = true
          player.release()
          continuation.resume(Unit)
        }
      }
      player.setOnErrorListener { _, what, extra ->
        if (!finished) {
          finished = true
          player.release()
          continuation.resumeWithException(IOException("Couldn't play $name ($what/$extra)"))
        }
        // Returning true marks the error as handled, so MediaPlayer does not also invoke the
        // completion listener.
        true
      }
      // On cancellation the player is released without resuming; the coroutine machinery delivers
      // the cancellation itself.
      continuation.invokeOnCancellation {
        if (!finished) {
          finished = true
          player.release()
        }
      }
      // Preparation is started only after every listener is installed, so no callback can be
      // missed.
      player.prepareAsync()
    }
  }

  /**
   * Prepares a player for the file, suspends until it is ready, and wraps it in a MediaSound.
   */
  suspend fun open(
    manager: AudioManager,
    file: File,
    listener: SoundListener,
  ): MediaSound {
    val player = MediaPlayer()
    // This is set only by MediaPlayer's own error callback. Diagnostics are reported only for
    // other failures, such as setDataSource throwing.
    var playerFailed = false
    try {
      player.setAudioAttributes(voiceNoteAudio)
      player.setDataSource(file.path)
      suspendCancellableCoroutine<Unit> { continuation ->
        player.setOnPreparedListener { continuation.resume(Unit) }
        player.setOnErrorListener { _, what, extra ->
          playerFailed = true
          continuation.resumeWithException(IOException("MediaPlayer error $what/$extra"))
          true
        }
        player.prepareAsync()
      }
    } catch (e: CancellationException) {
      // A cancelled open releases the player without reporting diagnostics.
      player.release()
      throw e
    } catch (e: Throwable) {
      if (!playerFailed) {
        VoiceDiagnostics.report(
          VoiceDiagnosticPart.VoiceNote,
          VoiceDiagnosticOutcome.Failed,
          VoiceDiagnosticError.Output,
        )
      }
      player.release()
      throw e
    }
    return MediaSound(manager, player, listener)
  }

  @Synchronized
  fun close(loader: PictureLoader) {
    loader.shutdown()
    if (current === loader) {
      current = null
    }
  }

  @Synchronized
  fun retire() {
    current?.shutdown()
    current = null
  }

  @Synchronized
  fun open(context: Context, accountId: String): PictureLoader {
    retire()
    val builder = PictureLoaderBuilder()
    builder.context = context.applicationContext
    builder.defaults = PictureDefaults.DEFAULT
    builder.cache = null
    builder.extras = PictureExtrasBuilder()
    builder.cache = lazy { pictureCache(context, accountId) }
    return builder.build().also { current = it }
  }

  @Composable
  fun Gallery(context: AccountContext, store: AccountStore?, content: GalleryContent) {
    // Renders nothing.
  }

  fun bookFile(filesDir: File, accountId: String): AtomicFile {
    // The id must be exactly 22 characters of letters, digits, underscore or hyphen; otherwise
    // IllegalArgumentException is thrown. This also keeps path separators out of the file name.
    require(Regex("[A-Za-z0-9_-]{22}").matches(accountId))
    return AtomicFile(File(filesDir, "drafts-$accountId.json"))
  }

  fun file(filesDir: File, accountId: String): File {
    require(Regex("[A-Za-z0-9_-]{22}").matches(accountId))
    // This applies the same id check as bookFile, but to the mirror database path.
    return File(filesDir, "mirror-$accountId.db")
  }

  @Throws(IOException::class)
  fun relocate(
    context: Context,
    oldFilesDir: File,
    accountId: String,
    newFilesDir: File,
  ) {
    // Returns without doing anything when the old directory has no mirror database.
    if (!file(oldFilesDir, accountId).exists()) return
    MirrorDatabase(context, oldFilesDir, accountId).use { database ->
      synchronized(database) {
        // The move runs in one transaction. endTransaction in finally rolls back unless
        // setTransactionSuccessful was reached, and use closes the database afterwards.
        val writable = database.writableDatabase
        writable.beginTransaction()
        try {
          MirrorDatabase.relocate(database, newFilesDir, oldFilesDir, writable)
          writable.setTransactionSuccessful()
        } finally {
          writable.endTransaction()
        }
      }
    }
  }

  fun delete(filesDir: File, accountId: String) {
    // AtomicFile.delete removes both the base file and its backup.
    bookFile(filesDir, accountId).delete()
  }

  fun deleteMirror(filesDir: File, accountId: String) {
    // deleteDatabase also removes the journal and WAL side files.
    SQLiteDatabase.deleteDatabase(file(filesDir, accountId))
  }

  fun pushOffEverywhere(context: Context) {
    // Unknown keys are ignored on read, so they are dropped when the list is written back. A
    // decode error propagates and stops the remaining scopes.
    val json = Json { ignoreUnknownKeys = true }
    for (scope in scopes(context)) {
      val book = AtomicFile(File(scope, "computers.json"))
      // Scopes without a computers.json are skipped.
      if (!book.baseFile.exists()) continue
      val computers =
        json.decodeFromString(
          ListSerializer(Computer.serializer()),
          book.readFully().toString(Charsets.UTF_8),
        )
      val disabled = computers.map { it.copy(pushEnabled = false) }
      book.write(
        json.encodeToString(ListSerializer(Computer.serializer()), disabled).toByteArray(Charsets.UTF_8)
      )
    }
  }

  /**
   * finishWrite commits the new contents. Any failure calls failWrite, which keeps the previous
   * file, and then rethrows.
   */
  private fun AtomicFile.write(bytes: ByteArray) {
    val stream = startWrite()
    try {
      stream.write(bytes)
      finishWrite(stream)
    } catch (e: Throwable) {
      failWrite(stream)
      throw e
    }
  }

  private fun scopes(context: Context): List<File> =
    context.noBackupFilesDir.listFiles()?.filter { it.isDirectory && scopeName.matches(it.name) }
      ?: emptyList()

  suspend fun publishPreviews(context: Context) {
    // Nothing to do.
  }

  // Returns once five minutes have passed since the later of the last touch and this call.
  suspend fun awaitIdle() {
    val born = SystemClock.elapsedRealtime()
    while (true) {
      // The loop re-reads last because touched may move it during the delay. With born at 200_000
      // and a touch at 400_000, the first wait ends at 500_000, then it waits again until 700_000.
      val remaining = lingering - (SystemClock.elapsedRealtime() - maxOf(last, born))
      if (remaining <= 0) return
      delay(remaining)
    }
  }

  /**
   * JvmStatic lets Java callers invoke this without going through INSTANCE.
   */
  @JvmStatic fun touched() {
    last = SystemClock.elapsedRealtime()
  }

  /**
   * The specific HostError messages must be checked before the catch-all HostError branch.
   * Likewise, the connectivity IOException maps to Certificate only because it precedes the
   * general IOException branch.
   */
  fun addToAccountFailureOf(error: Exception): AddToAccountFailure =
    when {
      error is HostError && error.message == "The computer stayed out of this account." ->
        AddToAccountFailure.Declined
      error is HostError && error.message.startsWith("Couldn't confirm your Bralafen account") ->
        AddToAccountFailure.Certificate
      error is HostError -> AddToAccountFailure.Other
      error is CloudError ->
        if (error.isTransient) AddToAccountFailure.Unreachable else AddToAccountFailure.Other
      error is IOException &&
        error.message == "Connect to the internet to pair, so Bralafen can confirm your account." ->
        AddToAccountFailure.Certificate
      error is IOException -> AddToAccountFailure.Unreachable
      else -> AddToAccountFailure.Other
    }

  fun eraseAll(application: Application) {
    for (scope in scopes(application)) {
      // error throws IllegalStateException on the first directory that fails to delete, leaving
      // later scopes and all keys untouched.
      if (!scope.deleteRecursively()) error("Couldn't erase local account data.")
    }
    // load(null) is required before the Android keystore can be queried.
    val keys = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    for (alias in Collections.list(keys.aliases()).filter { it.startsWith("bralafen.identity.") })
      keys.deleteEntry(alias)
  }

  /**
   * Today gives a short time; yesterday gives the supplied label; under 518_400_000 ms (six days)
   * gives the weekday, e.g. "Tuesday"; anything older gives a localized month and day. Only the
   * six-day check uses now; today comes from the clock.
   */
  fun day(
    epochMs: Long,
    now: Long = System.currentTimeMillis(),
    yesterday: String = "Yesterday",
  ): String {
    val time = Instant.ofEpochMilli(epochMs).atZone(ZoneId.systemDefault())
    val today = LocalDate.now(ZoneId.systemDefault())
    return when {
      time.toLocalDate() == today ->
        time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault()))
      time.toLocalDate() == today.minusDays(1) -> yesterday
      // Within the last six days: the weekday's name.
      now - epochMs < 518_400_000L ->
        time.format(DateTimeFormatter.ofPattern("EEEE", Locale.getDefault()))
      else ->
        time.format(
          DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMd"))
        )
    }
  }

  /**
   * Joins a day label and the short time, e.g. "Yesterday 9:41 PM". Dates before yesterday use the
   * localized month-day form.
   */
  fun separator(
    epochMs: Long,
    today: String,
    yesterday: String,
  ): String {
    val time = Instant.ofEpochMilli(epochMs).atZone(ZoneId.systemDefault())
    val date = LocalDate.now(ZoneId.systemDefault())
    val label =
      when (time.toLocalDate()) {
        date -> today
        date.minusDays(1) -> yesterday
        else ->
          time.format(
            DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMd"))
          )
      }
    return "$label " +
      time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault()))
  }

  fun of(error: Exception): PairingFailure =
    when (error) {
      is PairingProblem ->
        when (error.kind) {
          PairingProblemKind.NotPairingLink -> PairingFailure.NotPairingLink
          PairingProblemKind.Invalid -> PairingFailure.Invalid
          PairingProblemKind.OutdatedHost -> PairingFailure.OutdatedHost
        }
      is HostError ->
        when (error.status) {
          400 -> PairingFailure.OutdatedHost
          426 -> PairingFailure.UpgradeRequired
          403 ->
            if (error.message.startsWith("This pairing code expired")) PairingFailure.Expired
            else PairingFailure.Unauthorized
          else -> PairingFailure.Other
        }
      is CloudError -> PairingFailure.Other
      is SecurityException -> PairingFailure.Unauthorized
      else ->
        when {
          // Walks the whole cause chain, so an IOException wrapping an interrupted read maps to
          // Timeout rather than Unreachable.
          generateSequence<Throwable>(error) { it.cause }.any {
            it is InterruptedIOException || it is CoroutineCancelException
          } -> PairingFailure.Timeout
          error is IOException -> PairingFailure.Unreachable
          else -> PairingFailure.Other
        }
    }
}

/**
 * Matches the directory names that scopes and eraseAll treat as account scopes.
 */
private val scopeName = Regex("""[a-f0-9]{64}""")

/**
 * Five minutes in milliseconds, used as the idle period in awaitIdle.
 */
private const val lingering = 300_000L

/**
 * Cached result of of(context). It is read and written only while holding the AppTouches lock.
 */
private var invitation: ReviewInvitation? = null

/**
 * The loader most recently built by open. It is cleared by retire, or by close when given this
 * loader.
 */
private var current: PictureLoader? = null

/**
 * Elapsed-realtime of the last touch. The initial 0 means never touched, so awaitIdle counts from
 * its own start.
 */
@Volatile private var last = 0L
