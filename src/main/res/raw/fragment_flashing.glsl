// The screen flash: the whole picture takes the next flash colour, and the lines that the
// previous pass found (white in sTexture) are drawn in the line colour over it.
precision mediump float;
varying vec2 vTextureCoord;
uniform sampler2D sTexture;
uniform vec3 nextRGB;
uniform vec3 lineRGB;
void main() {
    float line = texture2D(sTexture, vTextureCoord).r;
    gl_FragColor = vec4(mix(nextRGB, lineRGB, line), 1.0);
}
