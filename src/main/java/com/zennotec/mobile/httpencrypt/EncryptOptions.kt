package com.zennotec.mobile.httpencrypt

/**
 * Settings of the IM client's content encryption (IMOptions.ConnectionOptions.encryptOptions).
 * Its users read none of them.
 */
class EncryptOptions
