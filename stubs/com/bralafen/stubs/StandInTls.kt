/*
 * The TLS identity of the stand-ins, for the addresses the app accepts only as https (the quota
 * origin): a self-signed certificate for localhost, kavo.localhost and 127.0.0.1 (EC P-256, made with
 * keytool, password "standin"), kept here as base64 PKCS#12: KEY_STORE holds the key and certificate
 * the stand-in serves, TRUST_STORE the certificate alone, for the JVM that runs the app
 * (trustInProcess(), or -Djavax.net.ssl.trustStore=<trustStoreFile()> -Djavax.net.ssl.trustStorePassword=standin).
 */
package com.bralafen.stubs

import java.io.File
import java.security.KeyStore
import java.util.Base64
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object StandInTls {
    const val PASSWORD = "standin"

    private const val KEY_STORE =
        "MIIEUgIBAzCCA/wGCSqGSIb3DQEHAaCCA+0EggPpMIID5TCCASwGCSqGSIb3DQEHAaCCAR0EggEZMIIBFTCCAREGCyqGSIb3" +
        "DQEMCgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBR4UrFmdkQDa71CEcNObHewSlq75gICJxACASAw" +
        "DAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEMSR7Dm+liXOwtXpcBNycOsEUK01pfPVJZp4XdVMp3NKzhfD9pVPzbCzwNi0" +
        "Mz7w2wichJlenvgFMYzv3VOCB3Z7sru1OmcbyKK/WvLrUmSc1LSRs2pEB0cchVUvXlCGgQfeMUIwHQYJKoZIhvcNAQkUMRAe" +
        "DgBzAHQAYQBuAGQAaQBuMCEGCSqGSIb3DQEJFTEUBBJUaW1lIDE3OTc0MTE5OTkzMTcwggKxBgkqhkiG9w0BBwagggKiMIIC" +
        "ngIBADCCApcGCSqGSIb3DQEHATBmBgkqhkiG9w0BBQ0wWTA4BgkqhkiG9w0BBQwwKwQUrDtwYoc+MW4Pd7j8ihTuYR4ZH00C" +
        "AicQAgEgMAwGCCqGSIb3DQIJBQAwHQYJYIZIAWUDBAEqBBBRs8kJXS1d1jBnZzEGZCN3gIICIKxW9vMX7Px6Zl+GATOb8McP" +
        "f/SA5VbRT9fpttXeFwpUO+je5ySOvl1RYSlUyD5OSGWKmIU+qTbKbRYr5ruLFoXdUx5tQEO5+L+/ov/XefGIPY3vM8vXodU6" +
        "dclZQ9pfLBkVTjY5GxKXlraBrrWfU7tyOTaPmQJA3r819MmLjwgm0wdfU/p4AAeOT5u4BxGb8fIC2S0tGCPIjO4dVQ9XHAN6" +
        "mwGQfJIxqxhJpoiEetl666GXbmc06IAIbKG7RcMunzdg+hU/CyyDDvm5/F6Eglv/cl07SUbeyAQnbh502wi62ireCFUxRzOi" +
        "ZhOi6IZbIioZB0YguZn4HcAtlaN2W93ihmRP6bBYWoxvqDERHrJ8cs/IWPV0KJRzqQKQRCDZKpiPHg3ttOk2S/ZUS2gQxS5i" +
        "1xbu2wwKWB+6ZZenRI3rDj20c+cQ1OpGCX3kiM9ZLiar7BSoUo1gBaFEGKdwEpuVsQ16/tGh55Khdu1DdIeUIaL0SQnwlOgN" +
        "+P5fqKevhEn42+fd5C3T0ACad9uutwIzvfTUm1Jm0tKNTZqiCiJGINyOKpjBSdmUS3HiAAp11drczhraJKnbqLgd/ToPcSGk" +
        "OcnzCxkfE1bieyxrp1fr+7v5eKhKCvxqCsSoaOPlbbxwALodmjx2lSMu+wNC8HC4x+bTTp92ElchyvSokQVkg9yNH4OU575b" +
        "Islg0Jc4uMKBAXkr/k2WhtoAHM2IHXEwTTAxMA0GCWCGSAFlAwQCAQUABCBbEaywgZmgdQDzGcoZ8qaQJcQJ5wLhKS4vLS+W" +
        "IyXW/QQUwHEZhEsUw1VDV9aMZvQOSro8ThoCAicQ"

    private const val TRUST_STORE =
        "MIIDIgIBAzCCAswGCSqGSIb3DQEHAaCCAr0EggK5MIICtTCCArEGCSqGSIb3DQEHBqCCAqIwggKeAgEAMIIClwYJKoZIhvcN" +
        "AQcBMGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBTCslQYfiQeFzrmTfpGmidXFtBzzAICJxACASAwDAYIKoZIhvcN" +
        "AgkFADAdBglghkgBZQMEASoEEFgKJ2qrlAg2XWcYXh6tD3iAggIgIXDMTKtk8hLiMuiut+IbvcdZ536NMv6MdwiQYvOHgNy2" +
        "jMBOlgsa128ma4ozkmCQsesMRrq2DRc66zPJs/0hoNz1DiaBvmRoUa0+0/efU/9+gSpRuTsH9ChKd45l+6eCypoCdA7XnAxE" +
        "RJNLDOd4fE8hpgGuz+RBMVnjSpM4GHt3JUdQTfDsdfdDGFvF7gWXR+aL1OolvCn4JH+UIC8lBjo5HBbz90ooM3LCHN/Ak3am" +
        "yfXBf6bD2hTD0pahmmQDQVfWclVCfW6HFSVWItteiTvfd26lpskjpoYuuZXu44i3AfM+MmuHDjqsCAue+cmQoQXULrQv9Mxe" +
        "Sl6DOh3STpp3vaAZFEWOAL1XlM9XgHuKQOU7sb64VFTUe6i1o1y6QkTzQML/iJSyMMXHljVKD5iDqY9U971mos/ISFPDcn5E" +
        "GWsSrI0x/ig7t+NJ42f/141GH0JUtP2jrcwA2URyBs+743YFQ5bCuQVOkFxhok5+aCIjr2jOGaDvHhq+urlQQz+eZ3fXEYTC" +
        "/CQZw3Z7oEfK6x2V/vwv5EFpVMt7v9/QMpJUhiMWMdCJSYltxAoP2NXpIOytkKUitYLV6IKfe37N2XPshCuvS1Rc3FW1/9YV" +
        "Yb36b8/cReLAP6W1wVbENCWuYIHrkZDSAIiZX3Yc9P0iCQ5ntv2jWBF91tflbAJT8E5BuYgVMQ5rVUaHu0GSCfG8aJba1s+r" +
        "cyrF907TOTBNMDEwDQYJYIZIAWUDBAIBBQAEIN7/qyfaos1VCXwB7TiLIiAKKNYkaaIYUzDNpiQ7pk6QBBS3BFoiv6NCd5jY" +
        "Ja67Dvn7xM+V6wICJxA="

    /** The server side: an SSLContext that serves the stand-in's certificate. */
    fun serverContext(): SSLContext {
        val keys = KeyStore.getInstance("PKCS12").apply { load(Base64.getDecoder().decode(KEY_STORE).inputStream(), PASSWORD.toCharArray()) }
        val managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASSWORD.toCharArray()) }
        return SSLContext.getInstance("TLS").apply { init(managers.keyManagers, null, null) }
    }

    /** Writes the trust store to a file, for a JVM started with -Djavax.net.ssl.trustStore. */
    fun trustStoreFile(): File =
        File.createTempFile("standin-trust", ".p12").apply {
            deleteOnExit()
            writeBytes(Base64.getDecoder().decode(TRUST_STORE))
        }

    /** Makes this JVM trust the stand-ins (and only them), before anything opens a TLS connection. */
    fun trustInProcess() {
        System.setProperty("javax.net.ssl.trustStore", trustStoreFile().path)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }
}
