/*
 * Reports whether system permissions are granted by asking a Toggle whether it is active.
 */
package app.usecase

import app.toggle.Toggle

class SystemPermissionsChecker(
    private val systemPermissionsChecker: Toggle
) {

    fun hasSystemPermissions(): Boolean {
        return systemPermissionsChecker.isActive()
    }
}
