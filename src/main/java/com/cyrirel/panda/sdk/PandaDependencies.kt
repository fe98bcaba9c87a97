/*
 * Holder whose panda field must be assigned before any read, or lateinit throws.
 */
package com.cyrirel.panda.sdk

class PandaDependencies {
    lateinit var panda: IPanda
}
