package com.bralafen.android

import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

/**
 * Whether this phone is on a tailnet: an interface that is up holds a Tailscale address (IPv4 in
 * 100.64.0.0/10, the range Tailscale assigns).
 */
fun tailscaleConnected(): Boolean = try {
    NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().any { network ->
        network.isUp && network.inetAddresses.toList().any { address ->
            address is Inet4Address && address.address[0] == 100.toByte() && (address.address[1].toInt() and 0xC0) == 64
        }
    }
} catch (_: SocketException) {
    false
}
