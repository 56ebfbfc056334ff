/*
 * Starts the stand-ins of this folder on this machine for a run of the app: the account cloud and
 * official server (CloudStandIn) on port 8787, the port of BuildConfig's default address
 * http://kavo.localhost:8787 (stubs/hosts maps kavo.localhost to loopback for the JDK:
 * -Djdk.net.hosts.file=stubs/hosts), and one paired computer (HostStandIn) with a bot; prints the
 * computer's pairing link to open in the app (bralafen://pair?...). The quota origin, which the app
 * takes only as https, is the same server on port 8788 with StandInTls' certificate:
 * -Dbralafen.quotaOrigin=https://localhost:8788 and StandInTls' trust store.
 *
 * In-process: StandIns.start(); as a process:
 *   mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.bralafen.stubs.StandIns
 */
package com.bralafen.stubs

object StandIns {
    class Running(val cloud: CloudStandIn, val computer: HostStandIn) : AutoCloseable {
        override fun close() {
            computer.close()
            cloud.close()
        }
    }

    fun start(cloudPort: Int = 8787, tlsPort: Int = 8788): Running {
        val cloud = CloudStandIn(cloudPort, tlsPort).start()
        val computer = HostStandIn(name = "Stand-in computer").start()
        computer.addBot("Assistant")
        cloud.registerComputer(computer.id, computer.name, computer.signKey)
        return Running(cloud, computer)
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val running = start(args.firstOrNull()?.toInt() ?: 8787)
        println("Account cloud and official server: ${running.cloud.origin} (https: ${running.cloud.tlsOrigin})")
        println("Trust store for https: -Djavax.net.ssl.trustStore=${StandInTls.trustStoreFile()} -Djavax.net.ssl.trustStorePassword=${StandInTls.PASSWORD} -Djavax.net.ssl.trustStoreType=PKCS12")
        println("Paired computer: ${running.computer.url}")
        println("Pairing link: ${running.computer.pairingLink()}")
        Thread.currentThread().join()
    }
}
