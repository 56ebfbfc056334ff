package com.bralafen.android

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.AtomicFile
import com.bralafen.android.core.Computer
import com.bralafen.android.core.DeviceIdentity
import com.bralafen.android.core.TeamCertificate
import com.bralafen.android.core.WidgetOwner
import java.io.File
import java.io.FileNotFoundException
import java.security.KeyStore
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer

/**
 * The files of one account context on this phone ("local" when signed out): computers.json, the
 * context's settings, the device identity and each computer's mirror and drafts, in a folder of
 * the no-backup directory named by the SHA-256 of the context id.
 */
internal class LocalStore(
    application: Context,
    val contextId: String,
) {
    private val context = application.applicationContext

    /** The folder name: a digest, so an account id never appears in a path. */
    private val digest: String = MessageDigest.getInstance("SHA-256").digest(contextId.toByteArray())
        .joinToString("") { "%02x".format(it) }

    /** The context's id in pushes, notifications and links: "local" when signed out, else the digest (ActivatedCheck, NotificationIcons). */
    val referenceId: String = if (contextId == "local") contextId else digest

    val directory: File = File(context.noBackupFilesDir, digest).apply { mkdirs() }

    private val computersFile = AtomicFile(File(directory, "computers.json"))
    private val settingsFile = AtomicFile(File(directory, "settings.json"))
    private val identityFile = File(directory, "identity")

    /** The paired computers in their saved order; none before the first pairing. */
    @Synchronized
    fun computers(): List<Computer> =
        read(computersFile)?.let { json.decodeFromString(ListSerializer(Computer.serializer()), it) } ?: emptyList()

    @Synchronized
    fun saveComputers(computers: List<Computer>) {
        write(computersFile, json.encodeToString(ListSerializer(Computer.serializer()), computers))
        // Saving a computer means pairing got through once.
        if (computers.isNotEmpty()) putSetting("pairingComplete", JsonPrimitive(true))
    }

    /** Deletes what this phone holds for a computer: its mirror and its drafts. */
    fun forgetComputer(id: String) {
        AppTouches.deleteMirror(directory, id)
        AppTouches.delete(directory, id)
    }

    /** Deletes mirrors and drafts left behind by computers no longer in computers.json. */
    fun prune() {
        val kept = computers().map { it.id }.toSet()
        val files = directory.listFiles() ?: return
        for (file in files) {
            val id = Regex("(?:mirror-(.+)\\.db(?:-journal|-wal|-shm)?|drafts-(.+)\\.json)").matchEntire(file.name)
                ?.groupValues?.drop(1)?.firstOrNull { it.isNotEmpty() } ?: continue
            if (id !in kept) file.delete()
        }
    }

    fun lastComputerId(): String? = setting("lastComputer")?.jsonPrimitive?.contentOrNull

    fun lastComputer(): String? = lastComputerId()

    fun setLastComputerId(id: String) = putSetting("lastComputer", JsonPrimitive(id))

    fun saveLastComputer(id: String) = setLastComputerId(id)

    /** The computer the launcher shortcut talks to. */
    fun leadComputerId(): String? = setting("shortcutLead")?.jsonPrimitive?.contentOrNull

    fun shortcutLead(): String? = leadComputerId()

    fun saveShortcutLead(id: String?) = putSetting("shortcutLead", JsonPrimitive(id))

    /** Whether a computer was ever paired in this context, even if all were removed since. */
    fun pairingComplete(): Boolean = setting("pairingComplete")?.jsonPrimitive?.booleanOrNull == true

    fun setupComplete(): Boolean = pairingComplete()

    fun shareRecipients(): List<ShareRecipient> =
        setting("shareRecipients")?.let { json.decodeFromJsonElement(ListSerializer(serializer<ShareRecipient>()), it) }
            ?: emptyList()

    fun saveShareRecipients(list: List<ShareRecipient>) =
        putSetting("shareRecipients", json.encodeToJsonElement(ListSerializer(serializer<ShareRecipient>()), list))

    /** The team certificates saved with this context. */
    fun teamCertificates(): List<TeamCertificate> =
        setting("certificates")?.let { json.decodeFromJsonElement(ListSerializer(serializer<TeamCertificate>()), it) }
            ?: emptyList()

    /** Which widget context this account owns, once widgets were bound to it. */
    fun widgetOwner(): WidgetOwner? =
        setting("widgetOwner")?.let { json.decodeFromJsonElement(serializer<WidgetOwner>(), it) }

    /**
     * This phone's identity in this context. The seed is kept encrypted under an AES key of the
     * Android keystore (alias bralafen.identity.<referenceId>), made on first use.
     */
    @Synchronized
    fun identity(): DeviceIdentity {
        if (identityFile.exists()) {
            val stored = identityFile.readBytes()
            val ivSize = stored[0].toInt()
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, keystoreKey(), GCMParameterSpec(128, stored, 1, ivSize))
            return DeviceIdentity(cipher.doFinal(stored, 1 + ivSize, stored.size - 1 - ivSize))
        }
        return DeviceIdentity.generate().also { seal(it) }
    }

    /** Writes the identity's seed, encrypted: the IV's length, the IV, then the sealed seed. */
    private fun seal(identity: DeviceIdentity) {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, keystoreKey())
        val iv = cipher.iv
        val file = AtomicFile(identityFile)
        val stream = file.startWrite()
        try {
            stream.write(byteArrayOf(iv.size.toByte()) + iv + cipher.doFinal(identity.seed))
            file.finishWrite(stream)
        } catch (e: Throwable) {
            file.failWrite(stream)
            throw e
        }
    }

    fun deviceIdentity(): DeviceIdentity = identity()

    private fun keystoreKey(): SecretKey {
        val alias = "bralafen.identity.$referenceId"
        val keys = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        (keys.getKey(alias, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        generator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        return generator.generateKey()
    }

    /**
     * Moves the computers paired while signed out into this account's context, with their
     * mirrors and drafts. The signed-out identity comes along when this context has none yet;
     * otherwise the computers must scan this account's key again. Null when nothing was moved.
     */
    @Synchronized
    fun adoptSignedOut(): Adoption? {
        if (contextId == "local") return null
        val signedOut = LocalStore(context, "local")
        val moving = signedOut.computers()
        if (moving.isEmpty()) return null
        val held = computers()
        val added = moving.filter { candidate -> held.none { it.id == candidate.id } }
        // Queued sends point at attachment files under the old folder; their paths are rewritten
        // before the files move. What this context already holds under a name is kept.
        for (computer in added) AppTouches.relocate(context, signedOut.directory, computer.id, directory)
        val own = setOf(computersFile.baseFile.name, settingsFile.baseFile.name, identityFile.name)
        for (from in signedOut.directory.listFiles().orEmpty()) {
            val to = File(directory, from.name)
            if (from.name !in own && !to.exists()) from.renameTo(to)
        }
        val keys = if (!identityFile.exists() && signedOut.identityFile.exists()) {
            seal(signedOut.identity())
            MovedKeys.Moved
        } else {
            MovedKeys.Rescan
        }
        saveComputers(held + added)
        signedOut.directory.deleteRecursively()
        return Adoption(added.size, keys)
    }

    /** What [adoptSignedOut] moved: how many computers, and whether their key came along. */
    data class Adoption(val computers: Int, val keys: MovedKeys)

    private fun setting(key: String): JsonElement? =
        read(settingsFile)?.let { json.parseToJsonElement(it).jsonObject[key] }

    @Synchronized
    private fun putSetting(key: String, value: JsonElement) {
        val current = read(settingsFile)?.let { json.parseToJsonElement(it).jsonObject } ?: JsonObject(emptyMap())
        write(settingsFile, JsonObject(current + (key to value)).toString())
    }

    private fun read(file: AtomicFile): String? =
        try {
            file.readFully().toString(Charsets.UTF_8)
        } catch (_: FileNotFoundException) {
            null
        }

    private fun write(file: AtomicFile, text: String) {
        val stream = file.startWrite()
        try {
            stream.write(text.toByteArray(Charsets.UTF_8))
            file.finishWrite(stream)
        } catch (e: Throwable) {
            // The previous file stays intact when a write fails.
            file.failWrite(stream)
            throw e
        }
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
