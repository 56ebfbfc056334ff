package com.bralafen.android.core

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.crypto.agreement.X25519Agreement
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters
import org.bouncycastle.crypto.params.X25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer

/**
 * The end-to-end encryption of the channel to a paired computer, the same on the direct route and
 * through a relay (which only forwards sealed frames).
 *
 * Handshake: the phone sends a fresh X25519 key, the computer answers with its own and a signature
 * over the transcript made with its signing key (the `signKey` of the pairing link), so the phone
 * knows it reached that computer. Both derive one AES-GCM key per direction from the shared secret.
 * The phone's first sealed frame proves its device key (a signature over the same transcript) and,
 * while pairing, knowledge of the pairing code.
 */
object RelayCrypto {
    private val random = SecureRandom()

    fun sha256(vararg parts: ByteArray): ByteArray {
        val digest = MessageDigest.getInstance("SHA-256")
        for (part in parts) digest.update(part)
        return digest.digest()
    }

    /** The check code both screens show while pairing: six digits bound to both keys. */
    fun pairCheck(deviceKey: ByteArray, signKey: ByteArray): String {
        val hash = sha256("bralafen/pair-check/v1".toByteArray(), deviceKey, signKey)
        val number = (ByteBuffer.wrap(hash).int.toLong() and 0xffffffffL) % 1_000_000L
        return number.toString().padStart(6, '0')
    }

    fun randomBytes(size: Int): ByteArray = ByteArray(size).also { random.nextBytes(it) }

    /** The Ed25519 public key of a 32-byte seed. */
    fun signPublicKey(seed: ByteArray): ByteArray = Ed25519PrivateKeyParameters(seed, 0).generatePublicKey().encoded

    fun sign(seed: ByteArray, message: ByteArray): ByteArray {
        val signer = Ed25519Signer()
        signer.init(true, Ed25519PrivateKeyParameters(seed, 0))
        signer.update(message, 0, message.size)
        return signer.generateSignature()
    }

    fun verify(publicKey: ByteArray, message: ByteArray, signature: ByteArray): Boolean {
        if (publicKey.size != 32 || signature.size != 64) return false
        val verifier = Ed25519Signer()
        verifier.init(false, Ed25519PublicKeyParameters(publicKey, 0))
        verifier.update(message, 0, message.size)
        return verifier.verifySignature(signature)
    }

    /** A one-time X25519 key for one handshake. */
    class Ephemeral {
        private val key = X25519PrivateKeyParameters(random)
        val publicKey: ByteArray = key.generatePublicKey().encoded

        fun agree(peer: ByteArray): ByteArray {
            require(peer.size == 32) { "Invalid key" }
            val shared = ByteArray(32)
            X25519Agreement().apply { init(key) }.calculateAgreement(X25519PublicKeyParameters(peer, 0), shared, 0)
            return shared
        }
    }

    /** What both sides sign: the protocol label and both handshake keys, phone first. */
    fun transcript(phoneKey: ByteArray, computerKey: ByteArray): ByteArray =
        sha256("bralafen/channel/v1".toByteArray(), phoneKey, computerKey)

    /** Proof that the phone holds the pairing code, bound to this handshake and the device key. */
    fun pairProof(code: ByteArray, transcript: ByteArray, deviceKey: ByteArray): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(code, "HmacSHA256"))
        mac.update("bralafen/pair/v1".toByteArray())
        mac.update(transcript)
        mac.update(deviceKey)
        return mac.doFinal()
    }

    /** The sealing of both directions after a handshake; [phone] tells which side this is. */
    class Session(shared: ByteArray, transcript: ByteArray, phone: Boolean) {
        private val toComputer = expand(shared, transcript, "bralafen/phone->computer")
        private val toPhone = expand(shared, transcript, "bralafen/computer->phone")
        private val sendKey = if (phone) toComputer else toPhone
        private val receiveKey = if (phone) toPhone else toComputer
        private var sent = 0L
        private var received = 0L

        /** Seals one frame; frames must be opened in the order they were sealed. */
        @Synchronized
        fun seal(plain: ByteArray): String = Base64.getEncoder().encodeToString(crypt(Cipher.ENCRYPT_MODE, sendKey, sent++, plain))

        @Synchronized
        fun open(sealed: String): ByteArray = crypt(Cipher.DECRYPT_MODE, receiveKey, received++, Base64.getDecoder().decode(sealed))

        private fun crypt(mode: Int, key: ByteArray, counter: Long, input: ByteArray): ByteArray {
            val nonce = ByteBuffer.allocate(12).putInt(0).putLong(counter).array()
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
            return cipher.doFinal(input)
        }

        private fun expand(shared: ByteArray, transcript: ByteArray, label: String): ByteArray {
            val generator = HKDFBytesGenerator(SHA256Digest())
            generator.init(HKDFParameters(shared, transcript, label.toByteArray()))
            return ByteArray(32).also { generator.generateBytes(it, 0, it.size) }
        }
    }
}
