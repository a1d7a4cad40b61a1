/*
 * Gson fills model by name; it stays null if the key is missing.
 */
package com.obbetro.jalalain.indo.api

/**
 * A folder listing: {"model": [ ... ]}, one entry per file.
 */
class JSONExternalArray {
    var model: List<Model>? = null
}
