/*
 * Source-only IntDef that limits annotated ints to three audit states: -1 rejected, 0 pending and
 * 1 passed. Lint flags any other literal.
 */
package com.dornebex.mark.api_me.model

import androidx.annotation.IntDef

@IntDef(AuditStatus.Rejected, AuditStatus.Pending, AuditStatus.Pass)
@Retention(AnnotationRetention.SOURCE)
annotation class AuditStatus {
    companion object {
        const val Rejected = -1
        const val Pending = 0
        const val Pass = 1
    }
}
