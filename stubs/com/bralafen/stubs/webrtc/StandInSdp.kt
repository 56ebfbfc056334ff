/*
 * The plain WebRTC stand-in's SDP (part of the stand-in, see RtcFarEnds.kt): a parse of a session
 * description into its session lines and m= sections, the offers the stand-in's peer connection
 * makes (one m= section per transceiver, one application section for the data channels, all bundled
 * on one transport) and the answers RtcFarEnds gives for a far end. Nothing is negotiated beyond
 * mirroring: an answer keeps every offered codec.
 */
package com.bralafen.stubs.webrtc

import java.security.SecureRandom

/** A session description split into its session-level lines and its m= sections; null from [parse] when malformed. */
class StandInSdp(val session: List<String>, val sections: List<Section>) {
    class Section(val lines: List<String>) {
        val mLine: String get() = lines[0]
        /** audio, video or application. */
        val kind: String get() = mLine.removePrefix("m=").substringBefore(' ')
        val mid: String? get() = attribute("mid")
        val direction: String get() = DIRECTIONS.firstOrNull { "a=$it" in lines } ?: "sendrecv"
        /** The section's candidates, without the "a=" ("candidate:..."). */
        val candidates: List<String> get() = lines.filter { it.startsWith("a=candidate:") }.map { it.removePrefix("a=") }

        fun attribute(name: String): String? =
            lines.firstOrNull { it.startsWith("a=$name:") }?.substringAfter(':')
    }

    /** A session-level attribute, else the first section's. */
    fun attribute(name: String): String? =
        session.firstOrNull { it.startsWith("a=$name:") }?.substringAfter(':')
            ?: sections.firstNotNullOfOrNull { it.attribute(name) }

    val candidates: List<String> get() = sections.flatMap { it.candidates }

    /** This description with [lines] added at the end of section [index]. */
    fun withLines(index: Int, lines: List<String>): StandInSdp =
        StandInSdp(session, sections.mapIndexed { i, s -> if (i == index) Section(s.lines + lines) else s })

    override fun toString(): String = (session + sections.flatMap { it.lines }).joinToString("\r\n", postfix = "\r\n")

    companion object {
        val DIRECTIONS = listOf("sendrecv", "sendonly", "recvonly", "inactive")
        private val LINE = Regex("^[a-z]=.*")
        private val random = SecureRandom()

        /** Null unless [text] is v=0 first, every line "x=...", and every m= section has a media line and a mid. */
        fun parse(text: String?): StandInSdp? {
            val lines = text?.split('\n')?.map { it.trimEnd('\r') }?.filter { it.isNotEmpty() } ?: return null
            if (lines.firstOrNull() != "v=0" || lines.any { !LINE.matches(it) }) return null
            val first = lines.indexOfFirst { it.startsWith("m=") }.let { if (it < 0) lines.size else it }
            val sections = mutableListOf<Section>()
            var start = first
            while (start < lines.size) {
                var end = start + 1
                while (end < lines.size && !lines[end].startsWith("m=")) end++
                val section = Section(lines.subList(start, end))
                if (section.mLine.split(' ').size < 4 || section.mid == null) return null
                sections += section
                start = end
            }
            return StandInSdp(lines.subList(0, first), sections)
        }

        /** A candidate line ("candidate:<foundation> <component> <transport> <priority> <address> <port> typ <type> ..."). */
        fun isCandidate(line: String): Boolean {
            val parts = line.removePrefix("a=").split(' ')
            return parts.size >= 8 && parts[0].startsWith("candidate:") && parts[6] == "typ" &&
                parts[5].toIntOrNull() != null && parts[3].toLongOrNull() != null
        }

        fun hostCandidate(port: Int, ufrag: String?): String =
            "candidate:${port % 9000 + 1000} 1 udp 2122260223 127.0.0.1 $port typ host generation 0" +
                (ufrag?.let { " ufrag $it network-id 1" } ?: "")

        fun randomToken(length: Int): String {
            val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
            return String(CharArray(length) { chars[random.nextInt(chars.length)] })
        }

        fun sessionId(): Long = random.nextLong() and Long.MAX_VALUE

        /** The transport lines every section carries: ICE credentials, a certificate fingerprint, the DTLS role. */
        fun transport(ice: IceCredentials, setup: String): List<String> = listOf(
            "a=ice-ufrag:${ice.ufrag}",
            "a=ice-pwd:${ice.pwd}",
            "a=ice-options:trickle",
            "a=fingerprint:sha-256 ${ice.fingerprint}",
            "a=setup:$setup",
        )

        /** The answer a far end named [name] gives to [offer]: see RtcFarEnds.answer. */
        fun answer(offer: StandInSdp, name: String, candidate: String?): String {
            val ice = IceCredentials()
            val mids = offer.sections.mapNotNull { it.mid }
            val session = listOf(
                "v=0",
                "o=- ${sessionId()} 2 IN IP4 127.0.0.1",
                "s=-",
                "t=0 0",
                "a=group:BUNDLE ${mids.joinToString(" ")}",
                "a=msid-semantic: WMS",
                "a=x-stand-in-peer:$name",
            )
            val sections = offer.sections.mapIndexed { index, offered ->
                val lines = mutableListOf(offered.mLine, "c=IN IP4 127.0.0.1")
                if (offered.kind != "application") lines += "a=rtcp:9 IN IP4 0.0.0.0"
                lines += transport(ice, "active")
                lines += "a=mid:${offered.mid}"
                if (offered.kind == "application") {
                    lines += listOf("a=sctp-port:5000", "a=max-message-size:262144")
                } else {
                    lines += "a=" + when (offered.direction) {
                        "recvonly" -> "sendonly"
                        "sendonly" -> "recvonly"
                        else -> offered.direction
                    }
                    if (offered.direction == "recvonly" || offered.direction == "sendrecv") {
                        lines += "a=msid:$name ${offered.kind}-$name"
                    }
                    lines += "a=rtcp-mux"
                    lines += offered.lines.filter { it.startsWith("a=rtpmap:") || it.startsWith("a=fmtp:") || it.startsWith("a=rtcp-fb:") }
                }
                if (candidate != null && index == 0) lines += listOf("a=$candidate", "a=end-of-candidates")
                Section(lines)
            }
            return StandInSdp(session, sections).toString()
        }
    }
}

/** One side's ICE credentials and DTLS certificate fingerprint, made up. */
class IceCredentials {
    val ufrag: String = StandInSdp.randomToken(4)
    val pwd: String = StandInSdp.randomToken(24)
    val fingerprint: String = (1..32).joinToString(":") { "%02X".format((StandInSdp.sessionId() % 256).toInt()) }
}
