/*
 * Maps button ids to captions in memory; putting an id again overwrites its caption, and unknown
 * ids read as null.
 */
package app.cache

class CaptionStore : PreferenceStore {

    private val captions = mutableMapOf<String, String>()

    override fun getValue(buttonId: String): String? {
        return captions[buttonId]
    }

    override fun putValue(buttonId: String, caption: String) {
        captions[buttonId] = caption
    }

}
