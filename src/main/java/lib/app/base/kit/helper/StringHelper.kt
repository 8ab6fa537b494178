package lib.app.base.kit.helper

import app.resource.ResourceUtil

/**
 * A string resource's text in the app's language: R.string.x.string.
 */
val Int.string: String
    get() = ResourceUtil.getString(this)
