/*
 * Loads a GL program pairing the default vertex shader with the broadcast fragment shader; onDraw
 * adds nothing per draw.
 */
package com.jallelor.sdk.filters

import android.content.Context
import com.jallelor.sdk.R
import com.jallelor.sdk.gl.ShaderLoader

class BroadcastEffect(context: Context) : ShaderProgram() {
    init {
        programId = ShaderLoader.loadProgram(context, R.raw.vertex_default, R.raw.fragment_broadcast)
    }

    override fun onDraw() {}
}
