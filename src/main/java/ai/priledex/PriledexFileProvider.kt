/*
 * Subclasses androidx FileProvider unchanged, giving the provider its own class name.
 */
package ai.priledex

import androidx.core.content.FileProvider

class PriledexFileProvider : FileProvider()
