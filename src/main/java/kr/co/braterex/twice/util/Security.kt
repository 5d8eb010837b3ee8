package kr.co.braterex.twice.util

import android.content.Context

import com.google.crypto.tink.aead.AeadKeyTemplates
import com.google.crypto.tink.config.TinkConfig
import com.google.crypto.tink.daead.DeterministicAeadKeyTemplates
import com.google.crypto.tink.proto.KeyTemplate

import java.security.GeneralSecurityException
import java.util.Objects

class Security {

    companion object {
        private const val KEY_KEYSET_ALIAS =
            "__androidx_security_crypto_encrypted_prefs_key_keyset__"
        private const val VALUE_KEYSET_ALIAS =
            "__androidx_security_crypto_encrypted_prefs_value_keyset__"
    }

    /**
     * AES256-SIV-CMAC algorithm.

     * Note that this is a non-randomized algorithm. Encrypting a given plaintext produces the same
     * resulting ciphertext. This is less secure than using a randomized algorithm (such as AES256_GCM),
     * so consider your usage carefully.
     */
    enum class PrefKeyEncryptionScheme(val keyTemplate: KeyTemplate) {
        /**
         * requireNonNull makes enum initialization fail with this message instead of holding a
         * null template.
         */
        AES256_SIV(
            Objects.requireNonNull(
                DeterministicAeadKeyTemplates.AES256_SIV,
                "AES256_SIV must not be null"
            )
        )
    }

    /**
     * AES256 GCM. Keys using this scheme are 256 bits.
     */
    enum class PrefValueEncryptionScheme(val keyTemplate: KeyTemplate) {
        /**
         * Same null check as the key scheme. GCM is randomized, so equal values encrypt to
         * different ciphertexts.
         */
        AES256_GCM(
            Objects.requireNonNull(
                AeadKeyTemplates.AES256_GCM,
                "AES256_GCM must not be null"
            )
        )
    }


    @Throws(GeneralSecurityException::class)
    fun test(
        fileName: String,
        masterKeyAlias: String,
        context: Context
    ) {
        // Tink needs its key managers registered before any primitive is created from these
        // templates; a failure throws GeneralSecurityException.
        TinkConfig.register()
    }
}
