/*
 * Reads and writes strings in an encrypted preferences file. Every public call first opens the
 * store through getEncryptedSp. When that returns null, writes are skipped and reads report
 * absence, so callers never see the opening errors.
 */
package com.zennotec.aphone.base.sharedPreferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.io.FileNotFoundException
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.UUID

object EncryptedSpUtil {


    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String?): String? {
        val encryptedSp = getEncryptedSp(context)
        // If the store can't be opened, the result is null, not defaultValue.
        return encryptedSp?.getString(key, defaultValue)
    }

    @JvmStatic
    fun getStringWithUUID(context: Context, key: String): String {
        // Gives a stable id per key: a stored non-blank value wins, and otherwise a fresh random
        // UUID is saved and returned. If the store can't be opened, each call returns a different
        // UUID that is never saved.
        val uuid = UUID.randomUUID().toString()
        val encryptedSp = getEncryptedSp(context) ?: return uuid
        val value = encryptedSp.getString(key, null)
        if (value.isNullOrBlank()) {
            encryptedSp.edit()?.putString(key, uuid)?.apply()
            return uuid
        }
        return value
    }

    @JvmStatic
    fun saveString(context: Context, key: String, value: String?) {
        val encryptedSp = getEncryptedSp(context)
        encryptedSp?.edit()?.putString(key, value)?.apply()
    }

    @JvmStatic
    fun removeKey(context: Context, key: String) {
        val encryptedSp = getEncryptedSp(context)
        encryptedSp?.edit()?.remove(key)?.apply()
    }

    @JvmStatic
    fun containKey(context: Context, key: String): Boolean {
        return getEncryptedSp(context)?.contains(key) ?: false
    }


    @JvmStatic
    private fun getEncryptedSp(context: Context): SharedPreferences? {
        try {
            // The master key comes from the Android Keystore, created under its alias on first use
            // and reused afterwards. Preference names use deterministic AES256-SIV, so the same
            // key always maps to the same stored entry, while values use AES256-GCM.
            val masterKeySpec = MasterKeys.AES256_GCM_SPEC
            val masterKey = MasterKeys.getOrCreate(masterKeySpec)
            return EncryptedSharedPreferences.create(
                /* fileName = */ "th_sp_file",
                /* masterKeyAlias = */ masterKey,
                /* context = */ context,
                /* prefKeyEncryptionScheme = */EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                /* prefValueEncryptionScheme = */EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
        catch (e: GeneralSecurityException) {
            e.printStackTrace()
        }catch (e: FileNotFoundException) {
            e.printStackTrace()
        }catch (e: IOException) {
            e.printStackTrace()
        }
        // Security and file errors are only logged and yield null, which every caller treats as an
        // unavailable store.
        return null
    }

}
