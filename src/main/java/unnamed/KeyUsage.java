/*
 * Lists ten key purposes, from AGREEMENT through PRF, ending with ANY.
 */
package unnamed;

public enum KeyUsage {
    AGREEMENT,
    ENCRYPTION,
    DECRYPTION,
    KEYGEN,
    SIGNING,
    VERIFYING,
    AUTHENTICATION,
    VERIFICATION,
    PRF,
    ANY
}
